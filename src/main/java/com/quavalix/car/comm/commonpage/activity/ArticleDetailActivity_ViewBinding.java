/*
 * Binds ArticleDetailActivity's view fields to the views of its layout by id, and later clears
 * them. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any root it is given. findRequiredViewAsType looks each id up and casts it to the named
 * class. The field description string is what it reports when a view is missing or has another
 * type. unbind nulls every field and the stored target, so a second unbind fails.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.quavalix.car.view.UPMarqueeView;
import com.quavalix.car.view.praiseview.PraiseView;
import com.ycr.common.webview.WTSWebView;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    // Each line maps one id to one field. For example, R.id.webView becomes mWebView, cast to
    // WTSWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WTSWebView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", BaseTitleBar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mLlMarquee = Utils.findRequiredViewAsType(source, R.id.llMarquee, "field 'mLlMarquee'", LinearLayout.class);
    target.mTvMarquee = Utils.findRequiredViewAsType(source, R.id.tvMarquee, "field 'mTvMarquee'", UPMarqueeView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'mTvComment'", TextView.class);
    // Comment, praise and collection all use the same PraiseView type under three different ids.
    target.mCComment = Utils.findRequiredViewAsType(source, R.id.cComment, "field 'mCComment'", PraiseView.class);
    target.mCPraise = Utils.findRequiredViewAsType(source, R.id.cPraise, "field 'mCPraise'", PraiseView.class);
    target.mCCollection = Utils.findRequiredViewAsType(source, R.id.cCollection, "field 'mCCollection'", PraiseView.class);
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the fields can still be cleared after this.target is set to null.
    ArticleDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to the bound views, in the same set the constructor
    // filled.
    target.mWebView = null;
    target.mTitleBar = null;
    target.mProgressBar = null;
    target.mLlMarquee = null;
    target.mTvMarquee = null;
    target.mTvComment = null;
    target.mCComment = null;
    target.mCPraise = null;
    target.mCCollection = null;
  }
}
