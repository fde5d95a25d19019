/*
 * Inflates or wraps item_home_video_hot_author, whose CardView root holds two ImageViews and two
 * TextViews exposed as final fields. Unlike the LinearLayout and ConstraintLayout item bindings,
 * getRoot here returns a CardView, so callers must treat the item root as that type. Both inflate
 * overloads converge on bind, which checks all four ids before calling the private constructor.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemHomeVideoHotAuthorBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView ivPosition;

  public final ImageView ivUserIcon;

  public final TextView tvName;

  public final TextView tvPosition;

  private ItemHomeVideoHotAuthorBinding(CardView rootView, ImageView ivPosition, ImageView ivUserIcon,
      TextView tvName, TextView tvPosition) {
    this.rootView = rootView;
    this.ivPosition = ivPosition;
    this.ivUserIcon = ivUserIcon;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoHotAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoHotAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_video_hot_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoHotAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The order is ivPosition, ivUserIcon, tvName, tvPosition; whichever id is in place at a break
    // is the one reported.
    missingId: {
      id = R.id.ivPosition;
      ImageView ivPosition = rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Casting to CardView happens last, so a root that has all four children but is not a
      // CardView throws a ClassCastException instead of the missing-view error.
      return new ItemHomeVideoHotAuthorBinding((CardView) rootView, ivPosition, ivUserIcon, tvName,
          tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name gives package, type and entry rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
