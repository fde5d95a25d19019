/*
 * Connects HomeFragment's forty view fields to the views of its layout. The constructor finds each
 * view by id in source, checks its class and stores it on the fragment. unbind sets the same forty
 * fields back to null and drops the fragment. The fields are valid only between the two calls, and
 * a second unbind throws. Many fields are named differently from their ids (mIvAdImg holds
 * ivTwoLevelImg), so when tracing a view from the layout, search by id rather than by field name.
 */
package com.quavalix.car.main.module.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quavalix.car.R;
import com.quavalix.car.main.module.home.view.DragFloatActionLayout;
import com.quavalix.car.main.module.home.view.LogoRefreshHeader;
import com.quavalix.car.view.BetterGesturesRecyclerView;
import com.quavalix.car.view.ratio.RatioImageView;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ycr.common.widget.tablayout.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and it is the only sign that the bindings were cleared.
   */
  private HomeFragment target;

  /**
   * A missing id or a view of another class fails here, while binding. The quoted field name in
   * each lookup is what the error reports.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The field name follows the fragment and the id follows the layout: appBarLayout is stored in
    // mAppBarLayout.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.twoLevelHeader = Utils.findRequiredViewAsType(source, R.id.twoLevelHeader, "field 'twoLevelHeader'", TwoLevelHeader.class);
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.flSearch, "field 'flSearch'", FrameLayout.class);
    target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'mTvSearchText'", TextView.class);
    // The layout's refreshLayout is stored as mRefreshLayout, typed as SmartRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvHomeToast = Utils.findRequiredViewAsType(source, R.id.tvHomeToast, "field 'mTvHomeToast'", TextView.class);
    // The layout's viewPager is stored in listViewPager.
    target.listViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'listViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.mIvQiqiu = Utils.findRequiredViewAsType(source, R.id.ivQiqiu, "field 'mIvQiqiu'", ImageView.class);
    target.mFlFloorImg = Utils.findRequiredViewAsType(source, R.id.flFloorImg, "field 'mFlFloorImg'", FrameLayout.class);
    target.ivXian = Utils.findRequiredViewAsType(source, R.id.ivXian, "field 'ivXian'", ImageView.class);
    // The class check is against LogoRefreshHeader, so a plain header under this id would fail the
    // bind.
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'", LogoRefreshHeader.class);
    target.floorContent = Utils.findRequiredViewAsType(source, R.id.floorContent, "field 'floorContent'", FrameLayout.class);
    target.mIvHollowBg = Utils.findRequiredViewAsType(source, R.id.ivHollowBg, "field 'mIvHollowBg'", ImageView.class);
    // The top list is typed as BetterGesturesRecyclerView, not as a plain RecyclerView.
    target.topList = Utils.findRequiredViewAsType(source, R.id.topList, "field 'topList'", BetterGesturesRecyclerView.class);
    target.viewSurprise = Utils.findRequiredViewAsType(source, R.id.viewSurprise, "field 'viewSurprise'", ConstraintLayout.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'mRlContainer'", RelativeLayout.class);
    // The floating views come in three numbered sets: frame, image, ad tag and close button. Each
    // number matches the same number in its id.
    target.mFlFloating = Utils.findRequiredViewAsType(source, R.id.flFloating, "field 'mFlFloating'", FrameLayout.class);
    target.mFlFloating2 = Utils.findRequiredViewAsType(source, R.id.flFloating2, "field 'mFlFloating2'", FrameLayout.class);
    target.mFlFloating3 = Utils.findRequiredViewAsType(source, R.id.flFloating3, "field 'mFlFloating3'", FrameLayout.class);
    target.mIvFloating = Utils.findRequiredViewAsType(source, R.id.ivFloating, "field 'mIvFloating'", ImageView.class);
    target.mIvFloating2 = Utils.findRequiredViewAsType(source, R.id.ivFloating2, "field 'mIvFloating2'", ImageView.class);
    target.mIvFloating3 = Utils.findRequiredViewAsType(source, R.id.ivFloating3, "field 'mIvFloating3'", ImageView.class);
    target.mIvFloatingADTag = Utils.findRequiredViewAsType(source, R.id.ivFloatingADTag, "field 'mIvFloatingADTag'", ImageView.class);
    target.mIvFloatingADTag2 = Utils.findRequiredViewAsType(source, R.id.ivFloatingADTag2, "field 'mIvFloatingADTag2'", ImageView.class);
    target.mIvFloatingADTag3 = Utils.findRequiredViewAsType(source, R.id.ivFloatingADTag3, "field 'mIvFloatingADTag3'", ImageView.class);
    target.ivCloseFloating = Utils.findRequiredViewAsType(source, R.id.ivCloseFloating, "field 'ivCloseFloating'", ImageView.class);
    target.ivCloseFloating2 = Utils.findRequiredViewAsType(source, R.id.ivCloseFloating2, "field 'ivCloseFloating2'", ImageView.class);
    target.ivCloseFloating3 = Utils.findRequiredViewAsType(source, R.id.ivCloseFloating3, "field 'ivCloseFloating3'", ImageView.class);
    target.mFlColumnBottomAd = Utils.findRequiredViewAsType(source, R.id.flColumnBottomAd, "field 'mFlColumnBottomAd'", FrameLayout.class);
    // The field drops the Iv prefix that its id ivColumnBottomAd carries.
    target.mColumnBottomAd = Utils.findRequiredViewAsType(source, R.id.ivColumnBottomAd, "field 'mColumnBottomAd'", ImageView.class);
    // The id dragFloatAd3 goes to the field mFlFloatAd3, and the view must be a
    // DragFloatActionLayout.
    target.mFlFloatAd3 = Utils.findRequiredViewAsType(source, R.id.dragFloatAd3, "field 'mFlFloatAd3'", DragFloatActionLayout.class);
    target.mIvFloatAd3 = Utils.findRequiredViewAsType(source, R.id.ivFloatAd3, "field 'mIvFloatAd3'", ImageView.class);
    target.mIvFloatAdTag3 = Utils.findRequiredViewAsType(source, R.id.ivFloatAdTag3, "field 'mIvFloatAdTag3'", ImageView.class);
    target.mIvCloseFloatAd3 = Utils.findRequiredViewAsType(source, R.id.ivCloseFloatAd3, "field 'mIvCloseFloatAd3'", ImageView.class);
    // The two-level ad views are stored in mIvAdTag and mIvAdImg, while their ids are
    // ivTwoLevelAdTag and ivTwoLevelImg.
    target.mIvAdTag = Utils.findRequiredViewAsType(source, R.id.ivTwoLevelAdTag, "field 'mIvAdTag'", ImageView.class);
    // The class check requires a RatioImageView here, not just an ImageView.
    target.mIvAdImg = Utils.findRequiredViewAsType(source, R.id.ivTwoLevelImg, "field 'mIvAdImg'", RatioImageView.class);
    target.mIvColumnBottomAdTag = Utils.findRequiredViewAsType(source, R.id.ivColumnBottomAdTag, "field 'mIvColumnBottomAdTag'", ImageView.class);
    target.mIvTopImageBg = Utils.findRequiredViewAsType(source, R.id.ivTopImageBg, "field 'mIvTopImageBg'", ImageView.class);
    target.mIvFloorImg = Utils.findRequiredViewAsType(source, R.id.ivFloorImg, "field 'mIvFloorImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target right after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same forty fields the constructor set, listed in the same order.
    target.mAppBarLayout = null;
    target.twoLevelHeader = null;
    target.flSearch = null;
    target.mTvSearchText = null;
    target.mRefreshLayout = null;
    target.mTvHomeToast = null;
    target.listViewPager = null;
    target.indicator = null;
    target.mIvQiqiu = null;
    target.mFlFloorImg = null;
    target.ivXian = null;
    target.refreshHeader = null;
    target.floorContent = null;
    target.mIvHollowBg = null;
    target.topList = null;
    target.viewSurprise = null;
    target.mRlContainer = null;
    target.mFlFloating = null;
    target.mFlFloating2 = null;
    target.mFlFloating3 = null;
    target.mIvFloating = null;
    target.mIvFloating2 = null;
    target.mIvFloating3 = null;
    target.mIvFloatingADTag = null;
    target.mIvFloatingADTag2 = null;
    target.mIvFloatingADTag3 = null;
    target.ivCloseFloating = null;
    target.ivCloseFloating2 = null;
    target.ivCloseFloating3 = null;
    target.mFlColumnBottomAd = null;
    target.mColumnBottomAd = null;
    target.mFlFloatAd3 = null;
    target.mIvFloatAd3 = null;
    target.mIvFloatAdTag3 = null;
    target.mIvCloseFloatAd3 = null;
    target.mIvAdTag = null;
    target.mIvAdImg = null;
    target.mIvColumnBottomAdTag = null;
    target.mIvTopImageBg = null;
    target.mIvFloorImg = null;
  }
}
