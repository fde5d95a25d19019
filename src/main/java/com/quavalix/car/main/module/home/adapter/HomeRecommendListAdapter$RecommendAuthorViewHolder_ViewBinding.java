/*
 * Binds the views of a RecommendAuthorViewHolder from its item view by id: a title and four
 * icon/name pairs indexed 0 to 3. unbind sets every field back to null.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeRecommendListAdapter$RecommendAuthorViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendListAdapter.RecommendAuthorViewHolder target;

  public HomeRecommendListAdapter$RecommendAuthorViewHolder_ViewBinding(HomeRecommendListAdapter.RecommendAuthorViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvUserIcon0 to tvUserIcon3 are bound as ImageView and tvUserName0 to tvUserName3 as
    // TextView, each from its own numbered id.
    target.tvUserIcon0 = Utils.findRequiredViewAsType(source, R.id.tvUserIcon0, "field 'tvUserIcon0'", ImageView.class);
    target.tvUserName0 = Utils.findRequiredViewAsType(source, R.id.tvUserName0, "field 'tvUserName0'", TextView.class);
    target.tvUserIcon1 = Utils.findRequiredViewAsType(source, R.id.tvUserIcon1, "field 'tvUserIcon1'", ImageView.class);
    target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tvUserName1, "field 'tvUserName1'", TextView.class);
    target.tvUserIcon2 = Utils.findRequiredViewAsType(source, R.id.tvUserIcon2, "field 'tvUserIcon2'", ImageView.class);
    target.tvUserName2 = Utils.findRequiredViewAsType(source, R.id.tvUserName2, "field 'tvUserName2'", TextView.class);
    target.tvUserIcon3 = Utils.findRequiredViewAsType(source, R.id.tvUserIcon3, "field 'tvUserIcon3'", ImageView.class);
    target.tvUserName3 = Utils.findRequiredViewAsType(source, R.id.tvUserName3, "field 'tvUserName3'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendListAdapter.RecommendAuthorViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the item's views.
    target.tvTitle = null;
    target.tvUserIcon0 = null;
    target.tvUserName0 = null;
    target.tvUserIcon1 = null;
    target.tvUserName1 = null;
    target.tvUserIcon2 = null;
    target.tvUserName2 = null;
    target.tvUserIcon3 = null;
    target.tvUserName3 = null;
  }
}
