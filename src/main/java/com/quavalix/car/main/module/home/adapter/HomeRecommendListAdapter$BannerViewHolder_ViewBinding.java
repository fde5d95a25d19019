/*
 * Binds the Banner view of a BannerViewHolder from its item view by R.id.banner, and unbind sets
 * it back to null.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.youth.banner.Banner;

public class HomeRecommendListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendListAdapter.BannerViewHolder target;

  public HomeRecommendListAdapter$BannerViewHolder_ViewBinding(HomeRecommendListAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.BannerViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
