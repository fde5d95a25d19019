/*
 * Builds the car-picking home screen. One GET request fetches a body whose optional header
 * sections and brand list become rows of a single RecyclerView. bindData calls loadData, whose
 * callback checks the body, caches it and passes it to bindListData; if the request fails, the
 * cached body is shown instead, or the error view when nothing is cached. bindListData also sets
 * headPosition, the last header row, which the scroll listener uses to show the letter bar only
 * after brand rows reach the top. Touching a letter scrolls to that letter's first row, and taps
 * on the banner ad or a brand row open other screens.
 */
package com.quavalix.car.main.module.choosecar.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;

import com.weldaza.base.constants.OverAllSituationConstants;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.module.search.activity.SearchActivity;
import com.quavalix.car.main.module.choosecar.activity.CarSeriesListActivity;
import com.quavalix.car.main.module.choosecar.adapter.ChooseCarCenterAdapter;
import com.quavalix.car.main.module.choosecar.response.brand.BrandAdEntity;
import com.quavalix.car.main.module.choosecar.response.brand.ChooseCarCenterBody;
import com.quavalix.car.main.module.choosecar.response.brand.ChooseCarCenterResponse;
import com.quavalix.car.main.module.choosecar.response.brand.ChooseCarColumnEntity;
import com.quavalix.car.main.module.choosecar.response.brand.ChooseCarTopSeriesEntity;
import com.quavalix.car.main.module.choosecar.response.brand.HotLogoEntity;
import com.quavalix.car.main.module.choosecar.response.brand.SignEntity;
import com.quavalix.car.main.module.choosecar.response.choose.ChooseCarItemEntity;
import com.quavalix.car.main.module.choosecar.response.filter.ConfigEntity;
import com.quavalix.car.main.module.choosecar.util.SignPinyinComparator;
import com.quavalix.car.util.CacheUtils;
import com.quavalix.car.util.HandlerError;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.fragment.BaseInaNetFragment;
import com.ycr.common.utils.ScreenUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.QuickLocationBar;
import com.ycr.common.widget.emptylayout.EmptyLayout;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class ChooseCarFragment extends BaseInaNetFragment {

    @BindView(R.id.tvSearchText)
    TextView tvSearchText;
    @BindView(R.id.flSearch)
    FrameLayout flSearch;
    @BindView(R.id.rvChooseCarList)
    RecyclerView rvChooseCarList;
    @BindView(R.id.tvTipTag)
    TextView tvTipTag;
    @BindView(R.id.quickLocationBar)
    QuickLocationBar quickLocationBar;

    /**
     * Holds the mixed header and brand rows and also supplies the sticky headers for the
     * decoration added in initViews.
     */
    private ChooseCarCenterAdapter mAdapter;
    private EmptyLayout mEmptyLayout;
    /**
     * Orders the brand list in bindListData before brand rows are made.
     */
    private SignPinyinComparator pinyinComparator;
    /**
     * Index of the last header row, so brand rows start right after it; it starts at 0 and is only
     * reassigned when at least one header row is built.
     */
    private int headPosition;
    /**
     * Search word from the latest bound body; toSearchActivity forwards it when it is non-empty.
     */
    private String searchText;
    /**
     * Key for the cached response body; initParams appends a suffix, so both the save and the
     * fallback read use the longer key.
     */
    private String PARAMS_CACHE = "params_cache_choose_car_center";

    @Override
    protected void initParams() {
        super.initParams();
        pinyinComparator = new SignPinyinComparator();
        PARAMS_CACHE = PARAMS_CACHE + "v2.6.1";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pads the search bar by the status bar height so its content sits below the status bar.
        flSearch.setPadding(0, ScreenUtil.getStatusHeight(OverAllSituationConstants.sAppContext), 0, 0);
        // Wraps the list in loading, content and error states, which loadData and its callback
        // switch between.
        mEmptyLayout = new EmptyLayout(getActivity(), rvChooseCarList, 0);
        // The letter bar starts hidden; the scroll listener shows it once brand rows reach the
        // top.
        quickLocationBar.setVisibility(View.GONE);
        quickLocationBar.setTextDialog(tvTipTag);
        mAdapter = new ChooseCarCenterAdapter(getActivity());
        rvChooseCarList.setAdapter(mAdapter);
        rvChooseCarList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvChooseCarList.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
        // Turning off change animations stops rows updated in place from cross-fading.
        SimpleItemAnimator animator = (SimpleItemAnimator) rvChooseCarList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        flSearch.setOnClickListener(v -> toSearchActivity());
        // Tapping the error view retries the same request.
        mEmptyLayout.setmErrorListener(v -> loadData());
        // Row taps are passed on to handleItemClick along with the row's option type.
        mAdapter.setOnItemOptListener(new BaseCommonAdapter.OnItemOptListener<ChooseCarItemEntity>() {
            @Override
            public void onOpt(View view, ChooseCarItemEntity data, int type, int position) {
                handleItemClick(data, type, position);
            }
        });
        rvChooseCarList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Showing checks the first completely visible row and hiding checks the first
                // partly visible row, which hides the bar as soon as the last header row (or, with
                // none, the first brand row) is back at the top. This gap keeps the bar from
                // flickering near headPosition.
                if (dy > 0) {
                    //上滑
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() > headPosition) {
                        if (quickLocationBar.getVisibility() == View.GONE) {
                            quickLocationBar.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    //下滑
                    if (layoutManager.findFirstVisibleItemPosition() <= headPosition) {
                        if (quickLocationBar.getVisibility() == View.VISIBLE) {
                            quickLocationBar.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
        // Jumps to the row index the adapter reports for the touched letter;
        // scrollToPositionWithOffset with offset 0 puts that row at the top edge rather than
        // merely making it visible.
        quickLocationBar.setOnTouchLitterChangedListener(letter -> {
            if (mAdapter != null) {
                int position = mAdapter.getPositionByFirst(letter);
                rvChooseCarList.scrollToPosition(position);
                LinearLayoutManager manager = (LinearLayoutManager) rvChooseCarList
                        .getLayoutManager();
                manager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    /**
     * Only banner ad and brand rows react here, and the casts rely on bindListData storing a
     * BrandAdEntity or a SignEntity as the data of those row types.
     */
    private void handleItemClick(ChooseCarItemEntity entity, int type, int position) {
        if (type == ChooseCarCenterAdapter.OPT_TYPE_TOP_BANNER_AD) {
            BrandAdEntity bean = (BrandAdEntity) entity.getData();
            // Opens the ad URL in the web screen together with the ad's position id.
            ADWebActivity.showActivity(getActivity(), bean.getUrl(), bean.getPosid());
        } else if (type == ChooseCarCenterAdapter.OPT_TYPE_TOP_LOGO) {
            SignEntity bean = (SignEntity) entity.getData();
            // Opens the series list for the brand's logo id.
            CarSeriesListActivity.showActivity(getActivity(), bean.getBitauto_logo_id());
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        loadData();
    }

    private void loadData() {
        // The loading view appears only while the list is empty, so a retry over rows already
        // shown keeps them visible.
        if (mAdapter.getDataSize() == 0) {
            mEmptyLayout.showLoading();
        }
        Map<String, String> params = new ArrayMap<>();
        AutoNetUtil.appExecuteGet("/init.php?c=selectCar&a=index", params, new LoadDataCallBack());

    }

    /**
     * Turns the raw response into the body, caches each accepted body, and binds either it or the
     * cached fallback to the list.
     */
    private class LoadDataCallBack extends AbsAutoNetCallback<ChooseCarCenterResponse, ChooseCarCenterBody> {
        @Override
        public boolean handlerBefore(ChooseCarCenterResponse data, FlowableEmitter<ChooseCarCenterBody> emitter) {
            ChooseCarCenterBody body = data.getData();
            if (body == null) {
                emitter.onError(new CustomError("服务器繁忙，请稍后重试~"));
                return true;
            }
            List<SignEntity> allsign = body.getAllsign();
            if (allsign == null || allsign.isEmpty()) {
                emitter.onError(new CustomError("服务器返回数据异常！"));
            } else {
                emitter.onNext(body);
                // Only bodies that pass the checks above are saved to the cache here.
                CacheUtils.saveCacheData(PARAMS_CACHE, body);
            }
            return true;
        }

        @Override
        public void onSuccess(ChooseCarCenterBody data) {
            super.onSuccess(data);
            bindListData(data);
            mEmptyLayout.showContent();
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
            HandlerError.handlerError(throwable);
            ChooseCarCenterBody body = CacheUtils.getCacheData(PARAMS_CACHE, ChooseCarCenterBody.class);
            if (body != null) {
                bindListData(body);
                mEmptyLayout.showContent();
            } else {
                mEmptyLayout.showError();
            }
        }
    }

    /**
     * Rebuilds the whole list: header rows in a fixed order (column, banner ad with an image, hot
     * brands, recommended series, filters), each only when its data is present, then one row per
     * brand.
     */
    private void bindListData(ChooseCarCenterBody data) {
        searchText = data.getSearchWord();
        // An empty search word keeps whatever text the search bar already shows.
        if (!TextUtils.isEmpty(searchText)) {
            tvSearchText.setText(searchText);
        }
        List<ChooseCarItemEntity> entities = new ArrayList<>();
        List<ChooseCarColumnEntity> channel = data.getColumn();
        if (channel != null && channel.size() > 0) {
            ChooseCarItemEntity entity = new ChooseCarItemEntity(ChooseCarCenterAdapter.OPT_TYPE_TOP_COLUMN);
            entity.setData(channel);
            entities.add(entity);
        }
        BrandAdEntity brandAdEntity = data.getAd();
        if (brandAdEntity != null && !TextUtils.isEmpty(brandAdEntity.getImg())) {
            ChooseCarItemEntity entity = new ChooseCarItemEntity(ChooseCarCenterAdapter.OPT_TYPE_TOP_BANNER_AD);
            entity.setData(brandAdEntity);
            entities.add(entity);
        }
        List<HotLogoEntity> hotlog = data.getHotLogo();
        if (hotlog != null && hotlog.size() > 0) {
            ChooseCarItemEntity entity = new ChooseCarItemEntity(ChooseCarCenterAdapter.OPT_TYPE_TOP_CAR_BRAND);
            entity.setData(hotlog);
            entities.add(entity);
        }
        List<ChooseCarTopSeriesEntity> recommendCar = data.getRecommendCar();
        if (recommendCar != null && recommendCar.size() > 0) {
            ChooseCarItemEntity entity = new ChooseCarItemEntity(ChooseCarCenterAdapter.OPT_TYPE_TOP_CAR_SERIES);
            entity.setData(recommendCar);
            entities.add(entity);
        }
        List<ConfigEntity> searchWhere = data.getSearchWhere();
        if (searchWhere != null && searchWhere.size() > 0) {
            ChooseCarItemEntity entity = new ChooseCarItemEntity(ChooseCarCenterAdapter.OPT_TYPE_TOP_FILTER);
            entity.setData(searchWhere);
            entities.add(entity);
        }
        List<SignEntity> sign = data.getAllsign();
        // Sorts the body's own brand list in place with pinyinComparator, so brand rows follow
        // that order.
        Collections.sort(sign, pinyinComparator);
        // Example: column, ad and hot brands present give three header rows, so headPosition
        // becomes 2 and the first brand row sits at index 3.
        if (!entities.isEmpty()) {
            headPosition = entities.size() - 1;
        }
        for (SignEntity signEntity : sign) {
            ChooseCarItemEntity entity = new ChooseCarItemEntity(ChooseCarCenterAdapter.OPT_TYPE_TOP_LOGO);
            entity.setData(signEntity);
            entities.add(entity);
        }
        mAdapter.clear();
        mAdapter.replaceAll(entities);
    }

    /**
     * With a search word from the server, opens search with that word and true; otherwise opens
     * plain search.
     */
    private void toSearchActivity() {
        if (TextUtils.isEmpty(searchText)) {
            SearchActivity.showActivity(getActivity());
        } else {
            SearchActivity.showActivity(getActivity(), searchText, true);
        }
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_choose_car;
    }
}
