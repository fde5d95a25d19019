/*
 * Connects a column item holder to its views. The constructor finds ivPic and tvName in the given
 * root, and unbind clears both fields again.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeVideoColumnAdapter$ColumnItemViewHolder_ViewBinding implements Unbinder {
  private HomeVideoColumnAdapter.ColumnItemViewHolder target;

  public HomeVideoColumnAdapter$ColumnItemViewHolder_ViewBinding(
      HomeVideoColumnAdapter.ColumnItemViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeVideoColumnAdapter.ColumnItemViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
  }
}
