/*
 * Gives typed access to the views of the item_item_choice_flow_ad layout on a ConstraintLayout
 * root: a CardView, two ImageViews and a title TextView. inflate builds the tree and passes its
 * root to bind, which looks up the four children by id. bind returns a binding when all exist and
 * throws with the missing view's name otherwise.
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

public final class ItemItemChoiceFlowAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView ivAdTag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemItemChoiceFlowAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImg, @NonNull ImageView ivAdTag, @NonNull ImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.ivAdTag = ivAdTag;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemChoiceFlowAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemChoiceFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's root view, not parent; attaching, if
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_item_choice_flow_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemChoiceFlowAdBinding bind(@NonNull View rootView) {
    // The id of each required view is tracked so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cardImg;
      CardView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups passed; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemItemChoiceFlowAdBinding((ConstraintLayout) rootView, cardImg, ivAdTag, ivImage,
          tvTitle);
    }
    // id still holds the value from the failed lookup, e.g. R.id.ivAdTag when that view is absent,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
