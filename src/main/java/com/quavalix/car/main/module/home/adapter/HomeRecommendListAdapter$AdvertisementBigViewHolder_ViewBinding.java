/*
 * Binds the title TextView and the ad-tag and image ImageViews of an AdvertisementBigViewHolder
 * from its item view by id, and unbind sets them back to null.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeRecommendListAdapter$AdvertisementBigViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendListAdapter.AdvertisementBigViewHolder target;

  public HomeRecommendListAdapter$AdvertisementBigViewHolder_ViewBinding(HomeRecommendListAdapter.AdvertisementBigViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAdTag = Utils.findRequiredViewAsType(source, R.id.ivAdTag, "field 'ivAdTag'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.AdvertisementBigViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAdTag = null;
    target.ivImage = null;
  }
}
