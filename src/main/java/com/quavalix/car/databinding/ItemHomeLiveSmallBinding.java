/*
 * Gives typed access to the eleven child views of the item_home_live_small layout plus its
 * ConstraintLayout root. Either inflate overload builds the view tree from the layout resource and
 * hands the root to bind. bind resolves every view by ID in a fixed order and builds the instance
 * only when all of them exist. Otherwise it throws an exception naming the first absent ID.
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

public final class ItemHomeLiveSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.carImg, not cardImg, so the layout must use that exact ID.
   */
  @NonNull
  public final CardView carImg;

  @NonNull
  public final CardView cardTagIcon;

  @NonNull
  public final ImageView ivAdTag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewPoint;

  private ItemHomeLiveSmallBinding(@NonNull ConstraintLayout rootView, @NonNull CardView carImg,
      @NonNull CardView cardTagIcon, @NonNull ImageView ivAdTag, @NonNull ImageView ivImage,
      @NonNull ImageView ivLiveStatus, @NonNull ImageView ivUserIcon, @NonNull TextView tvCarName,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.cardTagIcon = cardTagIcon;
    this.ivAdTag = ivAdTag;
    this.ivImage = ivImage;
    this.ivLiveStatus = ivLiveStatus;
    this.ivUserIcon = ivUserIcon;
    this.tvCarName = tvCarName;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain matching layout params; attaching is left to the
    // explicit addView so the returned root is the item itself.
    View root = inflater.inflate(R.layout.item_home_live_small, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent is allowed as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveSmallBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the throw it still names the view that failed.
    int id;
    // Every null result jumps past the return to the exception below. The checks run in field
    // order, so with both tvCount and tvTitle missing, only R.id.tvCount is reported.
    missingId: {
      id = R.id.carImg;
      // The generic findViewById casts its result to the declared type, so a view with this ID but
      // a different class fails with a ClassCastException instead of returning null.
      CardView carImg = rootView.findViewById(id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.cardTagIcon;
      CardView cardTagIcon = rootView.findViewById(id);
      if (cardTagIcon == null) {
        break missingId;
      }

      id = R.id.ivAdTag;
      ImageView ivAdTag = rootView.findViewById(id);
      if (ivAdTag == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLiveStatus;
      ImageView ivLiveStatus = rootView.findViewById(id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ItemHomeLiveSmallBinding((ConstraintLayout) rootView, carImg, cardTagIcon, ivAdTag,
          ivImage, ivLiveStatus, ivUserIcon, tvCarName, tvCount, tvTitle, tvUserName, viewPoint);
    }
    // getResourceName needs an ID that exists in the app's resources; every value used here comes
    // from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
