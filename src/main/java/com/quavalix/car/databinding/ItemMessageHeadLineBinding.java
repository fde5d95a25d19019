/*
 * Wraps the root of the item_message_head_line layout, which has no child views bound by id; the
 * binding only exposes that root through getRoot.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemMessageHeadLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMessageHeadLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own view, which is what the binding stores.
    View root = inflater.inflate(R.layout.item_message_head_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageHeadLineBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null view throws NullPointerException naming rootView, since
    // there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMessageHeadLineBinding(rootView);
  }
}
