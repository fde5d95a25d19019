/*
 * Fills the image, name text and item container fields of
 * HomeVideoListAdapter.VideoColumnViewHolder from its item view by id, and fails if any view is
 * missing or of the wrong class. unbind sets those fields back to null so the holder no longer
 * points at the views.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeVideoListAdapter$VideoColumnViewHolder_ViewBinding implements Unbinder {
  private HomeVideoListAdapter.VideoColumnViewHolder target;

  public HomeVideoListAdapter$VideoColumnViewHolder_ViewBinding(
      HomeVideoListAdapter.VideoColumnViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeVideoListAdapter.VideoColumnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means unbind works only once; any later call hits the check above.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.llItem = null;
  }
}
