/*
 * Binds NewCarListFragment's list and refresh layout fields from the inflated view and clears them
 * on unbind. Each lookup is required and throws if the id is missing or the type differs. unbind
 * nulls both fields and the target, so calling it twice throws IllegalStateException.
 */
package com.quavalix.car.main.module.choosecar.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.ycr.TwinklingRefreshLayout;

public class NewCarListFragment_ViewBinding implements Unbinder {
  private NewCarListFragment target;

  public NewCarListFragment_ViewBinding(NewCarListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewCarListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
