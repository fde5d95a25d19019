/*
 * Binds the eight views of one big-image story row to the holder's fields and clears them again.
 * The constructor finds each view by id in source and stores it on the holder, and unbind sets the
 * same eight fields back to null. The holder's fields can be read only between the two calls.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeRecommendListAdapter$StoryBigImgViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendListAdapter.StoryBigImgViewHolder target;

  /**
   * A missing id or a view of the wrong class fails here, when the row is bound, and the quoted
   * field name is what the error reports.
   */
  public HomeRecommendListAdapter$StoryBigImgViewHolder_ViewBinding(HomeRecommendListAdapter.StoryBigImgViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivColumnIcon = Utils.findRequiredViewAsType(source, R.id.ivColumnIcon, "field 'ivColumnIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'tvItemTag'", TextView.class);
    target.cardImgIcon = Utils.findRequiredViewAsType(source, R.id.cardImgIcon, "field 'cardImgIcon'", CardView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    // viewPoint is stored as a plain View, so only its presence is checked, not its class.
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.StoryBigImgViewHolder target = this.target;
    // Clearing target right after this check is what makes a second unbind throw instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivColumnIcon = null;
    target.tvTitle = null;
    target.tvItemTag = null;
    target.cardImgIcon = null;
    target.tvSource = null;
    target.tvCarName = null;
    target.viewPoint = null;
  }
}
