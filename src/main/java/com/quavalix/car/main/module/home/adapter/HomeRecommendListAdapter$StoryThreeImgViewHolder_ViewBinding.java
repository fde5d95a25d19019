/*
 * Wires a StoryThreeImgViewHolder to its item views. The constructor resolves ten ids under source
 * into the holder's fields, and unbind nulls all ten, so the holder no longer keeps the views
 * reachable. The ids and view classes are the same as in the StoryBigSmallImgViewHolder binding.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

/**
 * 多图文
 */
public class HomeRecommendListAdapter$StoryThreeImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set from the constructor until unbind; unbind checks whether it is null.
   */
  private HomeRecommendListAdapter.StoryThreeImgViewHolder target;

  public HomeRecommendListAdapter$StoryThreeImgViewHolder_ViewBinding(
      HomeRecommendListAdapter.StoryThreeImgViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The three image slots are looked up under the ids ivImage0, ivImage1 and ivImage2; a layout
    // lacking any of them fails here.
    target.ivImage0 = Utils.findRequiredViewAsType(source, R.id.ivImage0, "field 'ivImage0'", ImageView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.ivImage1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.ivImage2, "field 'ivImage2'", ImageView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'tvItemTag'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.cardImgIcon = Utils.findRequiredViewAsType(source, R.id.cardImgIcon, "field 'cardImgIcon'", CardView.class);
    target.ivColumnIcon = Utils.findRequiredViewAsType(source, R.id.ivColumnIcon, "field 'ivColumnIcon'", ImageView.class);
    // Only viewPoint is fetched without a type, as a bare View.
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.StoryThreeImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means a repeated unbind throws instead of running again.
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
