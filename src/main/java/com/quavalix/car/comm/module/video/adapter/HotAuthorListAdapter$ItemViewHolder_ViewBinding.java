/*
 * Attaches the avatar, rank badge, name and position text views of
 * HotAuthorListAdapter.ItemViewHolder by id, and throws if any id is missing or the view has
 * another class. unbind sets those four fields back to null.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HotAuthorListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HotAuthorListAdapter.ItemViewHolder target;

  public HotAuthorListAdapter$ItemViewHolder_ViewBinding(HotAuthorListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'ivUserIcon'", ImageView.class);
    target.ivPosition = Utils.findRequiredViewAsType(source, R.id.ivPosition, "field 'ivPosition'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    HotAuthorListAdapter.ItemViewHolder target = this.target;
    // Prevents unbinding twice, because the target reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.ivPosition = null;
    target.tvName = null;
    target.tvPosition = null;
  }
}
