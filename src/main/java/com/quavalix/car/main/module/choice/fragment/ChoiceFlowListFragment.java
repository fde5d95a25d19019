/*
 * Shows one column of the choice feed as a two-column staggered grid, with pull-to-refresh and
 * load-more paging. The column entity comes in through the argument bundle built by newInstance,
 * and its id goes with every request. A refresh and the empty-layout retry both call getData,
 * which always asks for page 1, and its callback replaces the list. Load-more asks for the page
 * after mPager, and its callback appends. mPager is only changed in the success callbacks, so it
 * tracks the pages actually on screen.
 */
package com.quavalix.car.main.module.choice.fragment;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.error.EmptyError;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavalix.car.R;
import com.quavalix.car.main.module.choice.adapter.ChoiceFlowListAdapter;
import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowBody;
import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowDataEntity;
import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowResponse;
import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowTabEntity;
import com.quavalix.car.util.HandlerError;
import com.ycr.common.fragment.BaseInaNetFragment;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.emptylayout.EmptyLayout;

import io.reactivex.FlowableEmitter;

import java.util.List;
import java.util.Map;

/**
 * Must be created through newInstance, because initParams reads the column entity from the
 * arguments and initViews dereferences it.
 */
public class ChoiceFlowListFragment extends BaseInaNetFragment {
    @BindView(R.id.choiceFlowList)
    RecyclerView choiceFlowList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private EmptyLayout mEmptyLayout;

    private ChoiceFlowListAdapter adapter;

    private ChoiceFlowTabEntity choiceEntity;

    /**
     * Last page number loaded into the adapter. It is 0 until the first refresh succeeds, so a
     * load-more before that asks for page 1.
     */
    private int mPager;


    /**
     * Stores the column entity as a Serializable under "choiceEntity", the same key initParams
     * reads back.
     */
    public static Fragment newInstance(ChoiceFlowTabEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("choiceEntity", entity);
        Fragment fragment = new ChoiceFlowListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_choice_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // getArguments is only non-null when the fragment was built by newInstance.
        choiceEntity = (ChoiceFlowTabEntity) getArguments().getSerializable("choiceEntity");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mEmptyLayout = new EmptyLayout(getActivity(), choiceFlowList, 0);
        // Column id "0" turns on the adapter's boolean flag, and every other id leaves it off.
        adapter = new ChoiceFlowListAdapter(getActivity(),"0".equals(choiceEntity.getColumnId()));
        choiceFlowList.setAdapter(adapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        choiceFlowList.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void registerListener() {
        super.registerListener();

        // Retry from the error view reloads from page 1, the same as a pull-to-refresh.
        mEmptyLayout.setmErrorListener(v -> getData());

        refreshLayout.setOnRefreshListener(refreshLayout -> getData());

        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    @Override
    protected void bindData() {
        super.bindData();
        getData();
    }


    private void getData() {
        // The full-screen loading view appears only when the list is empty, so a pull-to-refresh
        // over existing items keeps them visible.
        if (adapter.getDataSize() == 0) {
            mEmptyLayout.showLoading();
        }
        Map<String, Object> mParams = new ArrayMap<>();
        mParams.put("id", choiceEntity.getColumnId());
        // A refresh asks for page 1; mPager goes back to 1 only once it has replaced the list, so
        // mPager always holds the last page that is shown.
        mParams.put("page", 1);
        AutoNetUtil.appExecuteGet("/init.php?c=essence&a=index", mParams, new LoadDataCallBack());
    }

    private void loadMore() {
        Map<String, Object> mParams = new ArrayMap<>();
        mParams.put("id", choiceEntity.getColumnId());
        // Asks for one page past the last one shown. For example, after a refresh mPager is 1, so
        // this requests page 2, and on success mPager becomes 2. A failed or empty load-more
        // leaves mPager as it was, so the next attempt asks for the same page again.
        mParams.put("page", mPager + 1);
        AutoNetUtil.appExecuteGet("/init.php?c=essence&a=index", mParams, new LoadMoreDataCallBack());
    }


    /**
     * Handles the refresh response: it turns the body into the item list, replaces the adapter
     * contents, and switches the empty layout between content, error and empty.
     */
    private class LoadDataCallBack extends AbsAutoNetCallback<ChoiceFlowResponse, List<ChoiceFlowDataEntity>> {
        @Override
        public boolean handlerBefore(ChoiceFlowResponse response, FlowableEmitter<List<ChoiceFlowDataEntity>> e) {
            ChoiceFlowBody body = response.getData();
            if (body == null) {
                e.onError(new CustomError("数据异常！"));
                return true;
            }
            List<ChoiceFlowDataEntity> dataList = body.getEssenceColumnList();
            if (dataList == null || dataList.isEmpty()) {
                e.onError(new EmptyError());
                return true;
            }
            e.onNext(dataList);
            return true;
        }

        @Override
        public void onSuccess(List<ChoiceFlowDataEntity> dataEntities) {
            super.onSuccess(dataEntities);
            // replaceAll drops earlier pages, so mPager is reset to 1.
            adapter.replaceAll(dataEntities);
            mPager = 1;
            mEmptyLayout.showContent();
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
            HandlerError.handlerError(throwable);
            // On failure the error view is shown even if earlier pages are already in the list.
            mEmptyLayout.showError();
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            HandlerError.handlerEmpty();
            mEmptyLayout.showEmpty();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Ends the pull-to-refresh animation started by the refresh layout.
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Handles a load-more response. It parses the same way as LoadDataCallBack, but appends
     * instead of replacing and leaves the empty layout unchanged on failure or empty, so the shown
     * items stay.
     */
    private class LoadMoreDataCallBack extends AbsAutoNetCallback<ChoiceFlowResponse, List<ChoiceFlowDataEntity>> {
        @Override
        public boolean handlerBefore(ChoiceFlowResponse response, FlowableEmitter<List<ChoiceFlowDataEntity>> e) {
            ChoiceFlowBody body = response.getData();
            if (body == null) {
                e.onError(new CustomError("数据异常！"));
                return true;
            }
            List<ChoiceFlowDataEntity> dataList = body.getEssenceColumnList();
            if (dataList == null || dataList.isEmpty()) {
                e.onError(new EmptyError());
                return true;
            }
            e.onNext(dataList);
            return true;
        }

        @Override
        public void onSuccess(List<ChoiceFlowDataEntity> dataEntities) {
            super.onSuccess(dataEntities);
            // Appending before incrementing keeps mPager matched to the last page added.
            adapter.addAll(dataEntities);
            mPager++;
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
            HandlerError.handlerError(throwable);
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            // Uses the "no more data" handler instead of the empty view, because the list already
            // has items.
            HandlerError.handlerMoreEmpty();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Ends the load-more animation, the counterpart of finishRefresh in the refresh
            // callback.
            refreshLayout.finishLoadMore();
        }
    }
}
