/*
 * Binds the list fragment's two views from its inflated layout and clears them again. The
 * constructor looks up the RecyclerView and the refresh layout by id, and unbind nulls them and
 * drops the fragment reference.
 */
package com.quavalix.car.main.module.choice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavalix.car.R;

public class ChoiceFlowListFragment_ViewBinding implements Unbinder {
  private ChoiceFlowListFragment target;

  public ChoiceFlowListFragment_ViewBinding(ChoiceFlowListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type, so the
    // layout must contain both views.
    target.choiceFlowList = Utils.findRequiredViewAsType(source, R.id.choiceFlowList, "field 'choiceFlowList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChoiceFlowListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceFlowList = null;
    target.refreshLayout = null;
  }
}
