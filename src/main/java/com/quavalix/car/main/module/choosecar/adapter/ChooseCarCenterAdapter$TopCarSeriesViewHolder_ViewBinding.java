/*
 * Wires the top-series holder to three fixed slots, each made of a container, an image and a name
 * found by id in source. The constructor must find all nine views or fail with an
 * IllegalStateException, so the layout has to contain every slot even when the bound list is
 * shorter. unbind first nulls target, which makes a second call throw, then clears all nine fields
 * so the holder no longer references the views.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChooseCarCenterAdapter$TopCarSeriesViewHolder_ViewBinding implements Unbinder {
  private ChooseCarCenterAdapter.TopCarSeriesViewHolder target;

  public ChooseCarCenterAdapter$TopCarSeriesViewHolder_ViewBinding(
      ChooseCarCenterAdapter.TopCarSeriesViewHolder target, View source) {
    this.target = target;

    // The digit in each id matches the list index that bindData reads into that slot, so slot 0
    // shows seriesList.get(0).
    target.ivCarImage0 = Utils.findRequiredViewAsType(source, R.id.ivCarImage0, "field 'ivCarImage0'", ImageView.class);
    target.tvCarName0 = Utils.findRequiredViewAsType(source, R.id.tvCarName0, "field 'tvCarName0'", TextView.class);
    target.llCarView0 = Utils.findRequiredViewAsType(source, R.id.llCarView0, "field 'llCarView0'", LinearLayout.class);
    target.ivCarImage1 = Utils.findRequiredViewAsType(source, R.id.ivCarImage1, "field 'ivCarImage1'", ImageView.class);
    target.tvCarName1 = Utils.findRequiredViewAsType(source, R.id.tvCarName1, "field 'tvCarName1'", TextView.class);
    target.llCarView1 = Utils.findRequiredViewAsType(source, R.id.llCarView1, "field 'llCarView1'", LinearLayout.class);
    target.ivCarImage2 = Utils.findRequiredViewAsType(source, R.id.ivCarImage2, "field 'ivCarImage2'", ImageView.class);
    target.tvCarName2 = Utils.findRequiredViewAsType(source, R.id.tvCarName2, "field 'tvCarName2'", TextView.class);
    target.llCarView2 = Utils.findRequiredViewAsType(source, R.id.llCarView2, "field 'llCarView2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCarCenterAdapter.TopCarSeriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImage0 = null;
    target.tvCarName0 = null;
    target.llCarView0 = null;
    target.ivCarImage1 = null;
    target.tvCarName1 = null;
    target.llCarView1 = null;
    target.ivCarImage2 = null;
    target.tvCarName2 = null;
    target.llCarView2 = null;
  }
}
