/*
 * Declares the view holder for the user center main layout: a title bar and two item rows exposed
 * as public final fields, plus static inflate and bind helpers. The helpers without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their component overloads, which hand the
 * main layout id to ViewDataBinding.inflateInternal or bind. The concrete subclass finds the views
 * and sets the fields once through the protected constructor.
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

public abstract class UcenterActivityUCenterMainBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final ViewDefaultItem viewPrivacy;

  @NonNull
  public final ViewDefaultItem viewPush;

  /**
   * The fields are final, so the views passed here are the ones callers see for the whole life of
   * the binding.
   */
  protected UcenterActivityUCenterMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBar titleBar, ViewDefaultItem viewPrivacy,
      ViewDefaultItem viewPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPrivacy = viewPrivacy;
    this.viewPush = viewPush;
  }

  @NonNull
  public static UcenterActivityUCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the four-argument one called
    // with DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ucenter_activity_u_center_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UcenterActivityUCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot values pass straight to the library, so attaching happens only
    // when the caller asks for it.
    return ViewDataBinding.<UcenterActivityUCenterMainBinding>inflateInternal(inflater, R.layout.ucenter_activity_u_center_main, root, attachToRoot, component);
  }

  @NonNull
  public static UcenterActivityUCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ucenter_activity_u_center_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UcenterActivityUCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, for the caller to place in
    // a hierarchy.
    return ViewDataBinding.<UcenterActivityUCenterMainBinding>inflateInternal(inflater, R.layout.ucenter_activity_u_center_main, null, false, component);
  }

  public static UcenterActivityUCenterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UcenterActivityUCenterMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines which binding class the library creates, which is what makes this
    // cast to the main binding type hold.
    return (UcenterActivityUCenterMainBinding)bind(component, view, R.layout.ucenter_activity_u_center_main);
  }
}
