/*
 * Holds the icon and name views of the item_choosecar_top_brand_view layout, rooted in a
 * LinearLayout. inflate builds the tree, and bind finds ivCarIcon then tvCarName by id before
 * calling the private constructor. If either is absent, bind throws a NullPointerException naming
 * that id. No other state is kept.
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

public final class ItemChoosecarTopBrandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final TextView tvCarName;

  private ItemChoosecarTopBrandViewBinding(@NonNull LinearLayout rootView,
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
  public static ItemChoosecarTopBrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosecarTopBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; it is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choosecar_top_brand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosecarTopBrandViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If ivCarIcon is absent, the break happens on the first step with id equal to R.id.ivCarIcon,
    // and tvCarName is never searched.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemChoosecarTopBrandViewBinding((LinearLayout) rootView, ivCarIcon, tvCarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
