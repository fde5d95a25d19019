/*
 * Fills the seven view fields of AccountLoginFragment from its layout and clears them on unbind.
 * Each lookup uses findRequiredViewAsType, which fails with the quoted field name if an id is
 * absent or the view has another class.
 */
package com.quavalix.car.comm.module.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.ycr.common.widget.ClearableEditText;

public class AccountLoginFragment_ViewBinding implements Unbinder {
  private AccountLoginFragment target;

  public AccountLoginFragment_ViewBinding(AccountLoginFragment target, View source) {
    this.target = target;

    target.mImgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'mImgPhone'", ImageView.class);
    // The layout must use ClearableEditText for et_phone and edtPassWord, because the cast is
    // checked against that class.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearableEditText.class);
    target.mEdtPassWord = Utils.findRequiredViewAsType(source, R.id.edtPassWord, "field 'mEdtPassWord'", ClearableEditText.class);
    target.mCbEye = Utils.findRequiredViewAsType(source, R.id.cbEye, "field 'mCbEye'", CheckBox.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'mBtnLogin'", Button.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'mTvRegister'", TextView.class);
    target.mTvFindPassword = Utils.findRequiredViewAsType(source, R.id.tvFindPassword, "field 'mTvFindPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountLoginFragment target = this.target;
    // Calling unbind twice throws. After the first call the fragment's view fields are null, so
    // its code must not touch them once unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPhone = null;
    target.mEtPhone = null;
    target.mEdtPassWord = null;
    target.mCbEye = null;
    target.mBtnLogin = null;
    target.mTvRegister = null;
    target.mTvFindPassword = null;
  }
}
