/*
 * Wires the nine view fields of HomeVideoListAdapter.VideoViewHolder to views found by id in the
 * item view: the cover and corner images, time, play count, title, like count, the share button
 * and the two LikeView toggles. Each required lookup throws if the id is absent or the view's
 * class does not match the requested type, so the layout must contain every one of them. unbind
 * releases the same nine fields and may run only once.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.ycr.common.widget.LikeView;

public class HomeVideoListAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private HomeVideoListAdapter.VideoViewHolder target;

  public HomeVideoListAdapter$VideoViewHolder_ViewBinding(HomeVideoListAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tvPlayCount, "field 'tvPlayCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivColumn = Utils.findRequiredViewAsType(source, R.id.ivColumn, "field 'ivColumn'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // Collection and praise must be LikeView instances in the layout, because the adapter calls
    // their getSelected, setSelected and showAnimate methods.
    target.lvCollection = Utils.findRequiredViewAsType(source, R.id.lvCollection, "field 'lvCollection'", LikeView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.lvPraise = Utils.findRequiredViewAsType(source, R.id.lvPraise, "field 'lvPraise'", LikeView.class);
  }

  @Override
  public void unbind() {
    HomeVideoListAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTime = null;
    target.tvPlayCount = null;
    target.tvTitle = null;
    target.ivColumn = null;
    target.ivShare = null;
    target.lvCollection = null;
    target.tvLikeCount = null;
    target.lvPraise = null;
  }
}
