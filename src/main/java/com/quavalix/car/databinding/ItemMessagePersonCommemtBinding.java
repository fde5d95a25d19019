/*
 * Binds the item_message_person_commemt layout, whose root is a PersonMsgCommetView; the
 * personMsgCommentView field and getRoot() both return that same root. inflate builds the view and
 * hands it to bind, which rejects null and casts the root without looking up any child by id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.my.view.messageview.PersonMsgCommetView;

public final class ItemMessagePersonCommemtBinding implements ViewBinding {
  @NonNull
  private final PersonMsgCommetView rootView;

  @NonNull
  public final PersonMsgCommetView personMsgCommentView;

  private ItemMessagePersonCommemtBinding(@NonNull PersonMsgCommetView rootView,
      @NonNull PersonMsgCommetView personMsgCommentView) {
    this.rootView = rootView;
    this.personMsgCommentView = personMsgCommentView;
  }

  @Override
  @NonNull
  public PersonMsgCommetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePersonCommemtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePersonCommemtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; if it returned parent, the
    // cast in bind would apply to the parent instead.
    View root = inflater.inflate(R.layout.item_message_person_commemt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePersonCommemtBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PersonMsgCommetView throws ClassCastException here.
    PersonMsgCommetView personMsgCommentView = (PersonMsgCommetView) rootView;
    return new ItemMessagePersonCommemtBinding((PersonMsgCommetView) rootView,
        personMsgCommentView);
  }
}
