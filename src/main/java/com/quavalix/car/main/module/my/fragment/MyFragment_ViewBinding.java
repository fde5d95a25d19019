/*
 * Connects MyFragment's view fields to the views of its layout and later detaches them. The
 * constructor looks each view up by id in source and writes it straight into the fragment's field,
 * so those fields must be visible to this package; unbind then nulls every one of them. A binding
 * serves one fragment once: after unbind it refuses a second call.
 */
package com.quavalix.car.main.module.my.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.quavalix.car.view.HeadZoomScrollView;
import com.ycr.common.widget.MsgView;
import com.ycr.common.widget.ViewDefaultItem;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method releases the bindings.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MyFragment target;

  /**
   * source is the root to search; every id below must be inside it.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is missing from source or the view is not of the given class. A layout
    // change that drops or retypes one of these ids therefore fails here at bind time rather than
    // later.
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rlUser, "field 'rlUser'", RelativeLayout.class);
    target.mIvTopUnlogin = Utils.findRequiredViewAsType(source, R.id.ivTopUnlogin, "field 'mIvTopUnlogin'", ImageView.class);
    target.mHzScrollView = Utils.findRequiredViewAsType(source, R.id.hzScrollView, "field 'mHzScrollView'", HeadZoomScrollView.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'mTvLogin'", TextView.class);
    target.mFlContainerUnlogin = Utils.findRequiredViewAsType(source, R.id.flContainerUnlogin, "field 'mFlContainerUnlogin'", FrameLayout.class);
    target.mIvTopLogin = Utils.findRequiredViewAsType(source, R.id.ivTopLogin, "field 'mIvTopLogin'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvAskQa = Utils.findRequiredViewAsType(source, R.id.tvAskQa, "field 'mTvAskQa'", TextView.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tvFansCount, "field 'mTvFansCount'", TextView.class);
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tvFollowCount, "field 'mTvFollowCount'", TextView.class);
    // This view must be a FrameLayout in the layout, and the field's declared type must accept
    // one.
    target.mRlContainerLogin = Utils.findRequiredViewAsType(source, R.id.rlContainerLogin, "field 'mRlContainerLogin'", FrameLayout.class);
    target.mLlAskPrice = Utils.findRequiredViewAsType(source, R.id.llAskPrice, "field 'mLlAskPrice'", LinearLayout.class);
    target.mIvOtherWeixin = Utils.findRequiredViewAsType(source, R.id.ivOtherWeixin, "field 'mIvOtherWeixin'", ImageView.class);
    target.mIvOtherQq = Utils.findRequiredViewAsType(source, R.id.ivOtherQq, "field 'mIvOtherQq'", ImageView.class);
    target.mIvOtherSina = Utils.findRequiredViewAsType(source, R.id.ivOtherSina, "field 'mIvOtherSina'", ImageView.class);
    target.mMsgQaNumber = Utils.findRequiredViewAsType(source, R.id.msgQaNumber, "field 'mMsgQaNumber'", MsgView.class);
    target.mMsgMyNews = Utils.findRequiredViewAsType(source, R.id.msgMyNews, "field 'mMsgMyNews'", MsgView.class);
    // Only the view is bound here; no adapter is attached.
    target.mRvSettingList = Utils.findRequiredViewAsType(source, R.id.rvSettingList, "field 'mRvSettingList'", RecyclerView.class);
    target.mLlMyNews = Utils.findRequiredViewAsType(source, R.id.llMyNews, "field 'mLlMyNews'", LinearLayout.class);
    target.mLlMyQa = Utils.findRequiredViewAsType(source, R.id.llMyQa, "field 'mLlMyQa'", LinearLayout.class);
    target.mViewModelTest = Utils.findRequiredViewAsType(source, R.id.viewModelTest, "field 'mViewModelTest'", ViewDefaultItem.class);
    // The edit-prefixed ids are bound the same way and are just as required; each must exist in
    // the same layout.
    target.editIvUserIcon = Utils.findRequiredViewAsType(source, R.id.editIvUserIcon, "field 'editIvUserIcon'", ImageView.class);
    target.editTvUserName = Utils.findRequiredViewAsType(source, R.id.editTvUserName, "field 'editTvUserName'", TextView.class);
    target.editTvFansCount = Utils.findRequiredViewAsType(source, R.id.editTvFansCount, "field 'editTvFansCount'", TextView.class);
    target.editTvFollowCount = Utils.findRequiredViewAsType(source, R.id.editTvFollowCount, "field 'editTvFollowCount'", TextView.class);
    target.editTvTagFans = Utils.findRequiredViewAsType(source, R.id.editTvTagFans, "field 'editTvTagFans'", TextView.class);
    target.editIvTopLogin = Utils.findRequiredViewAsType(source, R.id.editIvTopLogin, "field 'editIvTopLogin'", ImageView.class);
    target.editRlContainerLogin = Utils.findRequiredViewAsType(source, R.id.editRlContainerLogin, "field 'editRlContainerLogin'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first lets this binding release the fragment as well as its
    // views.
    this.target = null;

    // Nulling each field lets the detached views and their context be collected while the fragment
    // lives on.
    target.rlUser = null;
    target.mIvTopUnlogin = null;
    target.mHzScrollView = null;
    target.mTvLogin = null;
    target.mFlContainerUnlogin = null;
    target.mIvTopLogin = null;
    target.mTvUserName = null;
    target.mTvAskQa = null;
    target.mTvFansCount = null;
    target.mTvFollowCount = null;
    target.mRlContainerLogin = null;
    target.mLlAskPrice = null;
    target.mIvOtherWeixin = null;
    target.mIvOtherQq = null;
    target.mIvOtherSina = null;
    target.mMsgQaNumber = null;
    target.mMsgMyNews = null;
    target.mRvSettingList = null;
    target.mLlMyNews = null;
    target.mLlMyQa = null;
    target.mViewModelTest = null;
    target.editIvUserIcon = null;
    target.editTvUserName = null;
    target.editTvFansCount = null;
    target.editTvFollowCount = null;
    target.editTvTagFans = null;
    target.editIvTopLogin = null;
    target.editRlContainerLogin = null;
  }
}
