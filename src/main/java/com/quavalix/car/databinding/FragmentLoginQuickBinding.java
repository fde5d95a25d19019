/*
 * Collects the five required views of the fragment_login_quick layout under a LinearLayout root
 * into public final fields. inflate builds the tree and defers to bind. bind looks up btnLogin,
 * edtCode, edtPhone, gtCode and tvSendCode in that order and throws NullPointerException naming
 * the first one missing, so a returned binding holds a non-null reference for each.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.geetest.sdk.views.GT3GeetestButton;
import com.quavalix.car.R;
import com.ycr.common.widget.ClearableEditText;
import com.ycr.common.widget.statetextview.State4TextView;

public final class FragmentLoginQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearableEditText edtCode;

  @NonNull
  public final ClearableEditText edtPhone;

  @NonNull
  public final GT3GeetestButton gtCode;

  @NonNull
  public final State4TextView tvSendCode;

  private FragmentLoginQuickBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ClearableEditText edtCode, @NonNull ClearableEditText edtPhone,
      @NonNull GT3GeetestButton gtCode, @NonNull State4TextView tvSendCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.gtCode = gtCode;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent and false, so the root gets no
    // parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root view of this layout, which bind needs.
    // addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_login_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginQuickBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtCode;
      ClearableEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      ClearableEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.gtCode;
      // The assignment casts to the library button type, so a different class under this ID throws
      // ClassCastException before any null check.
      GT3GeetestButton gtCode = rootView.findViewById(id);
      if (gtCode == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      State4TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentLoginQuickBinding((LinearLayout) rootView, btnLogin, edtCode, edtPhone,
          gtCode, tvSendCode);
    }
    // Reached only by a break, and id then holds the ID of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
