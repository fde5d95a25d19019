/*
 * Binds the find-password layout to typed references for its nine child views: three
 * ClearableEditText inputs, a button, a checkbox, a GT3GeetestButton, an image, a title bar and a
 * State4TextView. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves each ID and calls the private constructor only when all nine are found. A binding is
 * therefore never created with a missing view, because bind throws first.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.geetest.sdk.views.GT3GeetestButton;
import com.quavalix.car.R;
import com.ycr.common.widget.ClearableEditText;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.statetextview.State4TextView;

public final class ActivityFindPasswordBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout because bind casts the incoming view to that class before storing
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final ClearableEditText edtCode;

  @NonNull
  public final ClearableEditText edtPassWord;

  @NonNull
  public final ClearableEditText edtPhone;

  @NonNull
  public final GT3GeetestButton gtCode;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final State4TextView tvSendCode;

  /**
   * Only bind calls this, after it has null-checked every argument; the constructor itself checks
   * nothing.
   */
  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull CheckBox cbEye, @NonNull ClearableEditText edtCode,
      @NonNull ClearableEditText edtPassWord, @NonNull ClearableEditText edtPhone,
      @NonNull GT3GeetestButton gtCode, @NonNull ImageView imgPhone,
      @NonNull BaseTitleBar titleBar, @NonNull State4TextView tvSendCode) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.cbEye = cbEye;
    this.edtCode = edtCode;
    this.edtPassWord = edtPassWord;
    this.edtPhone = edtPhone;
    this.gtCode = gtCode;
    this.imgPhone = imgPhone;
    this.titleBar = titleBar;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the returned view stays the layout root that bind casts; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set; for example, if btnComplete and cbEye
    // are found but edtCode is absent, id stays R.id.edtCode and the remaining six lookups are
    // skipped.
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cbEye;
      CheckBox cbEye = rootView.findViewById(id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.edtCode;
      ClearableEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPassWord;
      ClearableEditText edtPassWord = rootView.findViewById(id);
      if (edtPassWord == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      ClearableEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.gtCode;
      GT3GeetestButton gtCode = rootView.findViewById(id);
      if (gtCode == null) {
        break missingId;
      }

      // Field imgPhone is read from R.id.img_phone, so the field name and the ID name differ here.
      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      State4TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Every view is present at this point; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, btnComplete, cbEye, edtCode,
          edtPassWord, edtPhone, gtCode, imgPhone, titleBar, tvSendCode);
    }
    // Resolves the numeric ID to its resource name so the message names the view, for example one
    // ending in id/edtCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
