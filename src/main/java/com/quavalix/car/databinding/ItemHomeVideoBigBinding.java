/*
 * Inflates or wraps item_home_video_big and exposes its ConstraintLayout root with ten child views
 * as final fields: two CardViews, two ImageViews, five TextViews and a plain View.
 * inflate(inflater) delegates to the three-argument overload with no parent; that overload
 * inflates detached, attaches only on request, and hands the root to bind. bind performs ten id
 * lookups in field order and builds the object only if all of them succeed. Otherwise the first
 * missing id ends up in the exception message.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemHomeVideoBigBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardImg;

  public final CardView cardImgIcon;

  public final ImageView ivColumnIcon;

  public final ImageView ivImage;

  public final TextView tvCarName;

  public final TextView tvItemTag;

  public final TextView tvSource;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class that has this id.
   */
  public final View viewPoint;

  private ItemHomeVideoBigBinding(ConstraintLayout rootView, CardView cardImg, CardView cardImgIcon,
      ImageView ivColumnIcon, ImageView ivImage, TextView tvCarName, TextView tvItemTag,
      TextView tvSource, TextView tvTime, TextView tvTitle, View viewPoint) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.cardImgIcon = cardImgIcon;
    this.ivColumnIcon = ivColumnIcon;
    this.ivImage = ivImage;
    this.tvCarName = tvCarName;
    this.tvItemTag = tvItemTag;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here; the root then has no layout params derived from a parent.
    View root = inflater.inflate(R.layout.item_home_video_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Worked case: if the layout lacked tvTime, the first seven lookups succeed and id is left at
    // R.id.tvTime. Control then jumps past the return, and the message reads "Missing required
    // view with ID: " followed by that id's resource name. tvTitle and viewPoint are never looked
    // up.
    missingId: {
      id = R.id.cardImg;
      CardView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.cardImgIcon;
      CardView cardImgIcon = rootView.findViewById(id);
      if (cardImgIcon == null) {
        break missingId;
      }

      id = R.id.ivColumnIcon;
      ImageView ivColumnIcon = rootView.findViewById(id);
      if (ivColumnIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvItemTag;
      TextView tvItemTag = rootView.findViewById(id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new ItemHomeVideoBigBinding((ConstraintLayout) rootView, cardImg, cardImgIcon,
          ivColumnIcon, ivImage, tvCarName, tvItemTag, tvSource, tvTime, tvTitle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception, not returned as null, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
