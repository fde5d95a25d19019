/*
 * Binds the item_message_system_comment layout, whose root is a SystemMsgCommentView reachable as
 * sysMsgCommentView or via getRoot(), both the same object. inflate builds the view and hands it
 * to bind, which checks for null and casts the root; there are no children to look up by id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.my.view.messageview.SystemMsgCommentView;

public final class ItemMessageSystemCommentBinding implements ViewBinding {
  @NonNull
  private final SystemMsgCommentView rootView;

  @NonNull
  public final SystemMsgCommentView sysMsgCommentView;

  private ItemMessageSystemCommentBinding(@NonNull SystemMsgCommentView rootView,
      @NonNull SystemMsgCommentView sysMsgCommentView) {
    this.rootView = rootView;
    this.sysMsgCommentView = sysMsgCommentView;
  }

  @Override
  @NonNull
  public SystemMsgCommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_system_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the single-argument inflate passes
      // false, so it never calls this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemCommentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a SystemMsgCommentView, this cast throws ClassCastException.
    SystemMsgCommentView sysMsgCommentView = (SystemMsgCommentView) rootView;
    return new ItemMessageSystemCommentBinding((SystemMsgCommentView) rootView,
        sysMsgCommentView);
  }
}
