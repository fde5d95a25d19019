/*
 * Shows one video column's home feed as a four-span grid: column tags first, then videos, with a
 * row of popular authors after the first video. A cached body is drawn first, then onRefresh
 * fetches page 1, which replaces the list, is cached and resets the page counter, while load-more
 * appends later pages and advances it. Item clicks lead to collect, like, share, or to the video
 * and column screens; collect and like need login and, on success, repaint only the touched row
 * with a payload. Share data is fetched into mShareEntity and shown in a dialog when that request
 * completes.
 */
package com.quavalix.car.main.module.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.error.EmptyError;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.base.utils.AppUtils;
import com.weldaza.bean.base.CommResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.WebVideoActivity;
import com.quavalix.car.comm.commonpage.dialog.series.ShareEntity;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.comm.module.video.activity.VideoColumnActivity;
import com.quavalix.car.comm.module.video.adapter.HomeVideoListAdapter;
import com.quavalix.car.comm.module.video.response.home.HotAuthorEntity;
import com.quavalix.car.comm.module.video.response.home.NewHomeVideoBody;
import com.quavalix.car.comm.module.video.response.home.NewHomeVideoColumnEntity;
import com.quavalix.car.comm.module.video.response.home.NewHomeVideoEntity;
import com.quavalix.car.comm.module.video.response.home.NewHomeVideoItemEntity;
import com.quavalix.car.comm.module.video.response.home.NewHomeVideoResponse;
import com.quavalix.car.main.module.my.response.ShareDataResponse;
import com.quavalix.car.util.CacheUtils;
import com.quavalix.car.util.HandlerError;
import com.quavalix.car.view.dialog.ShareDialog;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.emptylayout.EmptyLayout;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeVideoListFragment extends BaseHomeFragment {

    /**
     * Bundle key that newInstance writes the column name under and initParams reads it back from.
     */
    private static final String PARAMS_COLUMN_NAME = "params_column_name";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.homeNewVideoList)
    RecyclerView recyclerView;
    /**
     * In this class the column name is used only to build mCacheName; the feed requests themselves
     * do not send it.
     */
    private String mColumnName;
    /**
     * Cache key for the last good page-1 body: the column name followed by the app version code,
     * so column "news" at version 12 gives "news12", and a new app version looks under a different
     * key.
     */
    private String mCacheName;
    private EmptyLayout mEmptyLayout;
    private HomeVideoListAdapter mAdapter;
    /**
     * Last page merged into the list: set to 1 after a refresh succeeds and raised by one after
     * each successful load-more.
     */
    private int mPager;

    /**
     * The fragment must be created here, because initParams reads the column name from the
     * arguments set below.
     */
    public static BaseHomeFragment newInstance(String columnName) {
        HomeVideoListFragment fragment = new HomeVideoListFragment();
        Bundle b = new Bundle();
        b.putString(PARAMS_COLUMN_NAME, columnName);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initParams() {
        super.initParams();
        mColumnName = getArguments().getString(PARAMS_COLUMN_NAME);
        mCacheName = mColumnName + AppUtils.getVersionCode();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pull-to-refresh is off: refreshes come only from bindData and the error view's retry,
        // and the layout is kept for its load-more footer.
        refreshLayout.setEnableRefresh(false);
        mEmptyLayout = new EmptyLayout(getActivity(), recyclerView, 0);
        mEmptyLayout.showContent();
        mAdapter = new HomeVideoListAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The span lookup reads the adapter's own data, so it must match the row types that
        // handleData and handleMoreData put there; four column tags fill one grid row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // column tags take one of four spans, everything else the full row
                if (mAdapter.getDatas().get(i).getType() == HomeVideoListAdapter.OPT_TYPE_VIDEO_COLUMN) {
                    return 1;
                }
                return 4;
            }
        });
        // Change animations are turned off so that the payload updates from the collect and like
        // callbacks redraw a row in place instead of cross-fading it.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mEmptyLayout.setmErrorListener(new EmptyLayout.onErrorListener() {
            @Override
            public void onClickError(View v) {
                onRefresh();
            }
        });
        // The type passed here is the action taken, which can differ from the row's view type,
        // such as the share button on a video row.
        mAdapter.setOnItemOptListener(new BaseCommonAdapter.OnItemOptListener<NewHomeVideoItemEntity>() {
            @Override
            public void onOpt(View v, NewHomeVideoItemEntity entity, int type, int pos) {
                handleItemClick(entity, type, pos);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        // The cached rows are shown only when the cached video list is non-empty, which also keeps
        // handleData's insert at index 1 valid. lastRequestTime is restored even from a cached
        // body with no videos.
        NewHomeVideoBody body = CacheUtils.getCacheData(mCacheName, NewHomeVideoBody.class);
        if (body != null) {
            List<NewHomeVideoEntity> videoEntityList = body.getVideoList();
            lastRequestTime = body.getRequestTime();
            if (videoEntityList != null && !videoEntityList.isEmpty()) {
                handleData(body);
            }
        }
        // A refresh runs whether or not the cache had data; its response replaces the cached rows.
        onRefresh();
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_home_new_video_list;
    }

    @Override
    public void onRefresh() {
        // The loading view only covers an empty list, so cached or earlier rows stay visible while
        // the request runs.
        if (mAdapter.getDataSize() <= 0) {
            mEmptyLayout.showLoading();
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The page resets to 1 when page 1 has replaced the list, not when the request is sent.
        map.put("page", 1);
        // lastRequestTime, from the cache or the previous refresh, is sent only once known, so the
        // very first refresh leaves it out.
        if (!TextUtils.isEmpty(lastRequestTime)) {
            map.put("lastRequestTime", lastRequestTime);
        }
        AutoNetUtil.appExecuteGet("/init.php?c=column&a=videoNew", map, new ReFreshCallBack());
    }


    /**
     * Asks for the page after the last merged one without changing mPager;
     * LoadMoreCallBack.onSuccess advances it. After a refresh mPager is 1, this asks for page 2,
     * and success sets it to 2; a failure leaves it at 1, so the next attempt asks for page 2
     * again.
     */
    private void loadMore() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", mPager + 1);
        AutoNetUtil.appExecuteGet("/init.php?c=column&a=videoNew", map, new LoadMoreCallBack());
    }

    /**
     * Builds the list as column tags (OPT_TYPE_VIDEO_COLUMN), then videos (OPT_TYPE_VIDEO), with the
     * author row (OPT_TYPE_VIDEO_AUTHOR) inserted after the first video. Example: 4 columns, 10 videos and 3 authors give 4 tags, video 1, the
     * author row, then videos 2–10, which is 15 rows.
     */
    private void handleData(NewHomeVideoBody body) {
        List<NewHomeVideoItemEntity> columnEntityList = new ArrayList<>();
        List<NewHomeVideoColumnEntity> videoColumnEntities = body.getVideoColumn();
        if (videoColumnEntities != null && !videoColumnEntities.isEmpty()) {
            for (NewHomeVideoColumnEntity entity : videoColumnEntities) {
                NewHomeVideoItemEntity itemEntity = new NewHomeVideoItemEntity(HomeVideoListAdapter.OPT_TYPE_VIDEO_COLUMN);
                itemEntity.setVideoColumnEntity(entity);
                columnEntityList.add(itemEntity);
            }
        }
        List<NewHomeVideoItemEntity> videoEntityList = new ArrayList<>();
        List<NewHomeVideoEntity> videoEntities = body.getVideoList();
        if (videoEntities != null && !videoEntities.isEmpty()) {
            for (NewHomeVideoEntity entity : videoEntities) {
                NewHomeVideoItemEntity itemEntity = new NewHomeVideoItemEntity(HomeVideoListAdapter.OPT_TYPE_VIDEO);
                itemEntity.setVideoEntity(entity);
                videoEntityList.add(itemEntity);
            }
        }
        List<HotAuthorEntity> hotAuthorEntities = body.getVideoAnchorList();
        // The author row needs at least three authors and is left out with fewer. Inserting at
        // index 1 needs at least one video, which both callers check before calling.
        if (hotAuthorEntities != null && hotAuthorEntities.size() >= 3) {
            NewHomeVideoItemEntity hotAuthorList = new NewHomeVideoItemEntity(HomeVideoListAdapter.OPT_TYPE_VIDEO_AUTHOR);
            hotAuthorList.setHotAuthorList(hotAuthorEntities);
            videoEntityList.add(1, hotAuthorList);
        }
        columnEntityList.addAll(videoEntityList);
        mAdapter.replaceAll(columnEntityList);
    }

    /**
     * Keeps the server's request time so the next refresh sends it, and hands the update count to
     * showNoticeToast.
     */
    private void handleNewDataCount(NewHomeVideoBody body) {
        lastRequestTime = body.getRequestTime();
        showNoticeToast(body.getUpdateNum());
    }

    /**
     * Load-more pages add only plain video rows at the end; column tags and the author row come
     * from page 1 alone. A null or empty list adds nothing.
     */
    private void handleMoreData(List<NewHomeVideoEntity> entities) {
        List<NewHomeVideoItemEntity> videoEntityList = new ArrayList<>();
        if (entities != null && !entities.isEmpty()) {
            for (NewHomeVideoEntity entity : entities) {
                NewHomeVideoItemEntity itemEntity = new NewHomeVideoItemEntity(HomeVideoListAdapter.OPT_TYPE_VIDEO);
                itemEntity.setVideoEntity(entity);
                videoEntityList.add(itemEntity);
            }
            mAdapter.addAll(videoEntityList);
        }
    }

    /**
     * Collect and like need a logged-in user and open the login screen otherwise; share, play and
     * column navigation do not. A column opens either from a video's column link, by the video's
     * column_id, or from a column tag, by the tag's own id. Any other type is ignored.
     */
    private void handleItemClick(NewHomeVideoItemEntity entity, int type, int pos) {
        if (type == HomeVideoListAdapter.OPT_TYPE_ITEM_CLICK_COLLECTION) {
            if (UserUtil.isLogin()) {
                collection(entity, pos);
            } else {
                LoginActivity.showActivity(getActivity());
            }
        } else if (type == HomeVideoListAdapter.OPT_TYPE_ITEM_CLICK_PRAISE) {
            if (UserUtil.isLogin()) {
                praise(entity, pos);
            } else {
                LoginActivity.showActivity(getActivity());
            }
        } else if (type == HomeVideoListAdapter.OPT_TYPE_ITEM_CLICK_SHARE) {
            getShareData(entity.getVideoEntity().getId());
        } else if (type == HomeVideoListAdapter.OPT_TYPE_VIDEO) {
            WebVideoActivity.showActivity(getActivity(), entity.getVideoEntity().getUrl());
        } else if (type == HomeVideoListAdapter.OPT_TYPE_ITEM_COLUMN) {
            NewHomeVideoEntity videoEntity = entity.getVideoEntity();
            VideoColumnActivity.showActivity(getActivity(), videoEntity.getColumn_id());
        } else if (type == HomeVideoListAdapter.OPT_TYPE_VIDEO_COLUMN) {
            VideoColumnActivity.showActivity(getActivity(), entity.getVideoColumnEntity().getId());
        }
    }

    private void collection(NewHomeVideoItemEntity entity, int pos) {
        ArrayMap<String, Object> map = new ArrayMap<>(2);
        map.put("type", "vedio");
        map.put("type_id", entity.getVideoEntity().getId());
        AutoNetUtil.appExecutePost("/init.php?c=userAction&a=addCollection", map, new CollectionCallBack(entity, pos));
    }

    /**
     * Keeps the clicked row and its adapter position so the response can update or report on that
     * same row.
     */
    private class CollectionCallBack implements IAutoNetDataCallBack<CommResponse> {
        private NewHomeVideoItemEntity itemEntity;
        private int pos;

        public CollectionCallBack(NewHomeVideoItemEntity itemEntity, int pos) {
            this.itemEntity = itemEntity;
            this.pos = pos;
        }

        @Override
        public void onSuccess(CommResponse data) {
            // The payload marks this as a collect update, so the adapter can rebind the row in
            // part rather than in full.
            mAdapter.notifyItemChanged(pos, HomeVideoListAdapter.OPT_TYPE_ITEM_CLICK_COLLECTION);
        }

        @Override
        public void onFailed(Throwable e) {
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
                // Chooses the "un-collect failed" text when the video was already marked "yes",
                // and the "collect failed" text otherwise.
                SingletonToastUtil.showToast("yes".equals(itemEntity.getVideoEntity().getIs_collection()) ? "取消收藏失败" : "收藏失败");
        }
    }

    private void praise(NewHomeVideoItemEntity entity, int pos) {
        ArrayMap<String, Object> map = new ArrayMap<>(2);
        map.put("id", entity.getVideoEntity().getId());
        map.put("type", "vedio");
        AutoNetUtil.appExecutePost("/init.php?c=userAction&a=set_likes", map, new PriseCallBack(entity, pos));
    }

    private class PriseCallBack implements IAutoNetDataCallBack<CommResponse> {
        NewHomeVideoItemEntity itemEntity;
        int pos;

        public PriseCallBack(NewHomeVideoItemEntity itemEntity, int pos) {
            this.itemEntity = itemEntity;
            this.pos = pos;
        }

        @Override
        public void onSuccess(CommResponse data) {
            // The payload marks this as a like update for a partial rebind of that row.
            mAdapter.notifyItemChanged(pos, HomeVideoListAdapter.OPT_TYPE_ITEM_CLICK_PRAISE);
        }

        @Override
        public void onFailed(Throwable e) {
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
            // Chooses the "un-like failed" text when the video was already liked ("yes"), and the
            // "like failed" text otherwise.
            SingletonToastUtil.showToast("yes".equals(itemEntity.getVideoEntity().getIs_like()) ? "取消点赞失败" : "点赞失败");
        }
    }

    private class LoadMoreCallBack extends AbsAutoNetCallback<NewHomeVideoResponse, NewHomeVideoBody> {

        @Override
        public boolean handlerBefore(NewHomeVideoResponse data, FlowableEmitter<NewHomeVideoBody> flowableEmitter) {
            NewHomeVideoBody body = data.getData();
            if (body == null) {
                flowableEmitter.onError(new CustomError("服务器繁忙 请稍后重试"));
                return true;
            }
            List<NewHomeVideoEntity> videoEntityList = body.getVideoList();
            if (videoEntityList != null && !videoEntityList.isEmpty()) {
                flowableEmitter.onNext(body);
                return true;
            } else {
                flowableEmitter.onError(new EmptyError());
                return true;
            }
        }

        @Override
        public void onSuccess(NewHomeVideoBody newHomeVideoBody) {
            super.onSuccess(newHomeVideoBody);
            mEmptyLayout.showContent();
            // mPager moves only after a page has arrived, so it always names the last page merged.
            mPager += 1;
            handleMoreData(newHomeVideoBody.getVideoList());
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            HandlerError.handlerMoreEmpty();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Ends the load-more footer after each request, so scrolling can trigger it again.
            refreshLayout.finishLoadMore();
        }
    }

    private class ReFreshCallBack extends AbsAutoNetCallback<NewHomeVideoResponse, NewHomeVideoBody> {

        @Override
        public boolean handlerBefore(NewHomeVideoResponse newHomeVideoResponse, FlowableEmitter<NewHomeVideoBody> flowableEmitter) {
            NewHomeVideoBody body = newHomeVideoResponse.getData();
            if (body == null) {
                flowableEmitter.onError(new CustomError("服务器繁忙 请稍后重试"));
                return true;
            }
            List<NewHomeVideoEntity> videoEntityList = body.getVideoList();
            if (videoEntityList != null && !videoEntityList.isEmpty()) {
                flowableEmitter.onNext(body);
                CacheUtils.saveCacheData(mCacheName, body);
                return true;
            } else {
                flowableEmitter.onError(new EmptyError());
                return true;
            }
        }

        @Override
        public void onSuccess(NewHomeVideoBody newHomeVideoBody) {
            super.onSuccess(newHomeVideoBody);
            mEmptyLayout.showContent();
            // handleData replaces the list before mPager becomes 1, so the next load-more asks for
            // page 2.
            handleData(newHomeVideoBody);
            mPager = 1;
            handleNewDataCount(newHomeVideoBody);
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            HandlerError.handlerError(e);
            // A list that is already shown, from cache or earlier, stays on failure; the error
            // view with its retry appears only over an empty list.
            if (mAdapter.getDataSize() <= 0) {
                mEmptyLayout.showError();
            } else {
                mEmptyLayout.showContent();
            }
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            HandlerError.handlerEmpty();
            // Same rule as onFailed: the empty view appears only when nothing is shown yet.
            if (mAdapter.getDataSize() <= 0) {
                mEmptyLayout.showEmpty();
            } else {
                mEmptyLayout.showContent();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // refresh is a base-class field, separate from refreshLayout; when it is set, its
            // refresh state is finished after an 800 ms delay.
            if (refresh != null) {
                refresh.finishRefresh(800);
            }
        }
    }

    private void getShareData(String id) {
        // Cleared first, so that share() in onComplete can only see data from this request.
        mShareEntity = null;
        LoadingUtils.showLoading(getActivity().getFragmentManager());
        ArrayMap<String, Object> map = new ArrayMap<>(2);
        map.put("type", "video");
        map.put("id", id);
        AutoNetUtil.appExecuteGet("/init.php?c=other&a=share", map, new ShareDataCallBack());
    }

    private class ShareDataCallBack extends AbsAutoNetCallback<ShareDataResponse, ShareEntity> {

        @Override
        public boolean handlerBefore(ShareDataResponse shareDataResponse, FlowableEmitter flowableEmitter) {
            ShareEntity shareEntity = shareDataResponse.getData();
            if (shareEntity == null || TextUtils.isEmpty(shareEntity.getTitle())) {
                flowableEmitter.onError(new CustomError("获取分享信息失败！"));
            } else {
                flowableEmitter.onNext(shareEntity);
            }
            return true;
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            SingletonToastUtil.showToast("获取分享信息失败！");
        }

        @Override
        public void onSuccess(ShareEntity shareEntity) {
            super.onSuccess(shareEntity);
            mShareEntity = shareEntity;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            LoadingUtils.hindLoading();
            // Runs after the loading dialog is hidden, and opens the share dialog only if
            // onSuccess set mShareEntity during this request.
            share();
        }
    }

    /**
     * Share data from the latest share request, written by ShareDataCallBack.onSuccess and read by
     * share().
     */
    private ShareEntity mShareEntity;

    private void share() {
        if (mShareEntity != null) {
            ShareDialog dialog = new ShareDialog();
            dialog.setShareEntity(mShareEntity);
            dialog.show(getActivity().getFragmentManager(), "share");
        }
    }
}
