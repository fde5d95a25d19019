/*
 * Declares the view holder for the push settings layout: a title bar and six checkable rows
 * exposed as public final fields, plus static helpers that inflate the layout or bind an existing
 * view. Each helper without a component forwards DataBindingUtil.getDefaultComponent() to its
 * component overload, which sends the push layout id to ViewDataBinding.inflateInternal or bind.
 * The concrete subclass locates the seven views and passes them to the protected constructor,
 * which is the only place they are assigned.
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
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.viewitem.ViewItemRightChecked;

public abstract class UcenterActivityPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final ViewItemRightChecked viewNotPushNight;

  @NonNull
  public final ViewItemRightChecked viewPush;

  @NonNull
  public final ViewItemRightChecked viewPushComment;

  @NonNull
  public final ViewItemRightChecked viewPushGetFans;

  @NonNull
  public final ViewItemRightChecked viewPushLiveShow;

  @NonNull
  public final ViewItemRightChecked viewPushNotice;

  /**
   * The parameters are in alphabetical field order, with viewNotPushNight second, which is not the
   * order of the slots the subclass reads, so each cast there has to line up with its parameter by
   * position.
   */
  protected UcenterActivityPushSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBar titleBar, ViewItemRightChecked viewNotPushNight,
      ViewItemRightChecked viewPush, ViewItemRightChecked viewPushComment,
      ViewItemRightChecked viewPushGetFans, ViewItemRightChecked viewPushLiveShow,
      ViewItemRightChecked viewPushNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewNotPushNight = viewNotPushNight;
    this.viewPush = viewPush;
    this.viewPushComment = viewPushComment;
    this.viewPushGetFans = viewPushGetFans;
    this.viewPushLiveShow = viewPushLiveShow;
    this.viewPushNotice = viewPushNotice;
  }

  @NonNull
  public static UcenterActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the four-argument one called
    // with DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ucenter_activity_push_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UcenterActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent passes through this call, so the parent and attachToRoot values
    // reach the library unchanged.
    return ViewDataBinding.<UcenterActivityPushSettingBinding>inflateInternal(inflater, R.layout.ucenter_activity_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UcenterActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ucenter_activity_push_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UcenterActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<UcenterActivityPushSettingBinding>inflateInternal(inflater, R.layout.ucenter_activity_push_setting, null, false, component);
  }

  public static UcenterActivityPushSettingBinding bind(@NonNull View view) {
    // Binding a view that was already inflated skips inflation and only wraps the existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UcenterActivityPushSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the result can be cast to
    // the push binding type.
    return (UcenterActivityPushSettingBinding)bind(component, view, R.layout.ucenter_activity_push_setting);
  }
}
