/*
 * Binds the seven required views of the fragment_login_account layout, whose root is a
 * LinearLayout, to public final fields. The path runs from inflate, or from a root supplied by the
 * caller, through bind to the private constructor. bind searches the IDs in a fixed order and
 * throws for the first one it cannot find. The views are only held here; no listeners or state are
 * set on them.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.ycr.common.widget.ClearableEditText;

public final class FragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final ClearableEditText edtPassWord;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvRegister;

  private FragmentLoginAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbEye, @NonNull ClearableEditText edtPassWord,
      @NonNull ClearableEditText etPhone, @NonNull ImageView imgPhone,
      @NonNull TextView tvFindPassword, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbEye = cbEye;
    this.edtPassWord = edtPassWord;
    this.etPhone = etPhone;
    this.imgPhone = imgPhone;
    this.tvFindPassword = tvFindPassword;
    this.tvRegister = tvRegister;
  }

  /**
   * getRoot returns the same LinearLayout that bind received, not a copy or a new inflation.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built without attaching, so the root comes back itself, and the optional
    // attach is done below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both btnLogin and
      // cbEye are absent, only btnLogin is named in the exception.
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbEye;
      // findViewById casts its result to the declared type, so a view with this ID but another
      // class throws ClassCastException rather than the missing-view error.
      CheckBox cbEye = rootView.findViewById(id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.edtPassWord;
      ClearableEditText edtPassWord = rootView.findViewById(id);
      if (edtPassWord == null) {
        break missingId;
      }

      // These two resource IDs use underscored names while the fields are camel case. The
      // exception shows the resource name, for example et_phone, not the field name.
      id = R.id.et_phone;
      ClearableEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.tvFindPassword;
      TextView tvFindPassword = rootView.findViewById(id);
      if (tvFindPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      return new FragmentLoginAccountBinding((LinearLayout) rootView, btnLogin, cbEye, edtPassWord,
          etPhone, imgPhone, tvFindPassword, tvRegister);
    }
    // getResourceName turns the integer ID into its package:type/name form, which gives the
    // message a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
