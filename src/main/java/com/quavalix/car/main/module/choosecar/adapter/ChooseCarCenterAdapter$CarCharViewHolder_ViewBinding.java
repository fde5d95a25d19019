/*
 * Connects a sticky-letter header holder to its inflated layout: the constructor finds the
 * required TextView in source and stores it on the holder, and unbind later drops both that view
 * and the holder reference, so a second unbind call can be detected and rejected.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

/**
 * Binds the field tvCarFirst to the view with id tvCarFirst.
 */
public class ChooseCarCenterAdapter$CarCharViewHolder_ViewBinding implements Unbinder {
  private ChooseCarCenterAdapter.CarCharViewHolder target;

  public ChooseCarCenterAdapter$CarCharViewHolder_ViewBinding(
      ChooseCarCenterAdapter.CarCharViewHolder target, View source) {
    this.target = target;

    target.tvCarFirst = Utils.findRequiredViewAsType(source, R.id.tvCarFirst, "field 'tvCarFirst'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCarCenterAdapter.CarCharViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarFirst = null;
  }
}
