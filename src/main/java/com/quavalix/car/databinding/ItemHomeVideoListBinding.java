/*
 * Inflates or wraps item_home_video_list and exposes its LinearLayout root with nine children as
 * final fields: three ImageViews, two LikeView instances and four TextViews. Construction runs
 * from inflate to bind to the private constructor. bind builds the object only when all nine ids
 * resolve, and otherwise throws a NullPointerException that names the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.ycr.common.widget.LikeView;

public final class ItemHomeVideoListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivColumn;

  public final ImageView ivImage;

  public final ImageView ivShare;

  public final LikeView lvCollection;

  public final LikeView lvPraise;

  /**
   * tvLikeCount and tvPlayCount are plain TextViews separate from the LikeView fields; this
   * binding does not link them.
   */
  public final TextView tvLikeCount;

  public final TextView tvPlayCount;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemHomeVideoListBinding(LinearLayout rootView, ImageView ivColumn, ImageView ivImage,
      ImageView ivShare, LikeView lvCollection, LikeView lvPraise, TextView tvLikeCount,
      TextView tvPlayCount, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivColumn = ivColumn;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.lvCollection = lvCollection;
    this.lvPraise = lvPraise;
    this.tvLikeCount = tvLikeCount;
    this.tvPlayCount = tvPlayCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the next line calls addView on
    // it.
    View root = inflater.inflate(R.layout.item_home_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Example: a layout with ivColumn, ivImage and ivShare but no lvCollection breaks on the
    // fourth lookup with id equal to R.id.lvCollection. Neither lvPraise nor any TextView is
    // searched, and the message names lvCollection.
    missingId: {
      id = R.id.ivColumn;
      ImageView ivColumn = rootView.findViewById(id);
      if (ivColumn == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lvCollection;
      // The generic findViewById result is cast to LikeView on assignment. A view with this id but
      // another class therefore throws a ClassCastException here rather than taking the
      // missing-view path.
      LikeView lvCollection = rootView.findViewById(id);
      if (lvCollection == null) {
        break missingId;
      }

      id = R.id.lvPraise;
      LikeView lvPraise = rootView.findViewById(id);
      if (lvPraise == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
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

      // All nine references are non-null here; the root must also be a LinearLayout for the cast
      // to pass.
      return new ItemHomeVideoListBinding((LinearLayout) rootView, ivColumn, ivImage, ivShare,
          lvCollection, lvPraise, tvLikeCount, tvPlayCount, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
