/*
 * Binds the views of a StorySmallImgViewHolder by id and releases them on unbind. The ids and view
 * classes are the same as those bound for StoryOneImgViewHolder; only the holder type differs.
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
 * 小图文
 */
public class HomeRecommendListAdapter$StorySmallImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only while bound; unbind sets it to null before touching any field.
   */
  private HomeRecommendListAdapter.StorySmallImgViewHolder target;

  public HomeRecommendListAdapter$StorySmallImgViewHolder_ViewBinding(
      HomeRecommendListAdapter.StorySmallImgViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view. If the view is absent or of another
    // class, construction stops with an exception rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tvItemTag, "field 'tvItemTag'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.cardImgIcon = Utils.findRequiredViewAsType(source, R.id.cardImgIcon, "field 'cardImgIcon'", CardView.class);
    target.ivColumnIcon = Utils.findRequiredViewAsType(source, R.id.ivColumnIcon, "field 'ivColumnIcon'", ImageView.class);
    target.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.StorySmallImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the reference is dropped first, a second unbind fails at the check above, and the
    // holder's fields are cleared only once.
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
