/*
 * Turns the choose-car fragment layout into a holder of typed view references. inflate builds the
 * view tree and passes its root to bind. bind looks up five required child views by id and stores
 * them in public final fields, or throws if any of them is absent. Callers then read those fields
 * and getRoot. Nothing is looked up again after construction, so each field keeps the view that
 * was found at bind time.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.ycr.common.widget.QuickLocationBar;

public final class FragmentChooseCarBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final QuickLocationBar quickLocationBar;

  @NonNull
  public final RecyclerView rvChooseCarList;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvTipTag;

  private FragmentChooseCarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull QuickLocationBar quickLocationBar, @NonNull RecyclerView rvChooseCarList,
      @NonNull TextView tvSearchText, @NonNull TextView tvTipTag) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.quickLocationBar = quickLocationBar;
    this.rvChooseCarList = rvChooseCarList;
    this.tvSearchText = tvSearchText;
    this.tvTipTag = tvTipTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs because it casts that root. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_choose_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The id variable always holds the last id tried, so after a break it identifies the missing
    // view.
    missingId: {
      id = R.id.flSearch;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.quickLocationBar;
      QuickLocationBar quickLocationBar = rootView.findViewById(id);
      if (quickLocationBar == null) {
        break missingId;
      }

      id = R.id.rvChooseCarList;
      RecyclerView rvChooseCarList = rootView.findViewById(id);
      if (rvChooseCarList == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = rootView.findViewById(id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tvTipTag;
      TextView tvTipTag = rootView.findViewById(id);
      if (tvTipTag == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so each constructor argument is non-null. The cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentChooseCarBinding((LinearLayout) rootView, flSearch, quickLocationBar,
          rvChooseCarList, tvSearchText, tvTipTag);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing tip tag gives
    // "Missing required view with ID: package:id/tvTipTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
