/*
 * Binds BrandStoryActivity's recycler view, title bar and story text fields to views found under a
 * given root, and clears them again in unbind, which may be called only once.
 */
package com.quavalix.car.main.module.choosecar.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

public class BrandStoryActivity_ViewBinding implements Unbinder {
  private BrandStoryActivity target;

  /**
   * Uses the window's decor view as root, so it must run after the activity's content view is set.
   */
  @UiThread
  public BrandStoryActivity_ViewBinding(BrandStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandStoryActivity_ViewBinding(BrandStoryActivity target, View source) {
    this.target = target;

    // Throws if any of the three ids is missing or points to another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", BaseTitleBar.class);
    target.tvBrandStory = Utils.findRequiredViewAsType(source, R.id.tvBrandStory, "field 'tvBrandStory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandStoryActivity target = this.target;
    // A repeated unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
    target.tvBrandStory = null;
  }
}
