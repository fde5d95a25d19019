/*
 * Gives typed access to the item_home_new_car layout: a RelativeLayout root holding a
 * HomeListNewCarView under R.id.viewNewCarMq and a plain view under R.id.viewTop. inflate builds
 * the tree from the layout resource and passes it to bind. bind requires both views before
 * building the instance, and otherwise throws an exception naming the first missing ID.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.home.view.HomeListNewCarView;

public final class ItemHomeNewCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeListNewCarView viewNewCarMq;

  @NonNull
  public final View viewTop;

  private ItemHomeNewCarBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeListNewCarView viewNewCarMq, @NonNull View viewTop) {
    this.rootView = rootView;
    this.viewNewCarMq = viewNewCarMq;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches afterwards, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_home_new_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewCarBinding bind(@NonNull View rootView) {
    int id;
    // If viewNewCarMq is missing, the lookup for viewTop is skipped, and the message names
    // R.id.viewNewCarMq.
    missingId: {
      id = R.id.viewNewCarMq;
      // A view with this ID that is not a HomeListNewCarView fails with a ClassCastException at
      // this assignment instead of taking the missing-view path.
      HomeListNewCarView viewNewCarMq = rootView.findViewById(id);
      if (viewNewCarMq == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ItemHomeNewCarBinding((RelativeLayout) rootView, viewNewCarMq, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
