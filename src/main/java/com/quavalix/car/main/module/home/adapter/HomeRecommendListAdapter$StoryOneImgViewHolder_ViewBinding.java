/*
 * Fills the view fields of a StoryOneImgViewHolder from its item layout and empties them again on
 * unbind. Each id is looked up once under source in the constructor and stored directly in the
 * holder. unbind reverses this field by field.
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
 * 大图文
 */
public class HomeRecommendListAdapter$StoryOneImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: null means unbind has already run.
   */
  private HomeRecommendListAdapter.StoryOneImgViewHolder target;

  public HomeRecommendListAdapter$StoryOneImgViewHolder_ViewBinding(
      HomeRecommendListAdapter.StoryOneImgViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // This layout has a single ivImage, unlike the three-slot holders bound in the big-small and
    // three-image bindings.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'tvItemTag'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.cardImgIcon = Utils.findRequiredViewAsType(source, R.id.cardImgIcon, "field 'cardImgIcon'", CardView.class);
    target.ivColumnIcon = Utils.findRequiredViewAsType(source, R.id.ivColumnIcon, "field 'ivColumnIcon'", ImageView.class);
    // Bound as a plain View, so only its presence is checked, not its class.
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.StoryOneImgViewHolder target = this.target;
    // Calling unbind on an already released binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
    target.tvSource = null;
    target.tvItemTag = null;
    target.tvCarName = null;
    target.cardImgIcon = null;
    target.ivColumnIcon = null;
    target.viewPoint = null;
  }
}
