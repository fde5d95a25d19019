/*
 * Binds the item_home_story_img_big_add_small layout to eleven typed views, including three
 * ImageViews indexed 0 to 2 that are held as separate fields. Callers either call inflate, which
 * creates the tree and delegates to bind, or pass an existing root to bind. bind checks every ID
 * before construction, so a holder exists only when all eleven views were found.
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
 * No setters and no mutable state: a binding stays tied to one view tree, so a different tree
 * needs its own bind call.
 */
public final class ItemHomeStoryImgBigAddSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final CardView cardImgIcon;

  @NonNull
  public final ImageView ivColumnIcon;

  @NonNull
  public final ImageView ivImage0;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPoint;

  private ItemHomeStoryImgBigAddSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImg, @NonNull CardView cardImgIcon, @NonNull ImageView ivColumnIcon,
      @NonNull ImageView ivImage0, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull TextView tvCarName, @NonNull TextView tvItemTag, @NonNull TextView tvSource,
      @NonNull TextView tvTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.cardImgIcon = cardImgIcon;
    this.ivColumnIcon = ivColumnIcon;
    this.ivImage0 = ivImage0;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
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
  public static ItemHomeStoryImgBigAddSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot apply the root's layout parameters; they take effect
    // once the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStoryImgBigAddSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is fixed regardless of attachToParent, so bind always receives the
    // inflated root and never the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_home_story_img_big_add_small, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStoryImgBigAddSmallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from cardImg to viewPoint; if cardImg is found but ivImage1 is absent, the block
    // exits with id equal to R.id.ivImage1, and ivImage2 and the IDs after it are never checked.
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

      id = R.id.ivImage0;
      ImageView ivImage0 = rootView.findViewById(id);
      if (ivImage0 == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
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
      // Declared as plain View, so this lookup accepts any view type.
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // Runs only after all eleven views were found; the cast then requires the root to be a
      // ConstraintLayout.
      return new ItemHomeStoryImgBigAddSmallBinding((ConstraintLayout) rootView, cardImg,
          cardImgIcon, ivColumnIcon, ivImage0, ivImage1, ivImage2, tvCarName, tvItemTag, tvSource,
          tvTitle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller of bind never has to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
