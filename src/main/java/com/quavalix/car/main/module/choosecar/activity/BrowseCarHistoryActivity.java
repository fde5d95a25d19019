/*
 * Lists the cars the user has browsed, fetched from the server using an id string saved in shared
 * preferences. initParams reads the saved ids, initViews wraps the refresh layout in an
 * EmptyLayout that switches between loading, empty, error and content states, and bindData,
 * pull-to-refresh and a tap on the error view all go through refresh. RefreshCallBack fills the
 * list and picks the matching state, and each of its outcomes stops the refresh indicator. Loading
 * more is not paged; it only ends the gesture and shows a toast.
 */
package com.quavalix.car.main.module.choosecar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.EmptyError;

import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.main.module.choosecar.adapter.BrowseCarHistoryAdapter;
import com.quavalix.car.main.module.choosecar.response.history.BrowseCarHistoryEntity;
import com.quavalix.car.main.module.choosecar.response.history.BrowseCarHistoryResponse;
import com.quavalix.car.util.HandlerError;
import com.ycr.RefreshListenerAdapter;
import com.ycr.TwinklingRefreshLayout;
import com.ycr.common.activity.BaseInaNetActivity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.SharedPreferenceUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.StatusBarUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.emptylayout.EmptyLayout;

import io.reactivex.FlowableEmitter;

import java.util.List;
import java.util.Map;

public class BrowseCarHistoryActivity extends BaseInaNetActivity {

    @BindView(R.id.titleBar)
    BaseTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private BrowseCarHistoryAdapter mAdapter;
    private EmptyLayout mEmptyLayout;
    /**
     * Saved history ids, read once in initParams and sent unchanged as the ids parameter on every
     * refresh.
     */
    private String mHistoryCar;

    public static void showActivity(Context context) {
        Intent intent = new Intent(context, BrowseCarHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the light status bar setting is applied
        // again each time the screen comes back to the front.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Read only here, so later changes to the saved carHistory value are not seen until the
        // activity is created again.
        mHistoryCar = SharedPreferenceUtil.getString("iia_sp", "carHistory");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The empty layout wraps refreshLayout, and its empty message is set once here for all
        // empty results.
        mEmptyLayout = new EmptyLayout(this, refreshLayout, 0);
        mEmptyLayout.changeEmptyShowMsg("暂无浏览记录~");

        mAdapter = new BrowseCarHistoryAdapter(this);

        recyclerView.setAdapter(mAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void registerListener() {
        super.registerListener();

        titleBar.setOnTitleBarListener(new BaseTitleBar.onClickTitleBarListener() {
            @Override
            public void onClick(int clickId) {
                if(clickId == R.id.left_layout){
                    finish();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadMore();
            }
        });

        mEmptyLayout.setmErrorListener(new EmptyLayout.onErrorListener() {
            @Override
            public void onClickError(View clickID) {
                refresh();
            }
        });

        // The option type is ignored; any item action opens that car's series detail page by its
        // URL.
        mAdapter.setOnItemOptListener(new BaseCommonAdapter.OnItemOptListener<BrowseCarHistoryEntity>() {
            @Override
            public void onOpt(View view, BrowseCarHistoryEntity entity, int optType, int position) {
                CarSeriesDetailActivity.showActivity(BrowseCarHistoryActivity.this, entity.getUrl());
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        refresh();
    }

    private void refresh() {
        // The full-screen loading state is shown only when the list is empty, so a pull-to-refresh
        // over existing rows keeps them visible while the request runs.
        if(mAdapter.getDataSize() <= 0)
            mEmptyLayout.showLoading();
        Map<String, Object> params = new ArrayMap<>(0);
        params.put("ids", mHistoryCar);
        AutoNetUtil.appExecuteGet("/init.php?c=selectCar&a=carHistory", params, new RefreshCallBack());
    }

    /**
     * No further page is requested; the load-more gesture ends at once and a no-more toast is
     * shown.
     */
    private void loadMore(){
        refreshLayout.finishLoadmore();
        SingletonToastUtil.showLongToast("暂无更多~");
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_browse_car_history;
    }

    private class RefreshCallBack extends AbsAutoNetCallback<BrowseCarHistoryResponse, List<BrowseCarHistoryEntity>>{
        @Override
        public boolean handlerBefore(BrowseCarHistoryResponse response, FlowableEmitter emitter) {

            List<BrowseCarHistoryEntity> entities = response.getData();

            // A null or empty list becomes an EmptyError instead of being passed on, so onSuccess
            // is not handed an empty list from here.
            if (entities == null || entities.isEmpty()) {
                emitter.onError(new EmptyError());
                return true;
            }

            emitter.onNext(entities);
            return true;
        }

        @Override
        public void onSuccess(List<BrowseCarHistoryEntity> entities) {
            super.onSuccess(entities);
            // Replacing the whole list keeps repeated refreshes from duplicating rows.
            mAdapter.replaceAll(entities);
            mEmptyLayout.showContent();
            refreshLayout.finishRefreshing();
        }

        @Override
        public void onFailed(Throwable t) {
            super.onFailed(t);
            // Each outcome sets one EmptyLayout state and calls finishRefreshing, so the pull
            // indicator is stopped whichever callback runs.
            mEmptyLayout.showError();
            refreshLayout.finishRefreshing();
            HandlerError.handlerError(t);
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            mEmptyLayout.showEmpty();
            refreshLayout.finishRefreshing();
            HandlerError.handlerEmpty();
        }
    }
}
