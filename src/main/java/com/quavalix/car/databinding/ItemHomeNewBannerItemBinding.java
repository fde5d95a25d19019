/*
 * Gives typed access to the item_home_new_banner_item layout, whose root is a FrameLayout holding
 * ten named views. The inflate overloads produce the view tree from the layout resource, and bind
 * resolves the ten IDs in order. Each resolved view, including the nested titleView container,
 * becomes a final field of one instance. getRoot exposes the FrameLayout so the item can be placed
 * in a parent.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemHomeNewBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdTag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llLiveStatus;

  /**
   * A ConstraintLayout inside the tree rather than the root; it is resolved by ID like any other
   * child.
   */
  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvShortTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeNewBannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdTag,
      @NonNull ImageView ivImage, @NonNull ImageView ivLiveStatus, @NonNull ImageView ivTitleArrow,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llLiveStatus,
      @NonNull ConstraintLayout titleView, @NonNull TextView tvLiveTime,
      @NonNull TextView tvShortTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdTag = ivAdTag;
    this.ivImage = ivImage;
    this.ivLiveStatus = ivLiveStatus;
    this.ivTitleArrow = ivTitleArrow;
    this.ivVideo = ivVideo;
    this.llLiveStatus = llLiveStatus;
    this.titleView = titleView;
    this.tvLiveTime = tvLiveTime;
    this.tvShortTitle = tvShortTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without layout params from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView below, so the
    // inflater always returns the item's own root.
    View root = inflater.inflate(R.layout.item_home_new_banner_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewBannerItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so after a break it names the view that was absent.
    int id;
    // The first null result breaks out of this block, and only a block that runs to its end
    // returns an instance. For example, if ivVideo is absent, the lookups for llLiveStatus onward
    // never run, and the message names R.id.ivVideo.
    missingId: {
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

      id = R.id.ivTitleArrow;
      ImageView ivTitleArrow = rootView.findViewById(id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llLiveStatus;
      LinearLayout llLiveStatus = rootView.findViewById(id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Because findViewById searches every descendant, views inside titleView are found from the
      // root as well.
      ConstraintLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvShortTitle;
      TextView tvShortTitle = rootView.findViewById(id);
      if (tvShortTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeNewBannerItemBinding((FrameLayout) rootView, ivAdTag, ivImage, ivLiveStatus,
          ivTitleArrow, ivVideo, llLiveStatus, titleView, tvLiveTime, tvShortTitle, tvTitle);
    }
    // Names only the first missing view; other absent views stay unreported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
