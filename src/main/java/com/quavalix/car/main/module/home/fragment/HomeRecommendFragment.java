/*
 * Loads one tab's feed page by page and keeps the paging state in step with what the list shows.
 * onRefresh asks for page 1, and RefreshCallBack replaces the rows, sets mPager to 1 and stores
 * requestTime. loadMore asks for mPager + 1, and LoadMoreCallBack appends the rows and advances
 * mPager only on success. Both callbacks pass the answer through emitPage first. bindData starts
 * the first refresh, so the adapter and empty layout built in initViews must already exist by
 * then.
 */
package com.quavalix.car.main.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.error.EmptyError;

import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.ArticleDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CommunityDetailActivity;
import com.quavalix.car.comm.commonpage.activity.WebLiveShowActivity;
import com.quavalix.car.comm.commonpage.activity.WebVideoActivity;
import com.quavalix.car.comm.module.evaluation.activity.EvaluationActivity;
import com.quavalix.car.main.module.home.adapter.HomeRecommendListAdapter;
import com.quavalix.car.main.module.home.response.recommend.HomeRecommendBody;
import com.quavalix.car.main.module.home.response.recommend.HomeRecommendResponse;
import com.quavalix.car.main.module.home.response.recommend.RecommendItemEntity;
import com.quavalix.car.util.HandlerError;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.emptylayout.EmptyLayout;

import io.reactivex.FlowableEmitter;

/**
 * The 推荐 tab: the feed of its tab type (c=column&a=<type>), a page at a time, with the banner
 * the first page brings above the rows. A tap on a row opens its page by the row's category; the
 * live countdowns tick every second while the tab is the one shown.
 */
public class HomeRecommendFragment extends BaseHomeFragment {
    /**
     * This is the key under which arguments() stores the tab type and initParams reads it back.
     */
    protected static final String PARAMS_COLUMN_TYPE = "params_column_type";
    /**
     * The value serves both as the countdown tick and as the first delay after onResume.
     */
    private static final long COUNT_DOWN_STEP = 1000;

    /**
     * This is the tab's own inner layout. Its refresh is turned off in initViews, so it only
     * drives load more.
     */
    private SmartRefreshLayout mLoadMoreLayout;
    private RecyclerView mRecyclerView;
    private EmptyLayout mEmptyLayout;
    private HomeRecommendListAdapter mAdapter;
    /**
     * The tab type is appended to the request path of both refresh and loadMore.
     */
    private String mColumnType;
    /**
     * Holds the last page added to the list, and is 0 until the first refresh succeeds. Example: a
     * refresh sets it to 1, loadMore asks for page 2, and success makes it 2. A failure leaves it
     * at 1, so the next load asks for page 2 again.
     */
    private int mPager;
    private final Runnable mCountDown = new Runnable() {
        @Override
        public void run() {
            // The adapter is asked to update its live rows only when it reports that a countdown
            // is needed. Either way the runnable reschedules itself below, so it ticks until
            // onPause removes it.
            if (mAdapter.isNeedStartCountDown()) mAdapter.notifyLiveShow();
            mRecyclerView.postDelayed(this, COUNT_DOWN_STEP);
        }
    };

    public static BaseHomeFragment newInstance(String columnType) {
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(arguments(columnType));
        return fragment;
    }

