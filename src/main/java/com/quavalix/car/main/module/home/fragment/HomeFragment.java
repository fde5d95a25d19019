/*
 * Builds the app's home screen from three parts: a header list of history, column, hot-car and
 * banner sections, a ViewPager of tab fragments below it, and a run of ads shown one after
 * another. bindData first draws any cached NewHomeBody, then refresh() issues a GET. Its
 * HomeCallBack caches the body, passes it to handleData and, on completion, calls showAD.
 * handleData rebuilds the header list on every load but creates the tabs only once, and mHomeData
 * keeps the last body for the ad, status-bar and pull-down code. showAD moves through the ads by
 * the adIdx counter, and each ad's dismissal leads back into showAD through showSmallView or the
 * pull-down reminder.
 */
package com.quavalix.car.main.module.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;

import com.bumptech.glide.Glide;
import com.weldaza.base.constants.OverAllSituationConstants;
import com.weldaza.base.utils.AppUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.quavalix.car.R;
import com.quavalix.car.comm.base.popup.BaseADPopup;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.module.search.activity.SearchActivity;
import com.quavalix.car.comm.module.update.VersionCodeCheckUtil;
import com.quavalix.car.main.helper.HomeSearchSubscriber;
import com.quavalix.car.main.helper.MainTouchEventObserver;
import com.quavalix.car.main.helper.MainTouchEventSubscriberUtil;
import com.quavalix.car.main.module.home.ad.ADChaPinPop;
import com.quavalix.car.main.module.home.ad.ADFuCengPop;
import com.quavalix.car.main.module.home.ad.ADSurprisePop;
import com.quavalix.car.main.module.home.ad.AddImageView;
import com.quavalix.car.main.module.home.ad.PointFTypeEvaluator;
import com.quavalix.car.main.module.home.ad.RedPacketDialogFragment;
import com.quavalix.car.main.module.home.adapter.HomeTabAdapter;
import com.quavalix.car.main.module.home.adapter.NewHomeAdapter;
import com.quavalix.car.main.module.home.adapter.NewHomeListAdapter;
import com.quavalix.car.main.module.home.response.hotnews.HomeHotNewsChaPingADEntity;
import com.quavalix.car.main.module.home.response.hotnews.HomeHotNewsDownADEntity;
import com.quavalix.car.main.module.home.response.hotnews.HomeHotNewsFucenADEntity;
import com.quavalix.car.main.module.home.response.newhome.ColumnBannerAdEntity;
import com.quavalix.car.main.module.home.response.newhome.FloatingIconAdEntity;
import com.quavalix.car.main.module.home.response.newhome.HomeColumnEntity;
import com.quavalix.car.main.module.home.response.newhome.HomeHistoryEntity;
import com.quavalix.car.main.module.home.response.newhome.HomeHotCarEntity;
import com.quavalix.car.main.module.home.response.newhome.HomeTabEntity;
import com.quavalix.car.main.module.home.response.newhome.NewHomeBannerADEntity;
import com.quavalix.car.main.module.home.response.newhome.NewHomeBody;
import com.quavalix.car.main.module.home.response.newhome.NewHomeItemEntity;
import com.quavalix.car.main.module.home.response.newhome.NewHomeResponse;
import com.quavalix.car.main.module.home.response.newhome.RedPacketRainAdEntity;
import com.quavalix.car.main.module.home.view.DragFloatActionLayout;
import com.quavalix.car.main.module.home.view.LogoRefreshHeader;
import com.quavalix.car.other.event.HomePageEvent;
import com.quavalix.car.util.ADExposure;
import com.quavalix.car.util.CacheUtils;
import com.quavalix.car.util.HandlerError;
import com.quavalix.car.view.BetterGesturesRecyclerView;
import com.quavalix.car.view.ratio.RatioImageView;
import com.ycr.common.constants.ApiConstants;
import com.ycr.common.fragment.BaseInaNetFragment;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.ScreenUtil;
import com.ycr.common.utils.SharedPreferenceUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.emptylayout.EmptyLayout;
import com.ycr.common.widget.tablayout.CommonNavigator;
import com.ycr.common.widget.tablayout.MagicIndicator;
import com.ycr.common.widget.tablayout.ViewPagerHelper;

import io.reactivex.FlowableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:首页新动态
 */
