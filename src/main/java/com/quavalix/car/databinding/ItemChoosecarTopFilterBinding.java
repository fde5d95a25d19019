/*
 * Wraps the item_choosecar_top_filter layout, whose root is itself a TextView. tvFilterName and
 * getRoot both refer to that same view, and bind makes no lookups, only a null check and a cast.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemChoosecarTopFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFilterName;

  private ItemChoosecarTopFilterBinding(@NonNull TextView rootView,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosecarTopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosecarTopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choosecar_top_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosecarTopFilterBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView; on success the
    // same object is stored twice.
    TextView tvFilterName = (TextView) rootView;

    return new ItemChoosecarTopFilterBinding((TextView) rootView, tvFilterName);
  }
}
