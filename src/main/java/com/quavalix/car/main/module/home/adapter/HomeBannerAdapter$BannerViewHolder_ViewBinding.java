/*
 * Connects the nine views of one home banner page to the fields of its view holder, and releases
 * them again. The constructor finds each view by id and checks it against the expected widget
 * type. ButterKnife's findRequiredViewAsType raises an error when a view is missing, so the banner
 * item layout must carry every id listed. unbind nulls the same fields and may be called only
 * once, because the stored holder reference is cleared first.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null after unbind, which the check in unbind relies on.
   */
  private HomeBannerAdapter.BannerViewHolder target;

  @UiThread
  public HomeBannerAdapter$BannerViewHolder_ViewBinding(HomeBannerAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Every view bound here is required; a layout without one of these ids fails when the holder
    // is built.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvShortTitle = Utils.findRequiredViewAsType(source, R.id.tvShortTitle, "field 'tvShortTitle'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", ConstraintLayout.class);
    target.ivAdTag = Utils.findRequiredViewAsType(source, R.id.ivAdTag, "field 'ivAdTag'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.llLiveStatus = Utils.findRequiredViewAsType(source, R.id.llLiveStatus, "field 'llLiveStatus'", LinearLayout.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tvLiveTime, "field 'tvLiveTime'", TextView.class);
    target.ivLiveStatus = Utils.findRequiredViewAsType(source, R.id.ivLiveStatus, "field 'ivLiveStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first means a second unbind throws an IllegalStateException.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvShortTitle = null;
    target.titleView = null;
    target.ivAdTag = null;
    target.ivVideo = null;
    target.llLiveStatus = null;
    target.tvLiveTime = null;
    target.ivLiveStatus = null;
  }
}
