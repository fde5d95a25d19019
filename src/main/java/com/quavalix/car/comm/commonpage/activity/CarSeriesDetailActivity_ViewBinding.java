/*
 * Binds the three annotated views of the activity by id from a root view, which defaults to the
 * window's decor view. A required view that is missing makes binding fail at once. unbind nulls
 * the same fields and can run only once.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.ycr.common.webview.WTSWebView;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

public class CarSeriesDetailActivity_ViewBinding implements Unbinder {
  private CarSeriesDetailActivity target;

  public CarSeriesDetailActivity_ViewBinding(CarSeriesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarSeriesDetailActivity_ViewBinding(CarSeriesDetailActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", BaseTitleBar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WTSWebView.class);
  }

  @Override
  public void unbind() {
    CarSeriesDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
