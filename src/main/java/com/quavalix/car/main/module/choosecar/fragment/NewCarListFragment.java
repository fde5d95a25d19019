/*
 * Shows the new car series for one month in a pull-to-refresh list, fetched by a GET request. The
 * month arrives through getInstance's arguments and is sent with each refresh. RefreshCallback
 * flattens the dated groups in the response into one list of cars, each stamped with its group's
 * date. Row taps open series details or story articles, or follow and unfollow a series by POST
 * after a login check, and CollectionCallBack updates that row on success. Error and empty toasts
 * appear only while mIsVisibleToUser is true, which onResume and onPause keep current.
 */
package com.quavalix.car.main.module.choosecar.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.EmptyError;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.bean.base.CommResponse;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ArticleDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.main.module.choosecar.adapter.NewCarSeriesListAdapter;
import com.quavalix.car.main.module.choosecar.response.newcar.NewCarEntity;
import com.quavalix.car.main.module.choosecar.response.newcar.NewCarSeriesEntity;
import com.quavalix.car.main.module.choosecar.response.newcar.NewCarSeriesResponse;
import com.quavalix.car.util.HandlerError;
import com.ycr.RefreshListenerAdapter;
import com.ycr.TwinklingRefreshLayout;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.fragment.BaseInaNetFragment;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.emptylayout.EmptyLayout;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewCarListFragment extends BaseInaNetFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Argument key under which getInstance stores the month.
     */
    private static final String PARAMS_MONTH = "params_month";

    private NewCarSeriesListAdapter mAdapter;
    private EmptyLayout mEmptyLayout;
    private String mMonth;

    /**
     * The fragment must be created here, since initParams reads the month from the arguments set
     * below; a null or empty month reaches the adapter in initViews as true.
     */
    public static Fragment getInstance(String month) {
        NewCarListFragment fragment = new NewCarListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_MONTH, month);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParams() {
        super.initParams();
        mMonth = getArguments().getString(PARAMS_MONTH);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Clears any refreshing state on the layout before the first load.
        refreshLayout.finishRefreshing();
        mEmptyLayout = new EmptyLayout(getActivity(), refreshLayout, 0);
        // Message shown when the request returns no cars.
        mEmptyLayout.changeEmptyShowMsg("暂未查到相关车型~");
        // The adapter is told whether no month was given.
        mAdapter = new NewCarSeriesListAdapter(getActivity(), TextUtils.isEmpty(mMonth));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh();
            }
        });
        mAdapter.setOnItemOptListener(new BaseCommonAdapter.OnItemOptListener<NewCarEntity>() {
            @Override
            public void onOpt(View view, NewCarEntity data, int type, int position) {
                if (type == NewCarSeriesListAdapter.OPT_OPEN) {
                    CarSeriesDetailActivity.showActivity(getActivity(), data.getUrl());
                } else if (type == NewCarSeriesListAdapter.OPT_FOLLOW) {
                    // Follow and unfollow pass the row position so the callback can refresh just
                    // that row.
                    handleCollectionCar(data.getId(), true, position);
                } else if (type == NewCarSeriesListAdapter.OPT_UNFOLLOW) {
                    handleCollectionCar(data.getId(), false, position);
                } else if (type == NewCarSeriesListAdapter.OPT_STORY) {
                    ArticleDetailActivity.showActivity(getActivity(), data.getStory_url());
                }
            }
        });
        mEmptyLayout.setmErrorListener(new EmptyLayout.onErrorListener() {
            @Override
            public void onClickError(View view) {
                refresh();
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is in front while resumed, unless its host hides it or shows another page.
        mIsVisibleToUser = getUserVisibleHint() && !isHidden();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsVisibleToUser = false;
    }

    /**
     * Loading shows only on an empty list, so pull-to-refresh keeps the old rows on screen; the
     * month is the only query parameter.
     */
    private void refresh() {
        if (mAdapter.getDataSize() <= 0) {
            mEmptyLayout.showLoading();
        }
        Map<String, String> params = new ArrayMap<>(1);
        params.put("month", mMonth);
        AutoNetUtil.appExecuteGet("/init.php?c=selectCar&a=newCarList", params, new RefreshCallback());
    }


    private class RefreshCallback extends AbsAutoNetCallback<NewCarSeriesResponse, List<NewCarEntity>> {
        /**
         * Emits itself and returns true; a missing or empty group list becomes EmptyError.
         * Example: a group dated A with two cars and a group dated B with three give five cars,
         * the first two carrying date A and the rest date B.
         */
        @Override
        public boolean handlerBefore(NewCarSeriesResponse data, FlowableEmitter flowableEmitter) {
            List<NewCarSeriesEntity> list = data.getData();
            if (list == null || list.isEmpty()) {
                flowableEmitter.onError(new EmptyError());
            } else {
                List<NewCarEntity> entities = new ArrayList<>();
                for (NewCarSeriesEntity original : list) {
                    String date = original.getDate();
                    for (NewCarEntity car : original.getList()) {
                        // Sets the date on the car object itself, so each car carries its group's
                        // date into the list.
                        car.setDate(date);
                        entities.add(car);
                    }
                }
                flowableEmitter.onNext(entities);
            }
            return true;
        }

        @Override
        public void onSuccess(List<NewCarEntity> carSeriesEntities) {
            super.onSuccess(carSeriesEntities);
            mAdapter.replaceAll(carSeriesEntities);
            mEmptyLayout.showContent();
            refreshLayout.finishRefreshing();
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
            // The toast is skipped while the page is not in front, but the error view is still
            // set.
            if (mIsVisibleToUser) {
                HandlerError.handlerError(throwable);
            }
            mEmptyLayout.showError();
            refreshLayout.finishRefreshing();
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            if (mIsVisibleToUser) {
                HandlerError.handlerEmpty();
            }
            mEmptyLayout.showEmpty();
            refreshLayout.finishRefreshing();
        }
    }

    /**
     * Posts to the add or remove endpoint with the series id and type bseries; when the user is
     * not logged in it opens the login screen and sends nothing.
     */
    private void handleCollectionCar(String SeriesId, boolean isCollect, int position) {
        if (UserUtil.isLogin()) {
            String url = isCollect ? "/init.php?c=userAction&a=addCollection" : "/init.php?c=userAction&a=delCollection";
            Map<String, String> params = new ArrayMap<>(2);
            params.put("type", "bseries");
            params.put("type_id", SeriesId);
            AutoNetUtil.appExecutePost(url, params, new CollectionCallBack(isCollect, position));
        } else {
            LoginActivity.showActivity(getActivity());
        }
    }

    /**
     * Carries the requested follow state and the row position from handleCollectionCar through to
     * the reply.
     */
    private class CollectionCallBack implements IAutoNetDataCallBack<CommResponse> {
        private boolean status;
        private int position;

        public CollectionCallBack(boolean status, int position) {
            this.status = status;
            this.position = position;
        }

        @Override
        public void onFailed(Throwable throwable) {
            HandlerError.handlerError(throwable);
        }

        @Override
        public void onEmpty() {
            // The toast says adding or cancelling the follow failed, depending on status.
            SingletonToastUtil.showToast((status ? "添加" : "取消") + "关注失败");
        }

        @Override
        public void onSuccess(CommResponse response) {
            // Passes 1 for followed or 0 for unfollowed as the change payload, so the adapter can
            // rebind only that row with its new state.
            mAdapter.notifyItemChanged(position, status ? 1 : 0);
            if (status) {
                SingletonToastUtil.showToast("已关注");
            } else {
                SingletonToastUtil.showToast("已取消");
            }
        }
    }


    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_hot_car;
    }
}
