/*
 * Wires the banner-ad holder to its layout by finding the ad image and the tag image by id in
 * source; unbind nulls the holder reference first, so any later unbind call throws, then clears
 * both views.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChooseCarCenterAdapter$TopBannerAdViewHolder_ViewBinding implements Unbinder {
  private ChooseCarCenterAdapter.TopBannerAdViewHolder target;

  public ChooseCarCenterAdapter$TopBannerAdViewHolder_ViewBinding(
      ChooseCarCenterAdapter.TopBannerAdViewHolder target, View source) {
    this.target = target;

    target.ivAdImg = Utils.findRequiredViewAsType(source, R.id.ivAdImg, "field 'ivAdImg'", ImageView.class);
    // ivAdTag must exist in the banner layout even when it is later hidden, since a missing id
    // fails here.
    target.ivAdTag = Utils.findRequiredViewAsType(source, R.id.ivAdTag, "field 'ivAdTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseCarCenterAdapter.TopBannerAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdImg = null;
    target.ivAdTag = null;
  }
}
