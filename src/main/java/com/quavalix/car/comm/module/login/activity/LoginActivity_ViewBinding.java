/*
 * Fills LoginActivity's @BindView fields with views found by id under a root view, and clears them
 * again on unbind.
 */
package com.quavalix.car.comm.module.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavalix.car.R;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched in the whole activity
   * layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here, and the quoted field
    // name appears in the error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", BaseTitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'mTvAgreement'", TextView.class);
    target.tvPrivatePolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivatePolicy, "field 'tvPrivatePolicy'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTvLoginQq = Utils.findRequiredViewAsType(source, R.id.tvLoginQq, "field 'mTvLoginQq'", TextView.class);
    target.mTvLoginWeChat = Utils.findRequiredViewAsType(source, R.id.tvLoginWeChat, "field 'mTvLoginWeChat'", TextView.class);
    target.mTvLoginSina = Utils.findRequiredViewAsType(source, R.id.tvLoginSina, "field 'mTvLoginSina'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
  }

  /**
   * Works once only: the target is cleared first, so a second call throws IllegalStateException.
   * Then each bound field is set to null.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mTvAgreement = null;
    target.tvPrivatePolicy = null;
    target.mViewPager = null;
    target.mTvLoginQq = null;
    target.mTvLoginWeChat = null;
    target.mTvLoginSina = null;
    target.cbCheck = null;
  }
}
