/*
 * Binds the item_message_person_unknow layout, whose root is a PersonMsgUnKnownView;
 * personMsgUnKnowView and getRoot() refer to that same object. inflate builds the view and passes
 * it to bind, which rejects null and casts the root, with no lookup of child views by id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.my.view.messageview.PersonMsgUnKnownView;

public final class ItemMessagePersonUnknowBinding implements ViewBinding {
  @NonNull
  private final PersonMsgUnKnownView rootView;

  @NonNull
  public final PersonMsgUnKnownView personMsgUnKnowView;

  private ItemMessagePersonUnknowBinding(@NonNull PersonMsgUnKnownView rootView,
      @NonNull PersonMsgUnKnownView personMsgUnKnowView) {
    this.rootView = rootView;
    this.personMsgUnKnowView = personMsgUnKnowView;
  }

  @Override
  @NonNull
  public PersonMsgUnKnownView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePersonUnknowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePersonUnknowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the PersonMsgUnKnownView itself; adding it to
    // parent, when asked, is done just below.
    View root = inflater.inflate(R.layout.item_message_person_unknow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePersonUnknowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this one cast root; any other root type throws ClassCastException.
    PersonMsgUnKnownView personMsgUnKnowView = (PersonMsgUnKnownView) rootView;
    return new ItemMessagePersonUnknowBinding((PersonMsgUnKnownView) rootView,
        personMsgUnKnowView);
  }
}
