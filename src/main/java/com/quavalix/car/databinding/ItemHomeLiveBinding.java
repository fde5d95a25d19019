/*
 * Gives typed access to the views of the item_home_live layout, so callers reach them without
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up thirteen child views by ID, requires each to be present, and stores
 * them with the root in one immutable instance. getRoot returns that root for placing in a parent
 * container. The lookups happen once per instance, so reading the fields later costs nothing.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemHomeLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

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
  public final LinearLayout llLiveStatus;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewPoint;

  /**
   * Private, so instances come only from bind, which has already rejected every missing view
   * before calling it.
   */
  private ItemHomeLiveBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImg,
      @NonNull CardView cardTagIcon, @NonNull ImageView ivAdTag, @NonNull ImageView ivImage,
      @NonNull ImageView ivLiveStatus, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llLiveStatus, @NonNull TextView tvCarName, @NonNull TextView tvCount,
      @NonNull TextView tvLiveTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.cardTagIcon = cardTagIcon;
    this.ivAdTag = ivAdTag;
    this.ivImage = ivImage;
    this.ivLiveStatus = ivLiveStatus;
    this.ivUserIcon = ivUserIcon;
    this.llLiveStatus = llLiveStatus;
    this.tvCarName = tvCarName;
    this.tvCount = tvCount;
    this.tvLiveTime = tvLiveTime;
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
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // the parent's type without attaching the view. The addView below does the attaching, and root
    // is always the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.item_home_live, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true ends in a NullPointerException here, so
      // callers wanting attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so after a break it identifies the view that was
    // absent.
    int id;
    // The first null result breaks out of this labelled block, and only a full fall-through
    // reaches the return. For example, if cardImg is found but cardTagIcon is not, id stays at
    // R.id.cardTagIcon and the exception names that resource.
    missingId: {
      id = R.id.cardImg;
      // findViewById checks rootView itself and all its descendants, so a view nested at any depth
      // is found.
      CardView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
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

      id = R.id.llLiveStatus;
      LinearLayout llLiveStatus = rootView.findViewById(id);
      if (llLiveStatus == null) {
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

      id = R.id.tvLiveTime;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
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

      return new ItemHomeLiveBinding((ConstraintLayout) rootView, cardImg, cardTagIcon, ivAdTag,
          ivImage, ivLiveStatus, ivUserIcon, llLiveStatus, tvCarName, tvCount, tvLiveTime, tvTitle,
          tvUserName, viewPoint);
    }
    // Turns the numeric ID into its full resource name for the message. Only the first missing
    // view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
