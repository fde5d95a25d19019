/*
 * Wires the column-strip holder to its nested RecyclerView by id and releases it on unbind. The
 * lookup uses the same rvHorizonList id as the brand and filter holders; the column type shares
 * its layout with the brand type, so this holder finds that list.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChooseCarCenterAdapter$TopColumnViewHolder_ViewBinding implements Unbinder {
  private ChooseCarCenterAdapter.TopColumnViewHolder target;

  public ChooseCarCenterAdapter$TopColumnViewHolder_ViewBinding(
      ChooseCarCenterAdapter.TopColumnViewHolder target, View source) {
    this.target = target;

    target.rvHorizonList = Utils.findRequiredViewAsType(source, R.id.rvHorizonList, "field 'rvHorizonList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCarCenterAdapter.TopColumnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHorizonList = null;
  }
}
