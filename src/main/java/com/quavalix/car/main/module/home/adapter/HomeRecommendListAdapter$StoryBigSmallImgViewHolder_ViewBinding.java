/*
 * Connects a StoryBigSmallImgViewHolder to the views of its item layout. The constructor finds
 * each view by id under source and writes it into the matching holder field. unbind sets those
 * fields and the stored target back to null, so the holder no longer refers to the views. Three
 * image slots, ivImage0 to ivImage2, are filled alongside the text, tag and icon views.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeRecommendListAdapter$StoryBigSmallImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private HomeRecommendListAdapter.StoryBigSmallImgViewHolder target;

  public HomeRecommendListAdapter$StoryBigSmallImgViewHolder_ViewBinding(
      HomeRecommendListAdapter.StoryBigSmallImgViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or its view is of another class, ButterKnife
    // throws, and the quoted text names the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImage0 = Utils.findRequiredViewAsType(source, R.id.ivImage0, "field 'ivImage0'", ImageView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.ivImage1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.ivImage2, "field 'ivImage2'", ImageView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'tvItemTag'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.cardImgIcon = Utils.findRequiredViewAsType(source, R.id.cardImgIcon, "field 'cardImgIcon'", CardView.class);
    target.ivColumnIcon = Utils.findRequiredViewAsType(source, R.id.ivColumnIcon, "field 'ivColumnIcon'", ImageView.class);
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.StoryBigSmallImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call to unbind throws at the check above instead of
    // running twice.
    this.target = null;

    target.tvTitle = null;
    target.ivImage0 = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.tvItemTag = null;
    target.tvSource = null;
    target.tvCarName = null;
    target.cardImgIcon = null;
    target.ivColumnIcon = null;
    target.viewPoint = null;
  }
}
