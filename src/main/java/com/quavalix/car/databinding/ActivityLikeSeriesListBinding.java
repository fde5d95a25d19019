/*
 * Binds the like-series list layout to its RecyclerView, title bar and tvSticky text view. The
 * inflate overloads end in bind, which looks up recyclerview, titleBar and tvSticky in that order.
 * bind builds the binding only if all three are found; otherwise it throws with the missing ID's
 * name.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

public final class ActivityLikeSeriesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvSticky;

  /**
   * Receives views already null-checked by bind and keeps them in final fields, so they cannot be
   * swapped later.
   */
  private ActivityLikeSeriesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull BaseTitleBar titleBar,
      @NonNull TextView tvSticky) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.tvSticky = tvSticky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root take layout params from it
    // without being added yet.
    View root = inflater.inflate(R.layout.activity_like_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeSeriesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvSticky is absent while the other two are found, the block breaks out with id equal to
    // R.id.tvSticky.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSticky;
      TextView tvSticky = rootView.findViewById(id);
      if (tvSticky == null) {
        break missingId;
      }

      return new ActivityLikeSeriesListBinding((LinearLayout) rootView, recyclerview, titleBar,
          tvSticky);
    }
    // Reached only through a break, so id holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
