/*
 * Binds the car icon and car name views of a TopCarViewHolder and releases both on unbind.
 * ButterKnife.bind in the holder's constructor reaches this class through its generated name.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeTopCarAdapter$TopCarViewHolder_ViewBinding implements Unbinder {
  private HomeTopCarAdapter.TopCarViewHolder target;

  public HomeTopCarAdapter$TopCarViewHolder_ViewBinding(HomeTopCarAdapter.TopCarViewHolder target, View source) {
    this.target = target;

    target.ivCarIcon = Utils.findRequiredViewAsType(source, R.id.ivCarIcon, "field 'ivCarIcon'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTopCarAdapter.TopCarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw at the check above.
    this.target = null;

    target.ivCarIcon = null;
    target.tvCarName = null;
  }
}
