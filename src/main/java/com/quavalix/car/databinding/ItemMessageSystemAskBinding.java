/*
 * Binds the item_message_system_ask layout, whose root is a SystemMsgAskView held both in
 * sysMsgAskView and as the root. inflate creates the view and calls bind, which throws on null and
 * otherwise casts the root; no child views are fetched by id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.my.view.messageview.SystemMsgAskView;

public final class ItemMessageSystemAskBinding implements ViewBinding {
  @NonNull
  private final SystemMsgAskView rootView;

  @NonNull
  public final SystemMsgAskView sysMsgAskView;

  private ItemMessageSystemAskBinding(@NonNull SystemMsgAskView rootView,
      @NonNull SystemMsgAskView sysMsgAskView) {
    this.rootView = rootView;
    this.sysMsgAskView = sysMsgAskView;
  }

  @Override
  @NonNull
  public SystemMsgAskView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-fitting layout params while
    // still returning the SystemMsgAskView itself.
    View root = inflater.inflate(R.layout.item_message_system_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemAskBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SystemMsgAskView sysMsgAskView = (SystemMsgAskView) rootView;
    return new ItemMessageSystemAskBinding((SystemMsgAskView) rootView, sysMsgAskView);
  }
}
