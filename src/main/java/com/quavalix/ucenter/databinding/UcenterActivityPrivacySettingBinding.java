/*
 * Declares the view holder for the privacy settings layout: a title bar, two plain item rows and
 * one checkable row exposed as public final fields, plus static inflate and bind helpers. The
 * helpers without a component argument forward DataBindingUtil.getDefaultComponent() to their
 * component overloads, and those pass the privacy layout id to ViewDataBinding.inflateInternal or
 * bind. A concrete subclass finds the views and hands them to the protected constructor, which is
 * the only place the fields are assigned.
 */
package com.quavalix.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavalix.ucenter.R;
import com.ycr.common.widget.ViewDefaultItem;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.viewitem.ViewItemRightChecked;

public abstract class UcenterActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final ViewDefaultItem viewPermissions;

  @NonNull
  public final ViewDefaultItem viewPrivacyPolicy;

  @NonNull
  public final ViewItemRightChecked viewPushForYou;

  /**
   * The subclass passes the views in the order of these parameters; viewPushForYou is a
   * ViewItemRightChecked rather than a ViewDefaultItem, so the casts supplying it must match that
   * type.
   */
  protected UcenterActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBar titleBar, ViewDefaultItem viewPermissions,
      ViewDefaultItem viewPrivacyPolicy, ViewItemRightChecked viewPushForYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPermissions = viewPermissions;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewPushForYou = viewPushForYou;
  }

  @NonNull
  public static UcenterActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the four-argument one called
    // with DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ucenter_activity_privacy_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UcenterActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass through unchanged, so attaching to a parent happens
    // only when the caller asks for it.
    return ViewDataBinding.<UcenterActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.ucenter_activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UcenterActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ucenter_activity_privacy_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UcenterActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place in
    // a hierarchy.
    return ViewDataBinding.<UcenterActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.ucenter_activity_privacy_setting, null, false, component);
  }

  public static UcenterActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UcenterActivityPrivacySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class the library builds for the view, which
    // is what makes this cast to the privacy binding type hold.
    return (UcenterActivityPrivacySettingBinding)bind(component, view, R.layout.ucenter_activity_privacy_setting);
  }
}
