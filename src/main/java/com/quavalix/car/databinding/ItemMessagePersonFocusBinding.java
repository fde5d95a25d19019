/*
 * Binds the item_message_person_focus layout, whose single root view is a PersonMsgFocusView
 * exposed both as personMsgFocusView and through getRoot(). Either inflate overload builds the
 * view and calls bind, which throws on null and casts the root; nothing else is looked up.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.my.view.messageview.PersonMsgFocusView;

public final class ItemMessagePersonFocusBinding implements ViewBinding {
  @NonNull
  private final PersonMsgFocusView rootView;

  @NonNull
  public final PersonMsgFocusView personMsgFocusView;

  private ItemMessagePersonFocusBinding(@NonNull PersonMsgFocusView rootView,
      @NonNull PersonMsgFocusView personMsgFocusView) {
    this.rootView = rootView;
    this.personMsgFocusView = personMsgFocusView;
  }

  @Override
  @NonNull
  public PersonMsgFocusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePersonFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePersonFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_person_focus, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must be non-null then; the one-argument
      // inflate passes false and skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePersonFocusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a PersonMsgFocusView.
    PersonMsgFocusView personMsgFocusView = (PersonMsgFocusView) rootView;
    return new ItemMessagePersonFocusBinding((PersonMsgFocusView) rootView, personMsgFocusView);
  }
}
