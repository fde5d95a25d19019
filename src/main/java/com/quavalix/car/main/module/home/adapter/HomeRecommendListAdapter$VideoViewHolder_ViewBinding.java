/*
 * Binds the views of a VideoViewHolder and clears them on unbind. Besides the fields the one-image
 * story bindings fill, it also fills tvTime, for nine fields in all. unbind clears the same nine
 * in the order they were set.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeRecommendListAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * References the bound holder; a null value marks the binding as released.
   */
  private HomeRecommendListAdapter.VideoViewHolder target;

  public HomeRecommendListAdapter$VideoViewHolder_ViewBinding(HomeRecommendListAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the item layout must contain all nine ids with these view
    // classes, or the constructor throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'tvItemTag'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.cardImgIcon = Utils.findRequiredViewAsType(source, R.id.cardImgIcon, "field 'cardImgIcon'", CardView.class);
    target.ivColumnIcon = Utils.findRequiredViewAsType(source, R.id.ivColumnIcon, "field 'ivColumnIcon'", ImageView.class);
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means any second unbind throws the
    // IllegalStateException above.
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
    target.tvSource = null;
    target.tvTime = null;
    target.tvItemTag = null;
    target.tvCarName = null;
    target.cardImgIcon = null;
    target.ivColumnIcon = null;
    target.viewPoint = null;
  }
}
