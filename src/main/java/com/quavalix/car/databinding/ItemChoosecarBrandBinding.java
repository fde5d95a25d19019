/*
 * Holds the logo image and brand name text of the item_choosecar_brand layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind, which finds both children by id
 * and builds the binding. If either child is absent, bind throws a NullPointerException naming
 * that id instead of returning.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemChoosecarBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarLogo;

  @NonNull
  public final TextView tvBrandName;

  private ItemChoosecarBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarLogo, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivCarLogo = ivCarLogo;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosecarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosecarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, the root is added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_choosecar_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosecarBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If ivCarLogo is missing, id stays R.id.ivCarLogo and tvBrandName is never looked up.
    missingId: {
      id = R.id.ivCarLogo;
      ImageView ivCarLogo = rootView.findViewById(id);
      if (ivCarLogo == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemChoosecarBrandBinding((RelativeLayout) rootView, ivCarLogo, tvBrandName);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
