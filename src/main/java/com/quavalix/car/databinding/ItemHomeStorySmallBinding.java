/*
 * Binds the item_home_story_small layout's ConstraintLayout root and nine descendant views to
 * typed fields. inflate creates the tree, adds it to a parent when asked, and calls bind. bind
 * resolves the nine IDs in the same order as the fields are declared. It then builds the holder,
 * or throws on the first ID it cannot find.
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

/**
 * Every field is final and assigned once in the private constructor, so a binding always points at
 * the same views.
 */
public final class ItemHomeStorySmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carImg;

  @NonNull
  public final CardView cardImgIcon;

  @NonNull
  public final ImageView ivColumnIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View field: the lookup does not constrain the type, only the presence of the ID.
   */
  @NonNull
  public final View viewPoint;

  private ItemHomeStorySmallBinding(@NonNull ConstraintLayout rootView, @NonNull CardView carImg,
      @NonNull CardView cardImgIcon, @NonNull ImageView ivColumnIcon, @NonNull ImageView ivImage,
      @NonNull TextView tvCarName, @NonNull TextView tvItemTag, @NonNull TextView tvSource,
      @NonNull TextView tvTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.cardImgIcon = cardImgIcon;
    this.ivColumnIcon = ivColumnIcon;
    this.ivImage = ivImage;
    this.tvCarName = tvCarName;
    this.tvItemTag = tvItemTag;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStorySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the item's own root for bind; a true
    // value would make it return parent instead.
    View root = inflater.inflate(R.layout.item_home_story_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStorySmallBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one break from any step skip the constructor call and reach the
    // error path, with id naming the lookup that failed.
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

      // The cast assumes the root given to bind is a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new ItemHomeStorySmallBinding((ConstraintLayout) rootView, carImg, cardImgIcon,
          ivColumnIcon, ivImage, tvCarName, tvItemTag, tvSource, tvTitle, viewPoint);
    }
    // For a missing tvItemTag, getResourceName returns a package:id/tvItemTag string, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
