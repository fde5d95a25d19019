/*
 * Inflates or wraps the item_home_story_three layout and exposes its root ConstraintLayout plus
 * eleven child views as final fields, so callers reach them without their own lookups. Both
 * inflate overloads end in bind, which is the only path to the private constructor. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Once built, the object holds no mutable state, because each field is assigned once.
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

public final class ItemHomeStoryThreeBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout; getRoot returns this same
   * instance rather than a new inflation.
   */
  private final ConstraintLayout rootView;

  public final CardView cardImgIcon;

  public final CardView imgLayout;

  public final ImageView ivColumnIcon;

  public final ImageView ivImage0;

  public final ImageView ivImage1;

  public final ImageView ivImage2;

  public final TextView tvCarName;

  public final TextView tvItemTag;

  public final TextView tvSource;

  public final TextView tvTitle;

  public final View viewPoint;

  /**
   * Private, so instances come only from bind, and only after each child lookup has returned
   * non-null.
   */
  private ItemHomeStoryThreeBinding(ConstraintLayout rootView, CardView cardImgIcon,
      CardView imgLayout, ImageView ivColumnIcon, ImageView ivImage0, ImageView ivImage1,
      ImageView ivImage2, TextView tvCarName, TextView tvItemTag, TextView tvSource,
      TextView tvTitle, View viewPoint) {
    this.rootView = rootView;
    this.cardImgIcon = cardImgIcon;
    this.imgLayout = imgLayout;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStoryThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params derived from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent is still passed so
    // the inflater can build matching layout params, while attaching is done by hand below so that
    // bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_story_three, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStoryThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.cardImgIcon;
      CardView cardImgIcon = rootView.findViewById(id);
      if (cardImgIcon == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      CardView imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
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
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, even when
      // every child lookup succeeded.
      return new ItemHomeStoryThreeBinding((ConstraintLayout) rootView, cardImgIcon, imgLayout,
          ivColumnIcon, ivImage0, ivImage1, ivImage2, tvCarName, tvItemTag, tvSource, tvTitle,
          viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
