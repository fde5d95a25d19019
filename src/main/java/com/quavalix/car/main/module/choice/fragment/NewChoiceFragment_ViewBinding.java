/*
 * Connects a NewChoiceFragment's view fields to views found under a given root view and later
 * releases them. The constructor looks up each of the eleven views by resource id and writes it
 * straight into the fragment's field, so source must already hold the inflated layout. unbind
 * clears every one of those fields and drops the fragment reference, and it may run only once per
 * binding.
 */
package com.quavalix.car.main.module.choice.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quavalix.car.R;
import com.quavalix.car.view.NoScrollViewPager;
import com.ycr.common.widget.tablayout.MagicIndicator;

public class NewChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private NewChoiceFragment target;

  @UiThread
  public NewChoiceFragment_ViewBinding(NewChoiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found has a different type,
    // so a layout missing any of these views fails here rather than at first use.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", FrameLayout.class);
    target.flChoiceSearch = Utils.findRequiredViewAsType(source, R.id.flChoiceSearch, "field 'flChoiceSearch'", FrameLayout.class);
    target.ivChoiceShare = Utils.findRequiredViewAsType(source, R.id.ivChoiceShare, "field 'ivChoiceShare'", ImageView.class);
    target.tvChoiceSearch = Utils.findRequiredViewAsType(source, R.id.tvChoiceSearch, "field 'tvChoiceSearch'", TextView.class);
    target.flTopView = Utils.findRequiredViewAsType(source, R.id.flTopView, "field 'flTopView'", FrameLayout.class);
    target.choiceContent = Utils.findRequiredViewAsType(source, R.id.choiceContent, "field 'choiceContent'", CoordinatorLayout.class);
    target.choiceIndicator = Utils.findRequiredViewAsType(source, R.id.choiceIndicator, "field 'choiceIndicator'", MagicIndicator.class);
    target.flIndicator = Utils.findRequiredViewAsType(source, R.id.flIndicator, "field 'flIndicator'", FrameLayout.class);
    target.topChoiceColumnList = Utils.findRequiredViewAsType(source, R.id.topChoiceColumnList, "field 'topChoiceColumnList'", RecyclerView.class);
    target.choiceAppBarLayout = Utils.findRequiredViewAsType(source, R.id.choiceAppBarLayout, "field 'choiceAppBarLayout'", AppBarLayout.class);
    target.choiceViewPager = Utils.findRequiredViewAsType(source, R.id.choiceViewPager, "field 'choiceViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChoiceFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds its views after unbind.
    target.topView = null;
    target.flChoiceSearch = null;
    target.ivChoiceShare = null;
    target.tvChoiceSearch = null;
    target.flTopView = null;
    target.choiceContent = null;
    target.choiceIndicator = null;
    target.flIndicator = null;
    target.topChoiceColumnList = null;
    target.choiceAppBarLayout = null;
    target.choiceViewPager = null;
  }
}
