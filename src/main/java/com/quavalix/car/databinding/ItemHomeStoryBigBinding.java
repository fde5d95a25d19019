/*
 * Maps the item_home_story_big layout, whose root is a ConstraintLayout, to nine typed fields: two
 * CardViews, two ImageViews, four TextViews and one plain View. Both inflate overloads end in
 * bind. bind resolves each view by ID under the root, then either builds the holder or throws an
 * exception that names the first ID it could not find.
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

public final class ItemHomeStoryBigBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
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
   * Typed only as View, so any view class with this ID satisfies the lookup; it fails only when
   * the ID is absent.
   */
  @NonNull
  public final View viewPoint;

  private ItemHomeStoryBigBinding(@NonNull ConstraintLayout rootView, @NonNull CardView carImg,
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
  public static ItemHomeStoryBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot apply the root's layout attributes until some
    // container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStoryBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_story_big, parent, false);
    // addView on a null parent throws NullPointerException, so callers passing true must also pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStoryBigBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs: any failed lookup jumps past the constructor
    // call to the error path below, with id still holding the ID that failed.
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

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // even though every descendant lookup succeeded.
      return new ItemHomeStoryBigBinding((ConstraintLayout) rootView, carImg, cardImgIcon,
          ivColumnIcon, ivImage, tvCarName, tvItemTag, tvSource, tvTitle, viewPoint);
    }
    // For a missing tvSource, getResourceName returns a package:id/tvSource string, which becomes
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
