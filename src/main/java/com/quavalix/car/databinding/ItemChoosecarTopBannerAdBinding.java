/*
 * Binds the item_choosecar_top_banner_ad layout, whose root FrameLayout is exposed both as the
 * root and as bannerAd, plus two image views. inflate builds the tree, and bind resolves the two
 * images by id before calling the private constructor. If either image is missing, bind throws a
 * NullPointerException naming its id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemChoosecarTopBannerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ImageView ivAdImg;

  @NonNull
  public final ImageView ivAdTag;

  private ItemChoosecarTopBannerAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull ImageView ivAdImg, @NonNull ImageView ivAdTag) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.ivAdImg = ivAdImg;
    this.ivAdTag = ivAdTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosecarTopBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosecarTopBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choosecar_top_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosecarTopBannerAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // bannerAd is the root view cast directly, not a lookup, so it cannot trigger the break and
      // is the same object that getRoot returns.
      FrameLayout bannerAd = (FrameLayout) rootView;

      // id is first assigned here, so any break reports R.id.ivAdImg or R.id.ivAdTag.
      id = R.id.ivAdImg;
      ImageView ivAdImg = rootView.findViewById(id);
      if (ivAdImg == null) {
        break missingId;
      }

      id = R.id.ivAdTag;
      ImageView ivAdTag = rootView.findViewById(id);
      if (ivAdTag == null) {
        break missingId;
      }

      // The root argument and bannerAd are the same FrameLayout.
      return new ItemChoosecarTopBannerAdBinding((FrameLayout) rootView, bannerAd, ivAdImg,
          ivAdTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
