/*
 * Gives typed, final references to the views of the item_choice_flow_column layout so callers read
 * fields instead of searching the view tree each time. Both inflate overloads build the tree and
 * pass its root to bind. bind finds ten child views by id in a fixed order and hands them, with
 * the root cast to ConstraintLayout, to the private constructor. No field changes after
 * construction. If any child id is absent, bind throws a NullPointerException naming the first
 * missing id rather than returning a partly filled binding.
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

public final class ItemChoiceFlowColumnBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final CardView cardImgIcon;

  @NonNull
  public final ImageView ivColumnIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemChoiceFlowColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImg, @NonNull CardView cardImgIcon, @NonNull ImageView ivColumnIcon,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageIcon, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llCount, @NonNull TextView tvColumnName, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.cardImgIcon = cardImgIcon;
    this.ivColumnIcon = ivColumnIcon;
    this.ivImage = ivImage;
    this.ivImageIcon = ivImageIcon;
    this.ivVideoPlay = ivVideoPlay;
    this.llCount = llCount;
    this.tvColumnName = tvColumnName;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceFlowColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceFlowColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_choice_flow_column, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, the next line
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceFlowColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break carries the id that failed: if cardImg and
    // cardImgIcon are found but ivColumnIcon is not, id is R.id.ivColumnIcon and the remaining
    // seven lookups never run.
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

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageIcon;
      ImageView ivImageIcon = rootView.findViewById(id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tvColumnName;
      TextView tvColumnName = rootView.findViewById(id);
      if (tvColumnName == null) {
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

      // Reached only when all ten lookups return views; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemChoiceFlowColumnBinding((ConstraintLayout) rootView, cardImg, cardImgIcon,
          ivColumnIcon, ivImage, ivImageIcon, ivVideoPlay, llCount, tvColumnName, tvCount,
          tvTitle);
    }
    // Turns the numeric id into its package-qualified resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
