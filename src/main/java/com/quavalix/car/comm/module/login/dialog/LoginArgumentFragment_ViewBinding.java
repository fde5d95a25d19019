/*
 * Binds the dialog's three TextViews from its inflated layout and clears them again on unbind;
 * findRequiredViewAsType fails if an id is missing or the view has the wrong type.
 */
package com.quavalix.car.comm.module.login.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class LoginArgumentFragment_ViewBinding implements Unbinder {
  private LoginArgumentFragment target;

  public LoginArgumentFragment_ViewBinding(LoginArgumentFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvGoOn = Utils.findRequiredViewAsType(source, R.id.tvGoOn, "field 'tvGoOn'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginArgumentFragment target = this.target;
    // A second unbind throws because the first one nulled target; nulling the fields lets the
    // dialog drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvGoOn = null;
    target.tvCancel = null;
  }
}
