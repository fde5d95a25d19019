/*
 * Gives typed access to the icon and name views of the item_choosecar_top_column_view layout,
 * whose root is a LinearLayout. Its field names match ItemChoosecarTopBrandViewBinding, but it
 * inflates its own layout. bind looks up ivCarIcon and tvCarName in that order and either builds
 * the binding or throws a NullPointerException naming the first absent id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemChoosecarTopColumnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final TextView tvCarName;

  private ItemChoosecarTopColumnViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarIcon, @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosecarTopColumnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosecarTopColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_choosecar_top_column_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosecarTopColumnViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If only tvCarName is missing, the first lookup succeeds and the break leaves id as
    // R.id.tvCarName.
    missingId: {
      id = R.id.ivCarIcon;
      ImageView ivCarIcon = rootView.findViewById(id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      return new ItemChoosecarTopColumnViewBinding((LinearLayout) rootView, ivCarIcon, tvCarName);
    }
    // Reached only through a break, so id always holds an id that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
