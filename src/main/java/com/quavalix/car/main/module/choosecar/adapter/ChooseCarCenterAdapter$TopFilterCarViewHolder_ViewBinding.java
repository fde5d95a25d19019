/*
 * Wires the filter holder to a nested RecyclerView found under the id rvHorizonList, which the
 * filter layout must therefore provide. unbind sets target to null before clearing the field, so
 * calling it twice throws IllegalStateException rather than silently doing nothing.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChooseCarCenterAdapter$TopFilterCarViewHolder_ViewBinding implements Unbinder {
  private ChooseCarCenterAdapter.TopFilterCarViewHolder target;

  public ChooseCarCenterAdapter$TopFilterCarViewHolder_ViewBinding(
      ChooseCarCenterAdapter.TopFilterCarViewHolder target, View source) {
    this.target = target;

    target.rvHorizonList = Utils.findRequiredViewAsType(source, R.id.rvHorizonList, "field 'rvHorizonList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCarCenterAdapter.TopFilterCarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHorizonList = null;
  }
}
