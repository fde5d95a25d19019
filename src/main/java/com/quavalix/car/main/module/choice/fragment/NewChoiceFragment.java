/*
 * Builds the choice home screen: a search bar, a share button, a horizontal card list of columns,
 * a tab indicator and a pager with one ChoiceFlowListFragment per column. getColumnData fetches
 * the column list. A failure falls back to the cached body from the last success, and both paths
 * go through handlePage, which fills the pager, card list and tabs in the same order. Clicks on
 * cards and tabs, card-helper scrolls and external column requests all go through changeFragment.
 * The pager's page callbacks then move the indicator and card helper to match. The search-keyword
 * observer and the column callback sit on shared singletons and are removed in onDestroy.
 */
package com.quavalix.car.main.module.choice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.base.constants.OverAllSituationConstants;
import com.google.android.material.appbar.AppBarLayout;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.dialog.series.ShareEntity;
import com.quavalix.car.comm.module.search.activity.SearchActivity;
import com.quavalix.car.main.helper.HomeSearchObserver;
import com.quavalix.car.main.helper.HomeSearchSubscriber;
import com.quavalix.car.main.helper.ToChoiceColumnHelper;
import com.quavalix.car.main.module.choice.ScalableCardHelper;
import com.quavalix.car.main.module.choice.adapter.ChoiceFlowPageAdapter;
import com.quavalix.car.main.module.choice.adapter.ChoiceFlowTabAdapter;
import com.quavalix.car.main.module.choice.adapter.ChoiceTopAdapter;
import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowBody;
import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowResponse;
import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowTabEntity;
import com.quavalix.car.main.module.my.response.ShareDataResponse;
import com.quavalix.car.util.CacheUtils;
import com.quavalix.car.util.HandlerError;
import com.quavalix.car.view.NoScrollViewPager;
import com.quavalix.car.view.dialog.ShareDialog;
import com.ycr.common.fragment.BaseInaNetFragment;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.ScreenUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.emptylayout.EmptyLayout;
import com.ycr.common.widget.tablayout.CommonNavigator;
import com.ycr.common.widget.tablayout.MagicIndicator;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发现 首页
 */
public class NewChoiceFragment extends BaseInaNetFragment {

    @BindView(R.id.flTopView)
    FrameLayout flTopView;
    @BindView(R.id.flChoiceSearch)
    FrameLayout flChoiceSearch;
    @BindView(R.id.tvChoiceSearch)
    TextView tvChoiceSearch;
    @BindView(R.id.ivChoiceShare)
    ImageView ivChoiceShare;
    @BindView(R.id.flIndicator)
    FrameLayout flIndicator;
    @BindView(R.id.choiceIndicator)
    MagicIndicator choiceIndicator;
    @BindView(R.id.choiceAppBarLayout)
    AppBarLayout choiceAppBarLayout;
    @BindView(R.id.topChoiceColumnList)
    RecyclerView topChoiceColumnList;
    @BindView(R.id.topView)
    FrameLayout topView;
    @BindView(R.id.choiceViewPager)
    NoScrollViewPager choiceViewPager;
    @BindView(R.id.choiceContent)
    CoordinatorLayout choiceContent;


    private EmptyLayout mEmptyLayout;

    private ChoiceTopAdapter topAdapter;

    private List<Fragment> mFragments;

    private ChoiceFlowPageAdapter pageAdapter;

    private ChoiceFlowTabAdapter tabAdapter;

    private HomeSearchObserver homeSearchObserver;

    private List<ChoiceFlowTabEntity> columnList;

    private ShareDialog mShareDialog;

