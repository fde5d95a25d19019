/*
 * Binds the login layout to typed references for its eleven child views: a TabLayout, a ViewPager,
 * a CheckBox, an ImageView, a BaseTitleBar and six text views. inflate builds the tree and hands
 * the root to bind, which resolves the IDs in field order. bind constructs the binding only when
 * none of them is missing. Field LoginNow comes from R.id.Login_now, the one field whose name
 * differs from its ID. A binding is thus either complete or never created.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavalix.car.R;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored with its LinearLayout type so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.Login_now, not from an ID spelled like the field.
   */
  @NonNull
  public final TextView LoginNow;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginQq;

  @NonNull
  public final TextView tvLoginSina;

  @NonNull
  public final TextView tvLoginWeChat;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views in bind's lookup order; nothing here checks them again.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView LoginNow,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivCarBg, @NonNull TabLayout tabLayout,
      @NonNull BaseTitleBar titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvLoginQq,
      @NonNull TextView tvLoginSina, @NonNull TextView tvLoginWeChat,
      @NonNull TextView tvPrivatePolicy, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.LoginNow = LoginNow;
    this.cbCheck = cbCheck;
    this.ivCarBg = ivCarBg;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginSina = tvLoginSina;
    this.tvLoginWeChat = tvLoginWeChat;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits at the first missing view with id set to it; for example, if ivCarBg is
    // absent, Login_now and cbCheck pass, id becomes R.id.ivCarBg, and the remaining eight lookups
    // are skipped.
    missingId: {
      id = R.id.Login_now;
      TextView LoginNow = rootView.findViewById(id);
      if (LoginNow == null) {
        break missingId;
      }

      id = R.id.cbCheck;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.ivCarBg;
      ImageView ivCarBg = rootView.findViewById(id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvLoginQq;
      TextView tvLoginQq = rootView.findViewById(id);
      if (tvLoginQq == null) {
        break missingId;
      }

      id = R.id.tvLoginSina;
      TextView tvLoginSina = rootView.findViewById(id);
      if (tvLoginSina == null) {
        break missingId;
      }

      id = R.id.tvLoginWeChat;
      TextView tvLoginWeChat = rootView.findViewById(id);
      if (tvLoginWeChat == null) {
        break missingId;
      }

      id = R.id.tvPrivatePolicy;
      TextView tvPrivatePolicy = rootView.findViewById(id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven views are non-null here; the root cast is the last way bind can fail.
      return new ActivityLoginBinding((LinearLayout) rootView, LoginNow, cbCheck, ivCarBg, tabLayout,
          titleBar, tvAgreement, tvLoginQq, tvLoginSina, tvLoginWeChat, tvPrivatePolicy, viewPager);
    }
    // Converts the failed ID to its resource name so the message shows the layout ID, such as one
    // ending in id/Login_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
