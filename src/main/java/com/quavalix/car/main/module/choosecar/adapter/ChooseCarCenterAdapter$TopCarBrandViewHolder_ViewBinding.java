/*
 * Wires the brand-strip holder to the RecyclerView with id rvHorizonList; the column and filter
 * holders bind the same id, so each of their layouts must contain it. unbind clears the field and
 * the target, and a repeated unbind throws IllegalStateException.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChooseCarCenterAdapter$TopCarBrandViewHolder_ViewBinding implements Unbinder {
  private ChooseCarCenterAdapter.TopCarBrandViewHolder target;

  public ChooseCarCenterAdapter$TopCarBrandViewHolder_ViewBinding(
      ChooseCarCenterAdapter.TopCarBrandViewHolder target, View source) {
    this.target = target;

    target.rvHorizonList = Utils.findRequiredViewAsType(source, R.id.rvHorizonList, "field 'rvHorizonList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCarCenterAdapter.TopCarBrandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHorizonList = null;
  }
}
