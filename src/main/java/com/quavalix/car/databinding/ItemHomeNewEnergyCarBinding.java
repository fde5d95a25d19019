/*
 * Gives typed access to the item_home_new_energy_car layout: a RelativeLayout root and seven child
 * views, some of them plain View elements. Either inflate overload builds the tree from the layout
 * resource and hands it to bind. bind resolves each ID in turn and returns an instance only when
 * all seven exist. getRoot returns the RelativeLayout for adding to a container.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemHomeNewEnergyCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View lineThick;

  @NonNull
  public final View lineThin;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPrice;

  private ItemHomeNewEnergyCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull View lineThick, @NonNull View lineThin, @NonNull LinearLayout llInfo,
      @NonNull TextView tvAskPrice, @NonNull TextView tvCarName, @NonNull TextView tvCarPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lineThick = lineThick;
    this.lineThin = lineThin;
    this.llInfo = llInfo;
    this.tvAskPrice = tvAskPrice;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewEnergyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewEnergyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides the layout params; attachment is done by addView below.
    View root = inflater.inflate(R.layout.item_home_new_energy_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewEnergyCarBinding bind(@NonNull View rootView) {
    // Holds the latest looked-up ID, so the exception below can name the view that failed.
    int id;
    // The first null result ends the block and the remaining lookups are skipped. For example,
    // with llInfo absent, R.id.llInfo is reported and tvAskPrice is never searched for.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lineThick;
      View lineThick = rootView.findViewById(id);
      if (lineThick == null) {
        break missingId;
      }

      id = R.id.lineThin;
      View lineThin = rootView.findViewById(id);
      if (lineThin == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvAskPrice;
      TextView tvAskPrice = rootView.findViewById(id);
      if (tvAskPrice == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarPrice;
      TextView tvCarPrice = rootView.findViewById(id);
      if (tvCarPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or a ClassCastException
      // follows.
      return new ItemHomeNewEnergyCarBinding((RelativeLayout) rootView, ivImage, lineThick,
          lineThin, llInfo, tvAskPrice, tvCarName, tvCarPrice);
    }
    // Converts the ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
