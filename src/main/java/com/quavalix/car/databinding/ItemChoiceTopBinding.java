/*
 * Binds the item_choice_top layout, whose root is a FrameLayout, to six typed child fields.
 * inflate creates the tree, bind checks each id in turn, and the private constructor stores the
 * results. The two shade fields are typed as plain View, so any view class with those ids
 * satisfies them. Lookups stop at the first absent id, which bind reports through a
 * NullPointerException.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemChoiceTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShade;

  @NonNull
  public final View viewShade1;

  private ItemChoiceTopBinding(@NonNull FrameLayout rootView, @NonNull CardView cardImg,
      @NonNull ImageView ivImage, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View viewShade, @NonNull View viewShade1) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewShade = viewShade;
    this.viewShade1 = viewShade1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is what bind receives; attaching is done
    // separately with addView.
    View root = inflater.inflate(R.layout.item_choice_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a layout that has every view except viewShade1, five lookups succeed and the break
    // leaves id set to R.id.viewShade1.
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

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewShade;
      // Only presence is checked here, since a View result accepts whatever class the layout
      // declares for this id.
      View viewShade = rootView.findViewById(id);
      if (viewShade == null) {
        break missingId;
      }

      id = R.id.viewShade1;
      View viewShade1 = rootView.findViewById(id);
      if (viewShade1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when
      // every child was found.
      return new ItemChoiceTopBinding((FrameLayout) rootView, cardImg, ivImage, tvDesc, tvTitle,
          viewShade, viewShade1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
