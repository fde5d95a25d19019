/*
 * Wraps the item_home_top_car layout, whose LinearLayout root holds an ImageView and a TextView,
 * and exposes both as final fields. Either inflate overload ends in bind, which checks ivCarIcon
 * and then tvCarName and throws a NullPointerException naming the first missing id.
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

public final class ItemHomeTopCarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivCarIcon;

  public final TextView tvCarName;

  private ItemHomeTopCarBinding(LinearLayout rootView, ImageView ivCarIcon, TextView tvCarName) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.tvCarName = tvCarName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the returned view is the layout root; attaching happens on
    // the next line only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_top_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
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

      // Reached only when both lookups returned non-null; a root of a type other than LinearLayout
      // fails this cast.
      return new ItemHomeTopCarBinding((LinearLayout) rootView, ivCarIcon, tvCarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
