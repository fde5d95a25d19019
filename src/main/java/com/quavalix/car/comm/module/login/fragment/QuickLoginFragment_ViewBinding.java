/*
 * Binds QuickLoginFragment's views. The constructor finds the phone and code fields, the login
 * button, the send-code text and the Geetest button in source by id and assigns them to the
 * fragment's fields. It fails with the quoted field name when a view is missing or of another
 * type. unbind nulls those fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.quavalix.car.comm.module.login.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.geetest.sdk.views.GT3GeetestButton;
import com.quavalix.car.R;
import com.ycr.common.widget.ClearableEditText;
import com.ycr.common.widget.statetextview.State4TextView;

public class QuickLoginFragment_ViewBinding implements Unbinder {
  private QuickLoginFragment target;

  public QuickLoginFragment_ViewBinding(QuickLoginFragment target, View source) {
    this.target = target;

    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", ClearableEditText.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", ClearableEditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'mBtnLogin'", Button.class);
    target.mTvSendCode = Utils.findRequiredViewAsType(source, R.id.tvSendCode, "field 'mTvSendCode'", State4TextView.class);
    target.mGtCode = Utils.findRequiredViewAsType(source, R.id.gtCode, "field 'mGtCode'", GT3GeetestButton.class);
  }

  @Override
  public void unbind() {
    QuickLoginFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtCode = null;
    target.mBtnLogin = null;
    target.mTvSendCode = null;
    target.mGtCode = null;
  }
}
