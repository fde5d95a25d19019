/*
 * Inflates or wraps item_home_video and exposes its ConstraintLayout root plus ten child views as
 * final fields. The field set matches ItemHomeVideoBigBinding except that the first CardView is
 * named carImg here rather than cardImg. Creation runs from inflate to bind to the private
 * constructor, and bind refuses to build the object unless each of the ten ids resolves.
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

public final class ItemHomeVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Code shared with the big video item must use this name, carImg, because the lookup below uses
   * R.id.carImg.
   */
  public final CardView carImg;

  public final CardView cardImgIcon;

  public final ImageView ivColumnIcon;

  public final ImageView ivImage;

  public final TextView tvCarName;

  public final TextView tvItemTag;

  public final TextView tvSource;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final View viewPoint;

  /**
   * Parameters arrive in lookup order; the constructor only stores them and does no checks of its
   * own.
   */
  private ItemHomeVideoBinding(ConstraintLayout rootView, CardView carImg, CardView cardImgIcon,
      ImageView ivColumnIcon, ImageView ivImage, TextView tvCarName, TextView tvItemTag,
      TextView tvSource, TextView tvTime, TextView tvTitle, View viewPoint) {
    this.rootView = rootView;
    this.carImg = carImg;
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
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false keeps the returned view as this
    // layout's root, which bind must cast to ConstraintLayout. The parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent the error reports the earliest:
    // with both tvSource and tvTitle missing, only tvSource is named.
    missingId: {
      id = R.id.carImg;
      CardView carImg = rootView.findViewById(id);
      if (carImg == null) {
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

      // Reached only when all ten references are non-null.
      return new ItemHomeVideoBinding((ConstraintLayout) rootView, carImg, cardImgIcon, ivColumnIcon,
          ivImage, tvCarName, tvItemTag, tvSource, tvTime, tvTitle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
