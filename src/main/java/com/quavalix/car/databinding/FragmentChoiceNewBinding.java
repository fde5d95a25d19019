/*
 * Binds the fragment_choice_new layout, rooted in a RelativeLayout, to eleven views. They include
 * an AppBarLayout inside a CoordinatorLayout, a MagicIndicator with its NoScrollViewPager, search
 * and share controls, several FrameLayout containers and a RecyclerView. The inflate overloads
 * create the tree and call bind. bind resolves each id in declaration order and stops at the first
 * missing one with an exception naming that resource. Because the constructor is private and only
 * bind calls it, a binding object always holds all eleven views. Adding or removing a view here
 * means changing the field list, the constructor and the lookup sequence together.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavalix.car.R;
import com.quavalix.car.view.NoScrollViewPager;
import com.ycr.common.widget.tablayout.MagicIndicator;

public final class FragmentChoiceNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout choiceAppBarLayout;

  @NonNull
  public final CoordinatorLayout choiceContent;

  @NonNull
  public final MagicIndicator choiceIndicator;

  @NonNull
  public final NoScrollViewPager choiceViewPager;

  @NonNull
  public final FrameLayout flChoiceSearch;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final FrameLayout flTopView;

  @NonNull
  public final ImageView ivChoiceShare;

  @NonNull
  public final RecyclerView topChoiceColumnList;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvChoiceSearch;

  /**
   * Takes its arguments in the same order bind finds them; a mismatch between the parameter order
   * and the call below would put views in the wrong fields when they share a type, such as the
   * four FrameLayouts.
   */
  private FragmentChoiceNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout choiceAppBarLayout, @NonNull CoordinatorLayout choiceContent,
      @NonNull MagicIndicator choiceIndicator, @NonNull NoScrollViewPager choiceViewPager,
      @NonNull FrameLayout flChoiceSearch, @NonNull FrameLayout flIndicator,
      @NonNull FrameLayout flTopView, @NonNull ImageView ivChoiceShare,
      @NonNull RecyclerView topChoiceColumnList, @NonNull FrameLayout topView,
      @NonNull TextView tvChoiceSearch) {
    this.rootView = rootView;
    this.choiceAppBarLayout = choiceAppBarLayout;
    this.choiceContent = choiceContent;
    this.choiceIndicator = choiceIndicator;
    this.choiceViewPager = choiceViewPager;
    this.flChoiceSearch = flChoiceSearch;
    this.flIndicator = flIndicator;
    this.flTopView = flTopView;
    this.ivChoiceShare = ivChoiceShare;
    this.topChoiceColumnList = topChoiceColumnList;
    this.topView = topView;
    this.tvChoiceSearch = tvChoiceSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent only controls the addView call below, which
    // throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_choice_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceNewBinding bind(@NonNull View rootView) {
    int id;
    // With eleven lookups in sequence, an error reports only the first missing id; later missing
    // ids surface one at a time as each earlier one is restored.
    missingId: {
      id = R.id.choiceAppBarLayout;
      AppBarLayout choiceAppBarLayout = rootView.findViewById(id);
      if (choiceAppBarLayout == null) {
        break missingId;
      }

      id = R.id.choiceContent;
      CoordinatorLayout choiceContent = rootView.findViewById(id);
      if (choiceContent == null) {
        break missingId;
      }

      id = R.id.choiceIndicator;
      MagicIndicator choiceIndicator = rootView.findViewById(id);
      if (choiceIndicator == null) {
        break missingId;
      }

      // This id must hold a NoScrollViewPager; a plain ViewPager under it fails the assignment
      // with ClassCastException rather than taking the null path.
      id = R.id.choiceViewPager;
      NoScrollViewPager choiceViewPager = rootView.findViewById(id);
      if (choiceViewPager == null) {
        break missingId;
      }

      id = R.id.flChoiceSearch;
      FrameLayout flChoiceSearch = rootView.findViewById(id);
      if (flChoiceSearch == null) {
        break missingId;
      }

      id = R.id.flIndicator;
      FrameLayout flIndicator = rootView.findViewById(id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.flTopView;
      FrameLayout flTopView = rootView.findViewById(id);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.ivChoiceShare;
      ImageView ivChoiceShare = rootView.findViewById(id);
      if (ivChoiceShare == null) {
        break missingId;
      }

      // flTopView and topView are separate FrameLayout ids; each must exist, or bind stops at
      // whichever comes first in this order.
      id = R.id.topChoiceColumnList;
      RecyclerView topChoiceColumnList = rootView.findViewById(id);
      if (topChoiceColumnList == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvChoiceSearch;
      TextView tvChoiceSearch = rootView.findViewById(id);
      if (tvChoiceSearch == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; if the root is not a RelativeLayout, the cast
      // throws ClassCastException.
      return new FragmentChoiceNewBinding((RelativeLayout) rootView, choiceAppBarLayout,
          choiceContent, choiceIndicator, choiceViewPager, flChoiceSearch, flIndicator, flTopView,
          ivChoiceShare, topChoiceColumnList, topView, tvChoiceSearch);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
