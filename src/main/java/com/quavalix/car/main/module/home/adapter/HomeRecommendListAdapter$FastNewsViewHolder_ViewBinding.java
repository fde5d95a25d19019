/*
 * Binds the image, the collapsible text and the data TextView of a FastNewsViewHolder from its
 * item view by id, and unbind sets them back to null.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.quavalix.car.main.module.home.view.CollapsibleTextView;

public class HomeRecommendListAdapter$FastNewsViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendListAdapter.FastNewsViewHolder target;

  public HomeRecommendListAdapter$FastNewsViewHolder_ViewBinding(HomeRecommendListAdapter.FastNewsViewHolder target, View source) {
    this.target = target;

    target.ivFastNews = Utils.findRequiredViewAsType(source, R.id.ivFastNews, "field 'ivFastNews'", ImageView.class);
    // The type check here requires the view at R.id.tvFastNews to be a CollapsibleTextView; a
    // plain TextView makes the lookup throw.
    target.tvFastNews = Utils.findRequiredViewAsType(source, R.id.tvFastNews, "field 'tvFastNews'", CollapsibleTextView.class);
    target.tvFastNewsData = Utils.findRequiredViewAsType(source, R.id.tvFastNewsData, "field 'tvFastNewsData'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.FastNewsViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFastNews = null;
    target.tvFastNews = null;
    target.tvFastNewsData = null;
  }
}
