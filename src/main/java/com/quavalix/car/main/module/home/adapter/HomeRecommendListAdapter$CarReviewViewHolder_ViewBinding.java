/*
 * Binds the views of a CarReviewViewHolder from its item view by id: a title, three title/value
 * TextView pairs, tvCoreNum and one ImageView. unbind sets every one back to null.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeRecommendListAdapter$CarReviewViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendListAdapter.CarReviewViewHolder target;

  public HomeRecommendListAdapter$CarReviewViewHolder_ViewBinding(HomeRecommendListAdapter.CarReviewViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The First, Second and Third pairs each take a title and a value TextView from their own ids.
    target.tvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tvFirstTitle, "field 'tvFirstTitle'", TextView.class);
    target.tvFirstValue = Utils.findRequiredViewAsType(source, R.id.tvFirstValue, "field 'tvFirstValue'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tvSecondTitle, "field 'tvSecondTitle'", TextView.class);
    target.tvSecondValue = Utils.findRequiredViewAsType(source, R.id.tvSecondValue, "field 'tvSecondValue'", TextView.class);
    target.tvThirdTitle = Utils.findRequiredViewAsType(source, R.id.tvThirdTitle, "field 'tvThirdTitle'", TextView.class);
    target.tvThirdValue = Utils.findRequiredViewAsType(source, R.id.tvThirdValue, "field 'tvThirdValue'", TextView.class);
    target.tvCoreNum = Utils.findRequiredViewAsType(source, R.id.tvCoreNum, "field 'tvCoreNum'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.CarReviewViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the item's views.
    target.tvTitle = null;
    target.tvFirstTitle = null;
    target.tvFirstValue = null;
    target.tvSecondTitle = null;
    target.tvSecondValue = null;
    target.tvThirdTitle = null;
    target.tvThirdValue = null;
    target.tvCoreNum = null;
    target.ivImage = null;
  }
}
