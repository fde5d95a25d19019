/*
 * Binds the single ivAdTag ImageView of an AdvertisementHollowViewHolder from its item view, and
 * unbind sets it back to null.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeRecommendListAdapter$AdvertisementHollowViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendListAdapter.AdvertisementHollowViewHolder target;

  public HomeRecommendListAdapter$AdvertisementHollowViewHolder_ViewBinding(HomeRecommendListAdapter.AdvertisementHollowViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.ivAdTag is absent or is not an ImageView, naming the field in the message.
    target.ivAdTag = Utils.findRequiredViewAsType(source, R.id.ivAdTag, "field 'ivAdTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.AdvertisementHollowViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdTag = null;
  }
}