    /**
     * Cache key for the last good column body. initParams appends a suffix, so the key is only
     * complete once initParams has run.
     */
    private String PARAMS_CACHE = "params_cache_new_choice";

    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_choice_new;
    }

    @Override
    protected void initParams() {
        super.initParams();
        PARAMS_CACHE = PARAMS_CACHE + "v2.6.1";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pads the top view by the status-bar height so its content sits below the status bar.
        int statusHeight = ScreenUtil.getStatusHeight(OverAllSituationConstants.sAppContext);
        topView.setPadding(0, statusHeight, 0, 0);

        // The empty layout wraps the whole coordinator content, so loading and error views cover
        // the cards, tabs and pager together.
        mEmptyLayout = new EmptyLayout(getActivity(), choiceContent, 0);

        initTabPages();
    }


    @Override
    protected void registerListener() {
        super.registerListener();

        mEmptyLayout.setmErrorListener(v -> getColumnData());

        // range is the distance the app bar can collapse before only the indicator strip is left.
        // verticalOffset goes from 0 down to -range, so percent goes from 1 to 0. For example,
        // with an app bar of 600 and an indicator of 100, range is 500; an offset of -400 gives
        // percent 0.2, so the top view has alpha 0.2 and is hidden, and the indicator has alpha
        // 0.8.
        choiceAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            float range = appBarLayout.getHeight() - flIndicator.getHeight() * 1.0f;
            float percent = (verticalOffset + range) / range;
            flTopView.setAlpha(percent);
            flIndicator.setAlpha(1f - percent);

            if (percent > 0.2) {
                flTopView.setVisibility(View.VISIBLE);
            } else {
                flTopView.setVisibility(View.GONE);
            }
        });

        PreventShakeClickUtil.bindClick(flChoiceSearch, v -> {
            // The keyword is read at click time, so the search page opens with the latest shared
            // keyword, or with none when it is empty.
            String keyWord = HomeSearchSubscriber.getInstance().getSearchKeyWord();
            if (TextUtils.isEmpty(keyWord)) {
                SearchActivity.showActivity(getActivity());
            } else {
                SearchActivity.showActivity(getActivity(),keyWord);
            }
        });

        PreventShakeClickUtil.bindClick(ivChoiceShare, v -> share());

        // Empty keywords are ignored, so the search box keeps its last text instead of going
        // blank.
        homeSearchObserver = keyWord -> {
            if (!TextUtils.isEmpty(keyWord)) {
                tvChoiceSearch.setText(keyWord);
            }
        };
        HomeSearchSubscriber.getInstance().addSearchObserver(homeSearchObserver);

        // 处理从外部跳转到指定栏目
        ToChoiceColumnHelper.getInstance().setChoiceColumnCallBack(columnId -> changeFragment(getShowColumnIndex(columnId)));
    }

    /**
     * Maps a column id to its tab position. An empty id gives 0. An id not found gives 0, the
     * first tab, and so does any id before handlePage has set columnList (the helper keeps the
     * id, and handlePage shows it once the columns arrive).
     */
    private int getShowColumnIndex(String columnId) {
        if (TextUtils.isEmpty(columnId) || columnList == null) {
            return 0;
        }
        int index = 0;
        for (ChoiceFlowTabEntity entity : columnList) {
            if (columnId.equals(entity.getColumnId())) {
                return index;
            }
            index++;
        }
        return 0;
    }

    @Override
    protected void bindData() {
        super.bindData();
        String keyWord = HomeSearchSubscriber.getInstance().getSearchKeyWord();
        // Shows the shared keyword, or the default hint when no keyword is set.
        tvChoiceSearch.setText(TextUtils.isEmpty(keyWord) ? "请输入搜索内容" : keyWord);
        getColumnData();
    }

    /**
     * Wires three selectors to one pager. The card list, the card helper and the tab indicator all
     * call changeFragment with a column index, so each index must mean the same column in all of
     * them, which handlePage ensures.
     */
    private void initTabPages() {
        topAdapter = new ChoiceTopAdapter(getActivity());
        topChoiceColumnList.setAdapter(topAdapter);

        topAdapter.setOnItemOptListener((view, data, columnType, position) -> changeFragment(position));
        topChoiceColumnList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        ScalableCardHelper cardHelper = new ScalableCardHelper();
        // A card-helper page change highlights the new card in the adapter before switching the
        // pager.
        cardHelper.setOnPageChangeListener(position -> {
            topAdapter.notifyChanged(position);
            changeFragment(position);
        });
        cardHelper.attachToRecyclerView(topChoiceColumnList);

        pageAdapter = new ChoiceFlowPageAdapter(getChildFragmentManager());
        choiceViewPager.setAdapter(pageAdapter);
        // Pages change through changeFragment from the cards, the tabs and the card helper.
        choiceViewPager.setNoScroll(true);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.8f);
        tabAdapter = new ChoiceFlowTabAdapter();
        tabAdapter.setOnTabLayoutClickListener(index -> changeFragment(index));
        commonNavigator.setAdapter(tabAdapter);
        choiceIndicator.setNavigator(commonNavigator);


        // Forwards pager movement to the indicator; onPageSelected also moves the card helper, so
        // the card list follows a page change made from the tabs.
        choiceViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                choiceIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                choiceIndicator.onPageSelected(position);
                cardHelper.setToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                choiceIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Sends no parameters, which makes this request return the column list instead of one column's
     * items.
     */
    private void getColumnData() {
        mEmptyLayout.showLoading();
        Map<String, Object> mParams = new ArrayMap<>();
        AutoNetUtil.appExecuteGet("/init.php?c=essence&a=index", mParams, new TabDataCallBack());
    }

    /**
     * 分享
     */
    private void share() {
        // Before columns load there is no current column id, so share does nothing.
        if (columnList == null || columnList.isEmpty()) {
            return;
        }
        Map<String, Object> mParams = new ArrayMap<>();
        // The pager's current item indexes columnList directly, which works because handlePage
        // builds the pages from that same list in the same order.
        mParams.put("id", columnList.get(choiceViewPager.getCurrentItem()).getColumnId());
        AutoNetUtil.appExecuteGet("/init.php?c=other&a=share&type=essence", mParams, new ShareDataCallBack());
    }

    /**
     * Hides the shared loading indicator on every outcome, and opens the share dialog only when
     * the response carries a share entity.
     */
    private class ShareDataCallBack implements IAutoNetDataCallBack<ShareDataResponse> {

        @Override
        public void onFailed(Throwable throwable) {
            HandlerError.handlerError(throwable);
            LoadingUtils.hindLoading();
        }

        @Override
        public void onEmpty() {
            LoadingUtils.hindLoading();
        }

        @Override
        public void onSuccess(ShareDataResponse shareDataResponse) {
            LoadingUtils.hindLoading();
            ShareEntity shareEntity = shareDataResponse.getData();
            if (shareEntity == null) {
                return;
            }
            mShareDialog = new ShareDialog();
            mShareDialog.setShareEntity(shareEntity);
            // Uses the activity's platform fragment manager, so getActivity must be non-null when
            // the response arrives.
            mShareDialog.show(getActivity().getFragmentManager(), "");
        }
    }

    /**
     * Makes one list fragment per tab in list order and passes the same list to the pager, cards
     * and tabs, so index i means the same column everywhere. It is called again on each reload,
     * which replaces all pages.
     */
    private void handlePage(List<ChoiceFlowTabEntity> tabList) {
        columnList = tabList;
        mFragments = new ArrayList<>();
        for (ChoiceFlowTabEntity tab : tabList) {
            mFragments.add(ChoiceFlowListFragment.newInstance(tab));
        }
        pageAdapter.setFragmentList(mFragments);
        topAdapter.replaceAll(tabList);
        tabAdapter.setTabNameList(tabList);
        // Starts on the column the helper holds, or on index 0 when none is set or it is not in
        // the list.
        int showIndex = getShowColumnIndex(ToChoiceColumnHelper.getInstance().getColumnId());
        choiceViewPager.setCurrentItem(showIndex);
        // The indicator is updated directly because the pager reports no page change when the
        // index is already current, for example 0 on the first load.
        choiceIndicator.onPageSelected(showIndex);
    }

    private void changeFragment(int index) {
        // The equality check skips setCurrentItem when the index is already shown, so the card
        // helper moving on onPageSelected does not trigger a second identical switch.
        if (choiceViewPager.getCurrentItem() != index) {
            choiceViewPager.setCurrentItem(index, false);
        }
    }

    /**
     * An empty column list is treated as an error, not as empty, so it reaches onFailed and can
     * fall back to the cache.
     */
    private class TabDataCallBack extends AbsAutoNetCallback<ChoiceFlowResponse, List<ChoiceFlowTabEntity>> {
        @Override
        public boolean handlerBefore(ChoiceFlowResponse response, FlowableEmitter<List<ChoiceFlowTabEntity>> e) {
            ChoiceFlowBody body = response.getData();
            if (body == null) {
                e.onError(new CustomError("数据异常！"));
                return true;
            }
            List<ChoiceFlowTabEntity> tabList = body.getColumnList();
            if (tabList == null || tabList.isEmpty()) {
                e.onError(new CustomError("数据异常！"));
                return true;
            }
            // 缓存栏目数据
            CacheUtils.saveCacheData(PARAMS_CACHE, body);
            e.onNext(tabList);
            return true;
        }

        @Override
        public void onSuccess(List<ChoiceFlowTabEntity> tabEntities) {
            super.onSuccess(tabEntities);
            handlePage(tabEntities);
            mEmptyLayout.showContent();
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
            HandlerError.handlerError(throwable);
            // Only bodies with a non-empty column list are cached, so a cache hit always gives
            // handlePage at least one column; with no cache the error view offers a retry.
            ChoiceFlowBody asyncCache = CacheUtils.getCacheData(PARAMS_CACHE, ChoiceFlowBody.class);
            if (asyncCache != null) {
                handlePage(asyncCache.getColumnList());
                mEmptyLayout.showContent();
            } else {
                mEmptyLayout.showError();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer and the column callback from their singletons so they no longer
        // call into this destroyed fragment.
        HomeSearchSubscriber.getInstance().remove(homeSearchObserver);
        ToChoiceColumnHelper.getInstance().removeChoiceColumnCallBack();
    }
}
