/*
 * Inflates or wraps item_home_video_column_item, a LinearLayout root with the image ivPic and the
 * text tvName, both exposed as final fields. bind is the only path to the constructor and throws,
 * naming the id, if either child is absent.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemHomeVideoColumnItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPic;

  public final TextView tvName;

  private ItemHomeVideoColumnItemBinding(LinearLayout rootView, ImageView ivPic, TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets up layout params; the returned root is this layout's
    // LinearLayout, attached below only on request.
    View root = inflater.inflate(R.layout.item_home_video_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoColumnItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // There are two lookups: a missing ivPic stops the search before tvName, so the message names
    // ivPic even if both are gone.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeVideoColumnItemBinding((LinearLayout) rootView, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
