/*
 * Connects the icon and name views of a home column item to its view holder's fields by resource
 * id, and clears them on unbind, which may run only once. A missing view makes
 * findRequiredViewAsType fail when the holder is built.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeColumnAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeColumnAdapter.ItemViewHolder target;

  @UiThread
  public HomeColumnAdapter$ItemViewHolder_ViewBinding(HomeColumnAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The field names differ from the ids, so the error text names the field, mIvImage, while the
    // lookup uses ivImage.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeColumnAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind throw.
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
  }
}
