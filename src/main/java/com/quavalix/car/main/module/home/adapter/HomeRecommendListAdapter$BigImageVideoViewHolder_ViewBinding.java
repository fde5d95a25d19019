/*
 * Binds the views of a BigImageVideoViewHolder from its item view by id: the image and column-icon
 * ImageViews, the title, tag, source, time and car-name TextViews, a CardView and a plain View.
 * unbind sets every one back to null.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeRecommendListAdapter$BigImageVideoViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendListAdapter.BigImageVideoViewHolder target;

  public HomeRecommendListAdapter$BigImageVideoViewHolder_ViewBinding(HomeRecommendListAdapter.BigImageVideoViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is not of the given class, naming
    // the field in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivColumnIcon = Utils.findRequiredViewAsType(source, R.id.ivColumnIcon, "field 'ivColumnIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'tvItemTag'", TextView.class);
    target.cardImgIcon = Utils.findRequiredViewAsType(source, R.id.cardImgIcon, "field 'cardImgIcon'", CardView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // viewPoint is looked up without a type, so any view class with this id is accepted.
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.BigImageVideoViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the item's views.
    target.ivImage = null;
    target.ivColumnIcon = null;
    target.tvTitle = null;
    target.tvItemTag = null;
    target.cardImgIcon = null;
    target.tvSource = null;
    target.tvTime = null;
    target.viewPoint = null;
    target.tvCarName = null;
  }
}
