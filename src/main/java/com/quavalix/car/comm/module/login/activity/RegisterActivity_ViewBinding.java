/*
 * Binds each view field of RegisterActivity by id from the inflated layout and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the search root.
 * findRequiredViewAsType fails for a missing or wrongly typed view, naming the field in its
 * message. unbind may run only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.quavalix.car.comm.module.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.geetest.sdk.views.GT3GeetestButton;
import com.quavalix.car.R;
import com.ycr.common.widget.ClearableEditText;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.statetextview.State4TextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which also marks that the bindings were cleared.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", BaseTitleBar.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", ClearableEditText.class);
    target.mGtCode = Utils.findRequiredViewAsType(source, R.id.gtCode, "field 'mGtCode'", GT3GeetestButton.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", ClearableEditText.class);
    target.mTvSendCode = Utils.findRequiredViewAsType(source, R.id.tvSendCode, "field 'mTvSendCode'", State4TextView.class);
    target.mEdtPassWord = Utils.findRequiredViewAsType(source, R.id.edtPassWord, "field 'mEdtPassWord'", ClearableEditText.class);
    target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cbEye, "field 'mCbEye'", CheckBox.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'mBtnRegister'", Button.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'mTvAgreement'", TextView.class);
    target.tvPrimary = Utils.findRequiredViewAsType(source, R.id.tvPrimary, "field 'tvPrimary'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call hits the check above.
    this.target = null;

    // Drops every view reference so the activity holds none after unbind.
    target.mTitleBar = null;
    target.mEdtPhone = null;
    target.mGtCode = null;
    target.mEdtCode = null;
    target.mTvSendCode = null;
    target.mEdtPassWord = null;
    target.mCbEye = null;
    target.mBtnRegister = null;
    target.mTvAgreement = null;
    target.tvPrimary = null;
    target.cbCheck = null;
  }
}
