/*
 * Binds the views of a LiveViewHolder from its item view by id. It has the same set as
 * LiveSmallViewHolder's binding plus llLiveStatus, a LinearLayout, and tvLiveTime, a TextView.
 * unbind sets every field back to null.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeRecommendListAdapter$LiveViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendListAdapter.LiveViewHolder target;

  public HomeRecommendListAdapter$LiveViewHolder_ViewBinding(HomeRecommendListAdapter.LiveViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is not of the given class, naming
    // the field in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivLiveStatus = Utils.findRequiredViewAsType(source, R.id.ivLiveStatus, "field 'ivLiveStatus'", ImageView.class);
    // llLiveStatus must be a LinearLayout, next to ivLiveStatus, which is bound as an ImageView.
    target.llLiveStatus = Utils.findRequiredViewAsType(source, R.id.llLiveStatus, "field 'llLiveStatus'", LinearLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'ivUserIcon'", ImageView.class);
    target.ivAdTag = Utils.findRequiredViewAsType(source, R.id.ivAdTag, "field 'ivAdTag'", ImageView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tvLiveTime, "field 'tvLiveTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cardTagIcon = Utils.findRequiredViewAsType(source, R.id.cardTagIcon, "field 'cardTagIcon'", CardView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // viewPoint is looked up without a type, so any view class with this id is accepted.
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.LiveViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field, including the two extra ones, leaves the holder with no references to
    // the item's views.
    target.ivImage = null;
    target.ivLiveStatus = null;
    target.llLiveStatus = null;
    target.ivUserIcon = null;
    target.ivAdTag = null;
    target.tvLiveTime = null;
    target.tvTitle = null;
    target.cardTagIcon = null;
    target.tvUserName = null;
    target.tvCount = null;
    target.viewPoint = null;
    target.tvCarName = null;
  }
}