    /**
     * Shared with HomeOtherStoryListFragment.newInstance, so both kinds of tab store the type
     * under the same key.
     */
    protected static Bundle arguments(String columnType) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_COLUMN_TYPE, columnType);
        return bundle;
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_home_feed;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Reads back the tab type that newInstance stored in the arguments.
        mColumnType = getArguments().getString(PARAMS_COLUMN_TYPE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        View root = getView();
        mLoadMoreLayout = root.findViewById(R.id.feedRefreshLayout);
        mRecyclerView = root.findViewById(R.id.feedList);
        // Pull-to-refresh comes from the page's layout passed to setRefresh, not from this one.
        mLoadMoreLayout.setEnableRefresh(false);
        mEmptyLayout = new EmptyLayout(getActivity(), mRecyclerView, 0);
        mAdapter = new HomeRecommendListAdapter(getActivity());
        // hollowView is read only here, so setHollowView must be called before the views are
        // built, or the adapter gets null.
        mAdapter.setHollowBgView(hollowView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Turning off change animations stops each row update from notifyLiveShow from
        // cross-fading on every one-second tick.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Tapping the error view reloads from page 1.
        mEmptyLayout.setmErrorListener(v -> onRefresh());
        mLoadMoreLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // type is one of the adapter's OPT_TYPE values, and openItem chooses the page to open from
        // it.
        mAdapter.setOnItemOptListener((v, entity, type, position) -> openItem(entity, type));
    }

    @Override
    protected void bindData() {
        super.bindData();
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tick comes one step after resume. onPause removes it, so no ticks run while
        // the tab is hidden.
        mRecyclerView.postDelayed(mCountDown, COUNT_DOWN_STEP);
    }

    @Override
    public void onPause() {
        super.onPause();
        mRecyclerView.removeCallbacks(mCountDown);
    }

    @Override
    public void onRefresh() {
        // The loading screen shows only when the list is empty. Otherwise the old rows stay
        // visible until the answer arrives.
        if (mAdapter.getDataSize() <= 0) mEmptyLayout.showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // mPager goes back to 1 when page 1 has replaced the list, not when the request is sent.
        params.put("page", 1);
        // lastRequestTime is null on the first refresh and holds the previous answer's requestTime
        // after that.
        params.put("lastRequestTime", lastRequestTime);
        AutoNetUtil.appExecuteGet("/init.php?c=column&a=" + mColumnType, params, new RefreshCallBack());
    }

    private void loadMore() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Asks for the page after the last one added. With mPager at 3, it requests page 4.
        params.put("page", mPager + 1);
        AutoNetUtil.appExecuteGet("/init.php?c=column&a=" + mColumnType, params, new LoadMoreCallBack());
    }

    /** A row's page, by the category the adapter reports for it. */
    private void openItem(RecommendItemEntity entity, int type) {
        // Any category not listed opens nothing.
        switch (type) {
            case HomeRecommendListAdapter.OPT_TYPE_STORY_IMG_ONE:
            case HomeRecommendListAdapter.OPT_TYPE_FAST_NEWS:
                ArticleDetailActivity.showActivity(getActivity(), entity.getUrl());
                break;
            case HomeRecommendListAdapter.OPT_TYPE_STORY_IMG_BIG:
                CommunityDetailActivity.showActivity(getActivity(), entity.getUrl());
                break;
            case HomeRecommendListAdapter.OPT_TYPE_VIDEO:
                WebVideoActivity.showActivity(getActivity(), entity.getUrl());
                break;
            case HomeRecommendListAdapter.OPT_TYPE_LIVE:
                // Live rows also pass their title and id, not only their url.
                WebLiveShowActivity.showActivity(getActivity(), entity.getUrl(), entity.getTitle(), entity.getId());
                break;
            case HomeRecommendListAdapter.OPT_TYPE_CAR_REVIEW:
                EvaluationActivity.showActivity(getActivity(), entity.getUrl());
                break;
            case HomeRecommendListAdapter.OPT_TYPE_AD_LIST_BIG:
                ADWebActivity.showActivity(getActivity(), entity.getUrl(), entity.getPosid());
                break;
        }
    }

    /** A page with rows goes on; none, or no answer at all, is an error or the end. */
    private static boolean emitPage(HomeRecommendResponse response, FlowableEmitter<HomeRecommendBody> emitter) {
        HomeRecommendBody body = response.getData();
        // A null body is turned into an error here, so onSuccess never receives null.
        if (body == null) {
            emitter.onError(new CustomError("服务器繁忙 请稍后重试"));
        } else if (body.getList() == null || body.getList().isEmpty()) {
            // A null or empty list becomes EmptyError, so onSuccess only ever receives a page with
            // at least one row.
            emitter.onError(new EmptyError());
        } else {
            emitter.onNext(body);
        }
        // The method returns true on every branch, whatever was emitted.
        return true;
    }

    private class RefreshCallBack extends AbsAutoNetCallback<HomeRecommendResponse, HomeRecommendBody> {
        @Override
        public boolean handlerBefore(HomeRecommendResponse response, FlowableEmitter<HomeRecommendBody> emitter) {
            return emitPage(response, emitter);
        }

        @Override
        public void onSuccess(HomeRecommendBody body) {
            super.onSuccess(body);
            mEmptyLayout.showContent();
            // The focus banner and the live index are reset before the new rows go in.
            mAdapter.setFocus(body.getFocus());
            mAdapter.clearLiveShowIndex();
            mAdapter.replaceAll(body.getList());
            // The page is reset only here, after page 1 has replaced the list, so a failed refresh
            // keeps the old paging.
            mPager = 1;
            lastRequestTime = body.getRequestTime();
            // updateNum comes from this answer. BaseHomeFragment shows nothing when it is empty,
            // not a number, or 0.
            showNoticeToast(body.getUpdateNum());
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            HandlerError.handlerError(e);
            // On failure the rows already shown are kept. The error screen appears only when the
            // list is empty.
            if (mAdapter.getDataSize() <= 0) mEmptyLayout.showError();
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            HandlerError.handlerEmpty();
            if (mAdapter.getDataSize() <= 0) mEmptyLayout.showEmpty();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // refresh stays null when setRefresh was never called. Otherwise the page's header is
            // closed after an 800 ms delay.
            if (refresh != null) refresh.finishRefresh(800);
        }
    }

    private class LoadMoreCallBack extends AbsAutoNetCallback<HomeRecommendResponse, HomeRecommendBody> {
        @Override
        public boolean handlerBefore(HomeRecommendResponse response, FlowableEmitter<HomeRecommendBody> emitter) {
            return emitPage(response, emitter);
        }

        @Override
        public void onSuccess(HomeRecommendBody body) {
            super.onSuccess(body);
            // The page advances only when a page with rows arrives.
            mPager += 1;
            mAdapter.addAll(body.getList());
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            // Load more uses its own empty handler, separate from the one the refresh path calls.
            HandlerError.handlerMoreEmpty();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // This closes the load-more footer of the tab's own layout, not the page's refresh.
            mLoadMoreLayout.finishLoadMore();
        }
    }
}
