/*
 * Binds the item_message_system_system_custom layout, whose root is a SystemCustomMsgView;
 * sysCusMsgView and getRoot() return that same object. inflate creates the view and hands it to
 * bind, which throws on null and casts the root; no children are looked up by id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.my.view.messageview.SystemCustomMsgView;

public final class ItemMessageSystemSystemCustomBinding implements ViewBinding {
  @NonNull
  private final SystemCustomMsgView rootView;

  @NonNull
  public final SystemCustomMsgView sysCusMsgView;

  private ItemMessageSystemSystemCustomBinding(@NonNull SystemCustomMsgView rootView,
      @NonNull SystemCustomMsgView sysCusMsgView) {
    this.rootView = rootView;
    this.sysCusMsgView = sysCusMsgView;
  }

  @Override
  @NonNull
  public SystemCustomMsgView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemSystemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemSystemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not parent, and attaching is
    // done separately below when asked.
    View root = inflater.inflate(R.layout.item_message_system_system_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemSystemCustomBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; casting null would not throw, so without
    // this check null would pass through to the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SystemCustomMsgView sysCusMsgView = (SystemCustomMsgView) rootView;
    return new ItemMessageSystemSystemCustomBinding((SystemCustomMsgView) rootView,
        sysCusMsgView);
  }
}
