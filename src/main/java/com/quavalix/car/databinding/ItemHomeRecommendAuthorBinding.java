/*
 * Maps the item_home_recommend_author layout to a title TextView plus four image views and four
 * text views, indexed 0 to 3 and kept as separate fields. inflate builds the tree and calls bind.
 * bind resolves all nine views by ID under the root before it builds the immutable holder. A view
 * that cannot be found ends in an exception instead of a partly filled binding.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

/**
 * Fields are public final and set only in the constructor, so callers read them directly but can
 * never reassign them.
 */
public final class ItemHomeRecommendAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ImageView despite its prefix; bind assigns the lookup result to ImageView, so the
   * view with this ID must be an ImageView or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final ImageView tvUserIcon0;

  @NonNull
  public final ImageView tvUserIcon1;

  @NonNull
  public final ImageView tvUserIcon2;

  @NonNull
  public final ImageView tvUserIcon3;

  @NonNull
  public final TextView tvUserName0;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  private ItemHomeRecommendAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull ImageView tvUserIcon0, @NonNull ImageView tvUserIcon1,
      @NonNull ImageView tvUserIcon2, @NonNull ImageView tvUserIcon3,
      @NonNull TextView tvUserName0, @NonNull TextView tvUserName1, @NonNull TextView tvUserName2,
      @NonNull TextView tvUserName3) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvUserIcon0 = tvUserIcon0;
    this.tvUserIcon1 = tvUserIcon1;
    this.tvUserIcon2 = tvUserIcon2;
    this.tvUserIcon3 = tvUserIcon3;
    this.tvUserName0 = tvUserName0;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a container
    // itself, and the root's layout attributes only take effect then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root rather than
    // parent; attaching, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.item_home_recommend_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, so only the earliest missing ID is
    // reported even if several are absent; with tvUserIcon2 and tvUserName3 both missing, the
    // exception names tvUserIcon2.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserIcon0;
      ImageView tvUserIcon0 = rootView.findViewById(id);
      if (tvUserIcon0 == null) {
        break missingId;
      }

      id = R.id.tvUserIcon1;
      ImageView tvUserIcon1 = rootView.findViewById(id);
      if (tvUserIcon1 == null) {
        break missingId;
      }

      id = R.id.tvUserIcon2;
      ImageView tvUserIcon2 = rootView.findViewById(id);
      if (tvUserIcon2 == null) {
        break missingId;
      }

      id = R.id.tvUserIcon3;
      ImageView tvUserIcon3 = rootView.findViewById(id);
      if (tvUserIcon3 == null) {
        break missingId;
      }

      id = R.id.tvUserName0;
      TextView tvUserName0 = rootView.findViewById(id);
      if (tvUserName0 == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = rootView.findViewById(id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = rootView.findViewById(id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvUserName3;
      TextView tvUserName3 = rootView.findViewById(id);
      if (tvUserName3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast further requires the root
      // itself to be a RelativeLayout, or it throws ClassCastException.
      return new ItemHomeRecommendAuthorBinding((RelativeLayout) rootView, tvTitle, tvUserIcon0,
          tvUserIcon1, tvUserIcon2, tvUserIcon3, tvUserName0, tvUserName1, tvUserName2, tvUserName3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
