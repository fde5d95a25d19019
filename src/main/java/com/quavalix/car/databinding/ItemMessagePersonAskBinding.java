/*
 * Binds the item_message_person_ask layout, whose root is itself a PersonMagAskView, so the
 * binding's one field and getRoot() hold the same object. inflate builds the view and passes it to
 * bind, which checks for null and casts the root; no children are looked up by id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.my.view.messageview.PersonMagAskView;

public final class ItemMessagePersonAskBinding implements ViewBinding {
  @NonNull
  private final PersonMagAskView rootView;

  @NonNull
  public final PersonMagAskView personMsgAskView;

  private ItemMessagePersonAskBinding(@NonNull PersonMagAskView rootView,
      @NonNull PersonMagAskView personMsgAskView) {
    this.rootView = rootView;
    this.personMsgAskView = personMsgAskView;
  }

  @Override
  @NonNull
  public PersonMagAskView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePersonAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePersonAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the PersonMagAskView root rather than parent, so the
    // cast in bind sees the right view.
    View root = inflater.inflate(R.layout.item_message_person_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePersonAskBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    PersonMagAskView personMsgAskView = (PersonMagAskView) rootView;
    return new ItemMessagePersonAskBinding((PersonMagAskView) rootView, personMsgAskView);
  }
}
