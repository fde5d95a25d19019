/*
 * Wires a brand-row holder to its layout: the constructor looks up the logo ImageView and the name
 * TextView by id in source, and unbind clears them after nulling target.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChooseCarCenterAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChooseCarCenterAdapter.ItemViewHolder target;

  public ChooseCarCenterAdapter$ItemViewHolder_ViewBinding(
      ChooseCarCenterAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException naming the field when the id is
    // absent or the view has another type.
    target.ivCarLogo = Utils.findRequiredViewAsType(source, R.id.ivCarLogo, "field 'ivCarLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCarCenterAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarLogo = null;
    target.tvBrandName = null;
  }
}
