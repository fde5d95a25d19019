/*
 * Binds the item_choice_flow_lang layout to typed fields. inflate builds the view tree, and bind
 * resolves seven child views by id in declaration order before calling the private constructor
 * with the root cast to ConstraintLayout. Every field is final and set once, so a binding always
 * holds the views found at bind time. A missing child makes bind throw a NullPointerException
 * naming that id.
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

public final class ItemChoiceFlowLangBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLangIcon;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemChoiceFlowLangBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImg, @NonNull ImageView ivImage, @NonNull ImageView ivLangIcon,
      @NonNull ImageView ivVideoPlay, @NonNull TextView tvCarName, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.ivImage = ivImage;
    this.ivLangIcon = ivLangIcon;
    this.ivVideoPlay = ivVideoPlay;
    this.tvCarName = tvCarName;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceFlowLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceFlowLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the return value as the inflated root,
    // while parent, when present, still decides its layout params.
    View root = inflater.inflate(R.layout.item_choice_flow_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceFlowLangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before every lookup: for a layout lacking only tvCarName, four lookups
    // succeed, the fifth breaks with id equal to R.id.tvCarName, and tvCount and tvTitle are never
    // searched.
    missingId: {
      id = R.id.cardImg;
      CardView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLangIcon;
      ImageView ivLangIcon = rootView.findViewById(id);
      if (ivLangIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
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

      // Only this return leaves the block normally; each null result skips it and falls through to
      // the throw below.
      return new ItemChoiceFlowLangBinding((ConstraintLayout) rootView, cardImg, ivImage, ivLangIcon,
          ivVideoPlay, tvCarName, tvCount, tvTitle);
    }
    // Resolves the int id to its resource name, so the exception text shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