public class HomeFragment extends BaseInaNetFragment {

    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.twoLevelHeader)
    TwoLevelHeader twoLevelHeader;
    @BindView(R.id.flSearch)
    FrameLayout flSearch;
    @BindView(R.id.tvSearchText)
    TextView mTvSearchText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tvHomeToast)
    TextView mTvHomeToast;
    @BindView(R.id.viewPager)
    ViewPager listViewPager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.ivQiqiu)
    ImageView mIvQiqiu;
    /**
     * Floor image under the pull-down header. It is made visible only by showPullDownAD, and
     * onHeaderMoving moves it with the pull offset.
     */
    @BindView(R.id.flFloorImg)
    FrameLayout mFlFloorImg;
    @BindView(R.id.ivXian)
    ImageView ivXian;
    @BindView(R.id.refreshHeader)
    LogoRefreshHeader refreshHeader;
    @BindView(R.id.floorContent)
    FrameLayout floorContent;
    @BindView(R.id.ivHollowBg)
    ImageView mIvHollowBg;
    @BindView(R.id.topList)
    BetterGesturesRecyclerView topList;
    @BindView(R.id.viewSurprise)
    ConstraintLayout viewSurprise;
    @BindView(R.id.rlContainer)
    RelativeLayout mRlContainer;
    @BindView(R.id.flFloating)
    FrameLayout mFlFloating;
    @BindView(R.id.flFloating2)
    FrameLayout mFlFloating2;
    @BindView(R.id.flFloating3)
    FrameLayout mFlFloating3;
    @BindView(R.id.ivFloating)
    ImageView mIvFloating;
    @BindView(R.id.ivFloating2)
    ImageView mIvFloating2;
    @BindView(R.id.ivFloating3)
    ImageView mIvFloating3;
    @BindView(R.id.ivFloatingADTag)
    ImageView mIvFloatingADTag;
    @BindView(R.id.ivFloatingADTag2)
    ImageView mIvFloatingADTag2;
    @BindView(R.id.ivFloatingADTag3)
    ImageView mIvFloatingADTag3;
    @BindView(R.id.ivCloseFloating)
    ImageView ivCloseFloating;
    @BindView(R.id.ivCloseFloating2)
    ImageView ivCloseFloating2;
    @BindView(R.id.ivCloseFloating3)
    ImageView ivCloseFloating3;

    @BindView(R.id.flColumnBottomAd)
    FrameLayout mFlColumnBottomAd;
    @BindView(R.id.ivColumnBottomAd)
    ImageView mColumnBottomAd;

    @BindView(R.id.dragFloatAd3)
    DragFloatActionLayout mFlFloatAd3;
    @BindView(R.id.ivFloatAd3)
    ImageView mIvFloatAd3;
    @BindView(R.id.ivFloatAdTag3)
    ImageView mIvFloatAdTag3;
    @BindView(R.id.ivCloseFloatAd3)
    ImageView mIvCloseFloatAd3;
    @BindView(R.id.ivTwoLevelAdTag)
    ImageView mIvAdTag;
    @BindView(R.id.ivTwoLevelImg)
    RatioImageView mIvAdImg;//下拉惊喜图
    @BindView(R.id.ivColumnBottomAdTag)
    ImageView mIvColumnBottomAdTag;
    @BindView(R.id.ivTopImageBg)
    ImageView mIvTopImageBg;
    @BindView(R.id.ivFloorImg)
    ImageView mIvFloorImg;

    /**
     * Adapter for the header sections above the tabs; handleData fully replaces its items on each
     * load.
     */
    private NewHomeListAdapter mAdapter;

    /**
     * Wraps mRefreshLayout to switch between loading, error and content states.
     */
    private EmptyLayout mEmptyLayout;
    /**
     * Cache key built in initParams from the class name plus the app version code, so each app
     * version reads and writes its own cached home data.
     */
    private String mCacheName;
    /**
     * History ids read from preferences in refresh, with the last character dropped before they
     * are sent as the "ids" parameter.
     */
    private String mHistoryCar;

    /**
     * Tab pages, created by handleTab. Once this list is non-empty, later loads leave the tabs
     * unchanged even if columnNav differs.
     */
    private List<BaseHomeFragment> fragments;

    /**
     * Last body passed to handleData, or null while no real data has arrived. Null makes refresh
     * show the loading state, onFailed show the error state and showAD do nothing.
     */
    private NewHomeBody mHomeData;
    /**
     * Next ad stage for showAD: 0 interstitial, 1 lucky bag, 2 pull-down surprise, 3 red packet
     * rain, and 4 when all stages are used. It only grows and is never reset in this class.
     */
    private int adIdx = 0;
    /**
     * Set by showPullDownRemind so the pull-down guide animation plays at most once per fragment
     * instance.
     */
    private boolean downRemindShowed = false;
    private ADSurprisePop mSurprisePop;
    private MainTouchEventObserver mObserver;
    /**
     * True only when the last load carried a column-bottom ad. The offset listener checks it
     * before showing that ad's container.
     */
    private boolean hasColumnBottomAd;
    /**
     * Read by the touch observer from handleRightBottomFloatAd, so the floating ad only reacts to
     * touches while the home page is shown.
     */
    private boolean homeIsShow = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is true when a sibling fragment covers this one, so homeIsShow is its inverse.
        homeIsShow = !hidden;
    }

    /**
     * Tab whose onRefresh runs with a pull-to-refresh. It is set to page 0 in handleTab and
     * updated in onPageSelected.
     */
    private BaseHomeFragment mCurrentFragment;

    @Override
    protected void initParams() {
        super.initParams();
        mCacheName = getClass().getName() + AppUtils.getVersionCode();//带上版本号
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Status bar height. It pushes the search bar below the status bar and places the header
        // list under the search bar.
        int statusHeight = ScreenUtil.getStatusHeight(OverAllSituationConstants.sAppContext);
        ivXian.setVisibility(View.GONE);
        flSearch.setPadding(0, statusHeight, 0, 0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topList.getLayoutParams();
        // The header list starts 60dp below the status bar, which is the search bar's height under
        // this layout.
        layoutParams.topMargin = statusHeight + ScreenUtil.dip2px(60);
        // 收起后停在搜索栏下方
        ((View) topList.getParent()).setMinimumHeight(statusHeight + ScreenUtil.dip2px(60));
        mFlFloorImg.setVisibility(View.GONE);
        mIvQiqiu.setVisibility(View.GONE);//默认隐藏
        mRefreshLayout.setEnableLoadMore(false);//首页去掉上拉加载更多
        mEmptyLayout = new EmptyLayout(getContext(), mRefreshLayout, 0);
        initAdapter();
        // Running handleData on an empty body sets up the views and adapter before any data
        // arrives. mHomeData is then cleared so the rest of the code still sees "no real data
        // yet".
        handleData(new NewHomeBody());//先用空数据初始化
        mHomeData = null;
        // 视图布局完成后，让镂空背景与viewPager同高
        listViewPager.post(() -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvHollowBg.getLayoutParams();
            params.height = listViewPager.getHeight();
            mIvHollowBg.setLayoutParams(params);
        });

    }

    /**
     * 初始化适配器
     **/
    private void initAdapter() {
        mAdapter = new NewHomeListAdapter(getActivity());
        // Vertical list for the header sections.
        topList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        RecyclerView.ItemAnimator itemAnimator = topList.getItemAnimator();
        // Turning off change animations stops items from cross-fading when replaceAll rebinds them
        // on every load.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        topList.setAdapter(mAdapter);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Drives the search bar's background alpha and the column-bottom ad's visibility as the
        // app bar collapses.
        mAppBarLayout.addOnOffsetChangedListener(mOffsetListener);
        // The error view's retry click just reissues the home request.
        mEmptyLayout.setmErrorListener(view -> refresh());
        mRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The current tab's refresh runs with the page's once the tabs exist. Without
                // tabs (a failed first load) only the page reloads, and the header finishes here.
                refresh();
                if (mCurrentFragment != null) {
                    mCurrentFragment.onRefresh();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The line image shows only while the floor image is visible and the header is
                // pulled down (offset > 0).
                if (mFlFloorImg.getVisibility() == View.VISIBLE) {
                    ivXian.setVisibility(offset > 0 ? View.VISIBLE : View.GONE);
                }

                // Takes the smaller of "just above the pull line" and "bottom of the layout". With
                // a 200px floor image and an 800px layout: offset 150 gives -50, and offset 1000
                // gives min(800, 600) = 600, so the image stops at the layout's bottom.
                if (mHomeData != null && mHomeData.getDownAd() != null) {
                    //控制底盘跟随线条移动
                    mFlFloorImg.setTranslationY(Math.min(
                            offset - mIvFloorImg.getHeight(),
                            mRefreshLayout.getLayout().getHeight() - mIvFloorImg.getHeight()));
                }
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Leaving the second-level state fades the floor content back out, undoing the
                // fade-in started in onTwoLevel.
                if (oldState == RefreshState.TwoLevel) {
                    floorContent.animate()
                            .alpha(0)
                            .setDuration(1000);
                }
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        // Cached data is drawn first and a network refresh always follows.
        NewHomeBody cache = CacheUtils.getCacheData(mCacheName, NewHomeBody.class);
        if (cache != null) {
            handleData(cache);
            mEmptyLayout.showContent();
        }
        refresh();
        VersionCodeCheckUtil instant = VersionCodeCheckUtil.getInstant(getActivity());
        instant.checkNewVersion();
    }

    /**
     * 请求数据
     *
     * @return:void
     **/
    private void refresh() {
        // With cached or earlier data on screen the content stays visible during the request, and
        // the loading view appears only on a first load.
        if (mHomeData == null) {
            //避免下拉时出现空状态
            mEmptyLayout.showLoading();
        }
        Map<String, String> params = new ArrayMap<>();
        // Reads the browsing history string from the "iia_sp" preferences.
        mHistoryCar = SharedPreferenceUtil.getString("iia_sp", "carHistory");
        if (!TextUtils.isEmpty(mHistoryCar)) {
            // Drops the trailing character. For example, "12,34," becomes "12,34".
            mHistoryCar = mHistoryCar.substring(0, mHistoryCar.length() - 1);
        }
        // Checked again because a one-character history becomes empty after the trim, and then no
        // "ids" parameter is sent.
        if (!TextUtils.isEmpty(mHistoryCar)) {
            params.put("ids", mHistoryCar);
        }
        AutoNetUtil.appExecuteGet("/init.php?c=index&a=index", params, new HomeCallBack());
    }

    private void handleData(NewHomeBody data) {
        mHomeData = data;
        // With no background image URL the top area is plain white, otherwise Glide loads the
        // image.
        if (TextUtils.isEmpty(data.getBackground_img())) {
            mIvTopImageBg.setBackgroundColor(Color.WHITE);
        } else {
            Glide.with(getActivity()).load(data.getBackground_img()).into(mIvTopImageBg);
        }
        // setStatusBar reads mHomeData, so it must run after mHomeData is assigned above.
        setStatusBar();
        handleSearch(data.getSearchWord());
        // Sections are added in a fixed order (history, columns, hot cars, banner ad), and each
        // one only when its list is non-empty or, for the banner, its image URL is set.
        List<NewHomeItemEntity> adapterData = new ArrayList<>();
        List<HomeHistoryEntity> browsing = data.getBrowsing();
        if (browsing != null && browsing.size() > 0) {
            NewHomeItemEntity newHomeItemEntity = new NewHomeItemEntity(NewHomeListAdapter.TYPE_HISTORY);
            newHomeItemEntity.setBrowsingHistoryList(browsing);
            adapterData.add(newHomeItemEntity);
        }
        List<HomeColumnEntity> topNav = data.getTopNav();
        if (topNav != null && topNav.size() > 0) {
            NewHomeItemEntity newHomeItemEntity = new NewHomeItemEntity(NewHomeListAdapter.TYPE_COLUMN);
            newHomeItemEntity.setColumnList(topNav);
            adapterData.add(newHomeItemEntity);
        }
        List<HomeHotCarEntity> hotCar = data.getHotCar();
        if (hotCar != null && hotCar.size() > 0) {
            NewHomeItemEntity newHomeItemEntity = new NewHomeItemEntity(NewHomeListAdapter.TYPE_HOT_CAR);
            newHomeItemEntity.setHotCar(hotCar);
            adapterData.add(newHomeItemEntity);
        }
        NewHomeBannerADEntity bannerAd = data.getBannerAd();
        if (bannerAd != null && !TextUtils.isEmpty(bannerAd.getImg())) {
            NewHomeItemEntity newHomeItemEntity = new NewHomeItemEntity(NewHomeListAdapter.TYPE_BANNER_AD);
            newHomeItemEntity.setBannerADEntity(bannerAd);
            adapterData.add(newHomeItemEntity);
        }
        // Replaces all header items, so a section missing from this body disappears from the list.
        mAdapter.replaceAll(adapterData);
        List<HomeTabEntity> columnNav = data.getColumnNav();
        // An empty or missing column list leaves the tabs as they are, or creates none on a first
        // load.
        if (listIsNotEmpty(columnNav)) {
            handleTab(columnNav);
        }
        handleAdData(data);
    }

    private <T> boolean listIsNotEmpty(List<T> list) {
        return list != null && list.size() > 0;
    }

    private void handleAdData(NewHomeBody data) {
        // 专栏底部广告
        ColumnBannerAdEntity columnBannerAd = data.getColumnBannerAd();
        handleColumnBottomAd(columnBannerAd);
        // 右下角浮动广告
        FloatingIconAdEntity floatingIconAd = data.getFloatingIconAd();
        handleRightBottomFloatAd(floatingIconAd);
    }

    private void handleSearch(String searchWord) {
        // A null search word is turned into "" so the subscriber and text view never receive null.
        if (TextUtils.isEmpty(searchWord)) {
            searchWord = "";
        }
        // The word is published to HomeSearchSubscriber on every load, empty or not.
        HomeSearchSubscriber.getInstance().update(searchWord);
        mTvSearchText.setText(searchWord);
        // The search bar click is bound only when there is a word, and it opens SearchActivity
        // with that word.
        if (!TextUtils.isEmpty(searchWord)) {
            String finalSearch = searchWord;
            PreventShakeClickUtil.bindClick(flSearch, v -> SearchActivity.showActivity(getActivity(), finalSearch, true));
        }
    }

    /**
     * 处理Tab的展示
     *
     * @param columnNav 数据
     * @return:void
     **/
    private void handleTab(List<HomeTabEntity> columnNav) {
        // Tabs are built once. Later calls return here as long as the list is non-empty.
        if (fragments != null && !fragments.isEmpty()) {
            return;
        }
        fragments = new ArrayList<>();
        for (HomeTabEntity column : columnNav) {
            BaseHomeFragment fragment;
            String columnType = column.getType();
            // "recommend" and "videoNew" get dedicated fragment types, and any other type gets the
            // generic story list.
            if ("recommend".equals(columnType)) {
                fragment = HomeRecommendFragment.newInstance(columnType);
            } else if ("videoNew".equals(columnType)) {
                fragment = HomeVideoListFragment.newInstance(columnType);
            } else {
                fragment = HomeOtherStoryListFragment.newInstance(columnType);
            }
            // Every tab shares this page's refresh layout, hollow background and toast view, so a
            // tab's refresh and toast appear in the shared header.
            fragment.setRefresh(mRefreshLayout);
            fragment.setHollowView(mIvHollowBg);
            fragment.setToastView(mTvHomeToast);
            fragments.add(fragment);
        }
        NewHomeAdapter adapter = new NewHomeAdapter(getChildFragmentManager(), fragments);
        listViewPager.setAdapter(adapter);
        listViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mCurrentFragment in step with swipes and tab clicks, so onRefresh
                // refreshes the visible tab.
                mCurrentFragment = (BaseHomeFragment) adapter.getItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.8f);
        HomeTabAdapter homeTabAdapter = new HomeTabAdapter(columnNav);
        // A tab click switches the ViewPager page, and ViewPagerHelper.bind below keeps the
        // indicator following swipes.
        homeTabAdapter.setOnTabLayoutClickListener(position -> listViewPager.setCurrentItem(position));
        commonNavigator.setAdapter(homeTabAdapter);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, listViewPager);
        // onPageSelected does not fire for the starting page, so the first tab is set here by
        // hand.
        mCurrentFragment = (BaseHomeFragment) adapter.getItem(0);
    }

    /**
     * 底部专栏浮动广告
     **/
    private void handleColumnBottomAd(ColumnBannerAdEntity columnBannerAd) {
        // Reset on every load so a body without this ad stops the offset listener from showing the
        // old one.
        hasColumnBottomAd = false;
        if (columnBannerAd != null) {
            // Reports the ad's exposure with its probe data as soon as it is received.
            ADExposure.exposure(columnBannerAd.getProbe(), getActivity());

            boolean showAdTag = "yes".equals(columnBannerAd.getIs_show());
            mIvColumnBottomAdTag.setVisibility(showAdTag ? View.VISIBLE : View.GONE);
            Glide.with(getActivity())
                    .load(columnBannerAd.getImg())
                    .placeholder(R.drawable.focusnewsaccount_img1)
                    .into(mColumnBottomAd);
            mFlColumnBottomAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleADJump(columnBannerAd.getUrl(), columnBannerAd.getPosid());
                }
            });
            hasColumnBottomAd = true;
        }
        // The container is always hidden here. The offset listener shows it later, once the app
        // bar has collapsed far enough.
        mFlColumnBottomAd.setVisibility(View.GONE);
    }

    /**
     * 右下角浮动广告
     **/
    private void handleRightBottomFloatAd(FloatingIconAdEntity floatingIconAd) {
        // With no ad or no image URL the floating ad is hidden and no touch observer is
        // registered.
        if (floatingIconAd == null || TextUtils.isEmpty(floatingIconAd.getImg())) {
            mFlFloatAd3.setVisibility(View.GONE);
            return;
        }
        ADExposure.exposure(floatingIconAd.getProbe(), getActivity());
        mFlFloatAd3.setVisibility(View.VISIBLE);
        boolean showAdTag = "yes".equals(floatingIconAd.getIs_show());
        mIvFloatAdTag3.setVisibility(showAdTag ? View.VISIBLE : View.GONE);
        Glide.with(getActivity())
                .load(floatingIconAd.getImg())
                .into(mIvFloatAd3);
        // A click opens the ad page, and the close button only hides the view for now; the next
        // load shows it again.
        mFlFloatAd3.setOnClickListener(v -> handleADJump(floatingIconAd.getUrl(), floatingIconAd.getPosid()));
        // Hides the floating ad until the next load with this ad.
        mIvCloseFloatAd3.setOnClickListener(v -> mFlFloatAd3.setVisibility(View.GONE));
        // The ad hides while a finger moves and returns on release. Both happen only while
        // homeIsShow is true: 首页 shows at start, and onHiddenChanged keeps it in step.
        mObserver = new MainTouchEventObserver() {
            @Override
            public void onActionMove() {
                if (homeIsShow) mFlFloatAd3.makeHide();
            }

            @Override
            public void onActionUp() {
                if (homeIsShow) mFlFloatAd3.makeShow();
            }
        };

        // 注册观察者
        MainTouchEventSubscriberUtil.getInstance().registerObserver(mObserver);
    }

    /**
     * 首页推荐数据处理完成了，准备展示广告
     *
     * @return:void
     **/
    private void showAD() {
        // Nothing runs before real data exists, which also covers the empty body used in
        // initViews.
        if (mHomeData == null) {
            return;
        }
        // Cases fall through on purpose: a stage whose ad is missing passes on to the next stage.
        // For example, with adIdx 0, no interstitial and a lucky-bag ad, case 0 is skipped, case 1
        // sets adIdx to 2 and shows the lucky bag. At adIdx 4 no case matches and the method ends.
        switch (adIdx) {
            case 0:
                // 第一次，1.插屏
                HomeHotNewsChaPingADEntity interstitialAd = mHomeData.getInterstitialAd();
                if (interstitialAd != null) {
                    // adIdx moves forward before the ad shows, so the next showAD call resumes at
                    // the following stage.
                    adIdx = 1;
                    showInsertcreenAD(interstitialAd);
                    break;
                }
            // Lucky-bag stage. When this ad closes, showSmallView calls showAD again.
            case 1:
                // 2.福袋
                HomeHotNewsFucenADEntity floatingAd = mHomeData.getFloatingAd();
                if (floatingAd != null) {
                    adIdx = 2;
                    showFloatAD(floatingAd);
                    break;
                }
            // Pull-down surprise stage. The chain only moves on from here when the reminder
            // animation ends, so if the reminder was already shown the next stage waits for
            // another showAD call.
            case 2:
                // 3.下拉惊喜
                HomeHotNewsDownADEntity downAd = mHomeData.getDownAd();
                if (downAd != null) {
                    adIdx = 3;
                    showPullDownAD(downAd);
                    break;
                } else {
                    // Without a pull-down ad, second-level pulling is switched off and the floor
                    // and balloon are hidden before moving on to the red packet stage.
                    hidePullDownAd();
                }

            // Last stage. Setting adIdx to 4 ends the sequence for this fragment.
            case 3:
                // 4.红包雨
                RedPacketRainAdEntity redPageAd = mHomeData.getRedPageAd();
                if (redPageAd != null) {
                    adIdx = 4;
                    showRedPacketRain(redPageAd);
                    break;
                }
        }
    }

    private void hidePullDownAd() {
        // Both the logo header and the two-level header lose their second level, so a pull only
        // refreshes.
        refreshHeader.setEnableTwoLevel(false);
        mFlFloorImg.setVisibility(View.GONE);
        twoLevelHeader.setEnableTwoLevel(false);
        mIvQiqiu.setVisibility(View.GONE);
    }

    /**
     * 下拉惊喜广告
     *
     * @param data
     * @return:void
     **/
    private void showPullDownAD(HomeHotNewsDownADEntity data) {
        //搜索框右边留出位置
        flSearch.setPadding(0, flSearch.getPaddingTop(), ScreenUtil.dip2px(50), 0);
        // Sets the floor animation to 1000ms, the same length as the floor content fade in
        // onTwoLevel.
        twoLevelHeader.setFloorDuration(1000);
        refreshHeader.setEnableTwoLevel(true);
        mFlFloorImg.setVisibility(View.VISIBLE);
        twoLevelHeader.setEnableTwoLevel(true);
        mIvQiqiu.setVisibility(View.VISIBLE);
        ADExposure.exposure(data.getProbe(), getActivity());
        //准备好下拉2级的弹框 根据广告数据
        mSurprisePop = new ADSurprisePop(getActivity());
        mSurprisePop.setData(data);
        Glide.with(getActivity())
                .load(data.getImg())
                .into(mIvAdImg);
        boolean showAdTag = "yes".equals(data.getIs_show());
        mIvAdTag.setVisibility(showAdTag ? View.VISIBLE : View.GONE);

        // The guide animation plays only the first time; it also continues the ad chain through
        // showAD when it ends.
        if (!downRemindShowed) {
            showPullDownRemind();
        }

        // When the user pulls into the second level: the floor content fades in, the surprise
        // popup opens under the search bar, and the header returns 1050ms later, just after the
        // 1000ms fade.
        twoLevelHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout refreshLayout) {
                floorContent.animate()
                        .alpha(1)
                        .setDuration(1000);
                // 展示下拉惊喜弹框
                mSurprisePop.show(flSearch, Gravity.TOP);
                //1秒后从二楼返回
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        twoLevelHeader.finishTwoLevel();
                    }
                }, 1050);
                // Returning true lets the header go into the second-level state.
                return true;
            }
        });
        mSurprisePop.setIADPopCallBack(new BaseADPopup.IADPopCallBack<HomeHotNewsDownADEntity>() {
            @Override
            public void onClick(View v, HomeHotNewsDownADEntity homeHotNewsDownADEntity) {
                handleADJump(homeHotNewsDownADEntity.getUrl(), homeHotNewsDownADEntity.getPosid());
            }

            @Override
            public void onDismess(HomeHotNewsDownADEntity homeHotNewsDownADEntity) {
            }
        });
    }

    private void showPullDownRemind() {
        // Marked before the animation starts, so a later showPullDownAD call does not start it
        // again.
        downRemindShowed = true;
        // Ends any running refresh so the whole refresh layout can be moved by the guide
        // animation.
        mRefreshLayout.finishRefresh();
        //展示下拉引导动画
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtil.dip2px(100));
        // The layout moves 100dp down and jumps back. A repeat count of 2 means three runs, about
        // 2.4 seconds in total.
        animation.setFillAfter(false);
        animation.setDuration(800);
        animation.setRepeatCount(2);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewSurprise.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewSurprise.setVisibility(View.GONE);
                // When the guide ends, the ad chain goes on to the red packet stage.
                showAD();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mRefreshLayout.startAnimation(animation);
    }

    /**
     * 福袋广告
     *
     * @param data
     * @return:void
     **/
    private void showFloatAD(HomeHotNewsFucenADEntity data) {
        // A new popup is made for each call. Closing it shrinks the ad into the mFlFloating icon,
        // which restarts showAD.
        ADFuCengPop fuCengPop = new ADFuCengPop(getActivity());
        fuCengPop.setIADPopCallBack(new BaseADPopup.IADPopCallBack<HomeHotNewsFucenADEntity>() {
            @Override
            public void onClick(View v, HomeHotNewsFucenADEntity homeHotNewsFucenADEntity) {
                handleADJump(homeHotNewsFucenADEntity.getUrl(), homeHotNewsFucenADEntity.getPosid());
            }

            @Override
            public void onDismess(HomeHotNewsFucenADEntity homeHotNewsFucenADEntity) {
                showSmallView(mFlFloating);
            }
        });
        fuCengPop.setData(data);
        fuCengPop.setCloseFive(true);
        fuCengPop.show(mRefreshLayout, Gravity.CENTER);
        // The small icon stays hidden until showSmallView reveals it after the popup closes.
        mFlFloating.setVisibility(View.GONE);
        Glide.with(getActivity())
                .load(data.getS_img())
                .into(mIvFloating);
        boolean showAdTag = "yes".equals(data.getIs_show());
        mIvFloatingADTag.setVisibility(showAdTag ? View.VISIBLE : View.GONE);
        // Both the popup and the small icon open the same ad page.
        mFlFloating.setOnClickListener(v -> handleADJump(data.getUrl(), data.getPosid()));
        ivCloseFloating.setOnClickListener(v -> mFlFloating.setVisibility(View.GONE));
    }

    /**
     * 插屏广告的展示和处理
     *
     * @param interstitialAd 插屏广告的数据
     */
    private void showInsertcreenAD(HomeHotNewsChaPingADEntity interstitialAd) {
        // Closing this popup runs chaPing2Small, which flies a copy of the image to mFlFloating2
        // before the next ad.
        ADChaPinPop chaPinPop = new ADChaPinPop(getActivity());
        chaPinPop.setIADPopCallBack(new BaseADPopup.IADPopCallBack<HomeHotNewsChaPingADEntity>() {
            @Override
            public void onClick(View v, HomeHotNewsChaPingADEntity homeHotNewsChaPingADEntity) {
                handleADJump(homeHotNewsChaPingADEntity.getUrl(), homeHotNewsChaPingADEntity.getPosid());
            }

            @Override
            public void onDismess(HomeHotNewsChaPingADEntity entity) {
                chaPing2Small(entity);
            }
        });
        chaPinPop.setData(interstitialAd);
        chaPinPop.setCloseFive(true);
        // The popup is anchored at the top of the refresh layout.
        chaPinPop.show(mRefreshLayout, Gravity.TOP);
        Glide.with(getActivity())
                .load(interstitialAd.getS_img())
                .into(mIvFloating2);
        boolean showAdTag = "yes".equals(interstitialAd.getIs_show());
        mIvFloatingADTag2.setVisibility(showAdTag ? View.VISIBLE : View.GONE);
        mFlFloating2.setOnClickListener(v -> handleADJump(interstitialAd.getUrl(), interstitialAd.getPosid()));
        ivCloseFloating2.setOnClickListener(v -> mFlFloating2.setVisibility(View.GONE));
        // Hidden until the fly-in animation in chaPing2Small ends.
        mFlFloating2.setVisibility(View.GONE);
    }

    private void showRedPacketRain(RedPacketRainAdEntity redPageAd) {
        @SuppressLint("SimpleDateFormat")
        String toDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Date the full red packet dialog was last shown, saved as "yyyy-MM-dd" under "ADTime".
        String lastShownDay = SharedPreferenceUtil.getString("ADTime", "redPacketRain");

        // If the small image fails to load, a bundled red packet drawable is shown instead.
        Glide.with(getActivity())
                .load(redPageAd.getS_img())
                .error(R.drawable.popup_hb)
                .into(mIvFloating3);
        boolean showAdTag = "yes".equals(redPageAd.getIs_show());
        mIvFloatingADTag3.setVisibility(showAdTag ? View.VISIBLE : View.GONE);
        mFlFloating3.setOnClickListener(v -> handleADJump(redPageAd.getUrl(), redPageAd.getPosid()));
        ivCloseFloating3.setOnClickListener(v -> mFlFloating3.setVisibility(View.GONE));
        mFlFloating3.setVisibility(View.GONE);
        // The full dialog appears at most once per calendar day. Later loads on the same day only
        // show the small icon.
        if (toDay.equals(lastShownDay)) {
            showSmallView(mFlFloating3);
        } else {
            RedPacketDialogFragment fragment = new RedPacketDialogFragment();
            fragment.setData(redPageAd);
            fragment.setOnFragmentListener(new RedPacketDialogFragment.OnFragmentListener() {
                @Override
                public void onDismiss() {
                    showSmallView(mFlFloating3);
                }

                @Override
                public void onClickRedPacket() {
                    ADWebActivity.showActivity(getActivity(), redPageAd.getUrl());
                }
            });
            fragment.show(getActivity().getFragmentManager(), "redPacketDialog");
            // Saved when the dialog opens, not when it closes, so a dialog closed any way still
            // counts for today.
            SharedPreferenceUtil.save("ADTime", "redPacketRain", toDay);
        }

    }

    /**
     * 插屏广告展示完成以后，要转移到小浮动icon位置
     *
     * @param data
     * @return:void
     **/
    private void chaPing2Small(HomeHotNewsChaPingADEntity data) {
        // Arrays filled as [x, y]: the start point on screen, the container's and the small icon's
        // positions in the window.
        int[] targetPoint = new int[2];
        int[] container = new int[2];
        int[] floatPoint = new int[2];
        //中间展示图的起点
        targetPoint[0] = ScreenUtil.getScreenWidth(OverAllSituationConstants.sAppContext) / 2;
        // The start point is 20% down the screen. The integer division runs first: a 1920px screen
        // gives 1920 / 10 * 2 = 384.
        targetPoint[1] = ScreenUtil.getScreenHeight(OverAllSituationConstants.sAppContext) / 10 * 2;
        // Subtracting the container's window position turns window coordinates into positions
        // inside mRlContainer, where the particle is placed.
        mRlContainer.getLocationInWindow(container);
        mFlFloating2.getLocationInWindow(floatPoint);
        //生成一个新的view作为动画粒子
        AddImageView addImageView = new AddImageView(getActivity());
        // The particle is a temporary 50x36dp view added to the container and removed when the
        // animation ends.
        mRlContainer.addView(addImageView);
        addImageView.getLayoutParams().width = ScreenUtil.dip2px(50);
        addImageView.getLayoutParams().height = ScreenUtil.dip2px(36);
        Glide.with(getActivity())
                .load(data.getS_img())
                .into(addImageView);
        // The particle starts where the popup image was centred.
        addImageView.setX(targetPoint[0] - container[0]);
        addImageView.setY(targetPoint[1] - container[1]);
        addImageView.setVisibility(View.VISIBLE);
        //起点
        PointF startF = new PointF();
        //终点
        PointF endF = new PointF();
        //贝塞尔曲线控制点
        PointF P1 = new PointF();
        //开始P点的坐标
        startF.x = targetPoint[0] - container[0];
        // Start and end points are converted to the container's coordinates in the same way as the
        // particle's position.
        startF.y = targetPoint[1] - container[1];
        //结束点的坐标
        endF.x = floatPoint[0] - container[0];
        endF.y = floatPoint[1] - container[1];
        //弧形的控制点
        P1.x = endF.x;
        // The control point has the end's x and the start's y, so the path first moves sideways
        // and then curves down into the icon.
        P1.y = startF.y;
        //粒子沿贝塞尔曲线移动到小浮动icon位置
        // ObjectAnimator finds the property by reflection, so AddImageView must have a
        // setMPointF(PointF) setter.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(addImageView, "mPointF", new PointFTypeEvaluator(P1), startF, endF);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The particle is removed before the real icon appears in its place, which then
                // restarts showAD.
                mRlContainer.removeView(addImageView);
                showSmallView(mFlFloating2);
            }
        });
        objectAnimator.setDuration(800);
        objectAnimator.start();
    }

    /**
     * 显示小浮动icon
     *
     * @param view
     * @return:void
     **/
    private void showSmallView(View view) {
        // The animation starts before the view is made visible, so the first visible frame is
        // already scaling.
        view.startAnimation(getSmallAnimation());
        view.setVisibility(View.VISIBLE);
        // 小广告展示后，开始处理下一个广告
        view.postDelayed(() -> showAD(), 500);
    }

    /**
     * ad跳转
     *
     * @param url
     * @param posId
     * @return:void
     **/
    private void handleADJump(String url, String posId) {
        ADWebActivity.showActivity(getActivity(), url, posId);
    }

    /**
     * 小view的进入动画
     *
     * @return:android.view.animation.Animation
     **/
    private Animation getSmallAnimation() {
        Animation animation = new ScaleAnimation(0f, 1.4f, 0f, 1.4f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        // Grows from 0 to 1.4 times its size around the centre. With fillAfter false the view
        // returns to its normal size when the animation ends.
        animation.setFillAfter(false);
        animation.setDuration(500);
        return animation;
    }

    private void setStatusBar() {
        HomePageEvent event = new HomePageEvent();
        // Posts the body's background colour as a HomePageEvent on the default EventBus for
        // whichever subscriber sets the status bar. mHomeData must already be set.
        event.setStatusBarColor(mHomeData.getBackground_color());
        EventBus.getDefault().post(event);
    }

    private AppBarLayout.BaseOnOffsetChangedListener mOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // mutate() keeps the alpha change on this view's own drawable and not on a drawable
            // shared with other views.
            Drawable background = flSearch.getBackground().mutate();
            // verticalOffset is 0 when the app bar is open and negative when collapsed. For
            // example, -100 gives alpha 100, while -300 is capped to 255.
            int alpha = 0 - verticalOffset;
            // Any alpha above 250, including values past 255, becomes full opacity.
            background.setAlpha(alpha > 250 ? 255 : alpha);
            // Without a column-bottom ad the container stays hidden as handleColumnBottomAd left
            // it.
            if (!hasColumnBottomAd) return;
            //AppBar未收起到搜索栏和tab高度时隐藏专栏底部广告
            boolean gone = appBarLayout.getBottom() > flSearch.getHeight() + indicator.getHeight();
            // The ad shows once the app bar's bottom is at or above the search bar plus the tab
            // indicator, meaning the header has scrolled away.
            mFlColumnBottomAd.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * 首页数据的回调
     */
    private class HomeCallBack extends AbsAutoNetCallback<NewHomeResponse, NewHomeBody> {
        @Override
        public boolean handlerBefore(NewHomeResponse response, FlowableEmitter<NewHomeBody> emitter) {
            // A response without a body is turned into an error with a user message. A body is
            // passed on and written to the cache under mCacheName.
            NewHomeBody data = response.getData();
            if (null == data) {
                emitter.onError(new CustomError("服务器繁忙，请稍后重试~"));
            } else {
                emitter.onNext(data);
                // The fresh body replaces the cache, so the next start draws it first in bindData.
                CacheUtils.saveCacheData(mCacheName, data);
            }
            return true;
        }

        @Override
        public void onSuccess(NewHomeBody newHomeBody) {
            super.onSuccess(newHomeBody);
            // Content is shown before handleData redraws, clearing any loading or error state from
            // a first load.
            mEmptyLayout.showContent();
            handleData(newHomeBody);
            if (!TextUtils.isEmpty(newHomeBody.getUcenter_enquiry_null())) {
                // The enquiry constant is only overwritten when the body has a value, so an empty
                // field keeps the earlier one.
                ApiConstants.INQUER_PRICE = newHomeBody.getUcenter_enquiry_null();
            }
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
            HandlerError.handlerError(throwable);
            // Only a failure with nothing on screen shows the retry view. A failure after cached
            // or earlier data keeps that content.
            if (mHomeData == null) {
                //第一次失败，展示重新加载
                mEmptyLayout.showError();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Every finished request calls showAD, which carries on from the current adIdx and
            // does nothing once it reaches 4.
            showAD();
        }
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onDestroy() {
        // Unregisters only when handleRightBottomFloatAd registered an observer.
        if (mObserver != null) {
            MainTouchEventSubscriberUtil.getInstance().removeObserver();
        }
        super.onDestroy();
    }
}
