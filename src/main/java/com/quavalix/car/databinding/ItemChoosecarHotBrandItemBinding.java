/*
 * Wraps the item_choosecar_hot_brand_item layout, whose root is a FlowHotCarLayout and which
 * exposes no child views. inflate builds the tree, and bind only checks and casts the root before
 * the private constructor stores it.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.choosecar.view.carconfig.FlowHotCarLayout;

public final class ItemChoosecarHotBrandItemBinding implements ViewBinding {
  @NonNull
  private final FlowHotCarLayout rootView;

  private ItemChoosecarHotBrandItemBinding(@NonNull FlowHotCarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlowHotCarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosecarHotBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosecarHotBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choosecar_hot_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosecarHotBrandItemBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so null is rejected explicitly
    // with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FlowHotCarLayout.
    return new ItemChoosecarHotBrandItemBinding((FlowHotCarLayout) rootView);
  }
}
