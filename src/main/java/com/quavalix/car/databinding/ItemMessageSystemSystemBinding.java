/*
 * Binds the item_message_system_system layout, whose root is a SystemMsgView stored as sysMsgView
 * and returned by getRoot(); both name the same object. inflate builds the view and passes it to
 * bind, which rejects null and casts the root without any lookup by id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.my.view.messageview.SystemMsgView;

public final class ItemMessageSystemSystemBinding implements ViewBinding {
  @NonNull
  private final SystemMsgView rootView;

  @NonNull
  public final SystemMsgView sysMsgView;

  private ItemMessageSystemSystemBinding(@NonNull SystemMsgView rootView,
      @NonNull SystemMsgView sysMsgView) {
    this.rootView = rootView;
    this.sysMsgView = sysMsgView;
  }

  @Override
  @NonNull
  public SystemMsgView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps root as the SystemMsgView rather than parent, so bind casts the right
    // view.
    View root = inflater.inflate(R.layout.item_message_system_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemSystemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here.
    SystemMsgView sysMsgView = (SystemMsgView) rootView;
    return new ItemMessageSystemSystemBinding((SystemMsgView) rootView, sysMsgView);
  }
}
