/*
 * Binds ChooseCarFragment's five view fields from the inflated layout and clears them again on
 * unbind. The constructor looks up each view by id with a required lookup, which throws if the
 * view is missing or is of another type. unbind nulls every field and drops the target, so a
 * second unbind call throws IllegalStateException.
 */
package com.quavalix.car.main.module.choosecar.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.ycr.common.widget.QuickLocationBar;

public class ChooseCarFragment_ViewBinding implements Unbinder {
  private ChooseCarFragment target;

  public ChooseCarFragment_ViewBinding(ChooseCarFragment target, View source) {
    this.target = target;

    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'tvSearchText'", TextView.class);
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.flSearch, "field 'flSearch'", FrameLayout.class);
    target.rvChooseCarList = Utils.findRequiredViewAsType(source, R.id.rvChooseCarList, "field 'rvChooseCarList'", RecyclerView.class);
    target.tvTipTag = Utils.findRequiredViewAsType(source, R.id.tvTipTag, "field 'tvTipTag'", TextView.class);
    target.quickLocationBar = Utils.findRequiredViewAsType(source, R.id.quickLocationBar, "field 'quickLocationBar'", QuickLocationBar.class);
  }

  @Override
  public void unbind() {
    ChooseCarFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchText = null;
    target.flSearch = null;
    target.rvChooseCarList = null;
    target.tvTipTag = null;
    target.quickLocationBar = null;
  }
}
