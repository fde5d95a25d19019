/*
 * Binds the history screen's title bar, recycler view and refresh layout fields to views under a
 * given root, and clears them in unbind, which may run only once per binding.
 */
package com.quavalix.car.main.module.choosecar.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.ycr.TwinklingRefreshLayout;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

public class BrowseCarHistoryActivity_ViewBinding implements Unbinder {
  private BrowseCarHistoryActivity target;

  @UiThread
  public BrowseCarHistoryActivity_ViewBinding(BrowseCarHistoryActivity target) {
    // The decor view serves as root, so binding needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseCarHistoryActivity_ViewBinding(BrowseCarHistoryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", BaseTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws if refreshLayout is missing or is not a TwinklingRefreshLayout, as for the two
    // lookups above.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseCarHistoryActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
