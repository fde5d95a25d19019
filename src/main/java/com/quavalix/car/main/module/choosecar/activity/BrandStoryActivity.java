/*
 * Shows one brand's story text above a three-column grid of its hot cars, loaded from the server
 * for the logo id passed in the intent. showActivity stores the id, initParams reads it, initViews
 * builds the adapter and grid, registerListener wires the title bar and item taps, and bindData
 * starts the request. LoadDataCallBack checks the reply before it reaches onSuccess, so the UI
 * code can rely on the logo info being present. A loading dialog shown before the request is
 * hidden again on both success and failure.
 */
package com.quavalix.car.main.module.choosecar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;

import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.main.module.choosecar.adapter.BrandStoryAdapter;
import com.quavalix.car.main.module.choosecar.response.story.BrandStoryBody;
import com.quavalix.car.main.module.choosecar.response.story.BrandStoryResponse;
import com.quavalix.car.main.module.choosecar.response.story.CarStoryHotCarEntity;
import com.quavalix.car.main.module.choosecar.response.story.LogoInfoEntiy;
import com.quavalix.car.main.module.choosecar.view.BrandStorySpaceItemDecoration;
import com.quavalix.car.util.HandlerError;
import com.ycr.common.activity.BaseInaNetActivity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

import io.reactivex.FlowableEmitter;

import java.util.Map;

public class BrandStoryActivity extends BaseInaNetActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleBar)
    BaseTitleBar titleBar;
    @BindView(R.id.tvBrandStory)
    TextView tvBrandStory;

    private BrandStoryAdapter mAdapter;
    /**
     * Intent extra key shared by showActivity and initParams.
     */
    private static final String PARAMS_ID = "params_id";
    private String mLogoID;

    /**
     * Entry point for other screens; the id becomes the logo_id request parameter.
     */
    public static void showActivity(Context context, String id) {
        Intent intent = new Intent(context, BrandStoryActivity.class);
        intent.putExtra(PARAMS_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Null if the activity was started without this extra.
        mLogoID = getIntent().getStringExtra(PARAMS_ID);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mAdapter = new BrandStoryAdapter(this);

        recyclerView.setAdapter(mAdapter);

        GridLayoutManager manager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(manager);

        recyclerView.addItemDecoration(new BrandStorySpaceItemDecoration(this));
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

        // mAdapter must already exist here, so this relies on initViews having run before
        // registerListener.
        mAdapter.setOnItemOptListener(new BaseCommonAdapter.OnItemOptListener<CarStoryHotCarEntity>() {
            @Override
            public void onOpt(View view, CarStoryHotCarEntity entity, int optType, int position) {
                switch (optType){
                    // Only OPT_OPEN opens the series detail page with the car's URL; other option
                    // types are ignored.
                    case BrandStoryAdapter.OPT_OPEN:
                        CarSeriesDetailActivity.showActivity(BrandStoryActivity.this, entity.getUrl());
                        break;
                        default:
                            break;
                }
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        loadData();
    }

    private void loadData(){

        // Shown before the request and hidden in both onSuccess and onFailed, so each finished
        // request dismisses it.
        LoadingUtils.showLoading("加载中...", getFragmentManager());

        Map<String, Object> params = new ArrayMap<>(1);

        params.put("logo_id", mLogoID);

        AutoNetUtil.executeGet("/init.php?m=ina_app_new&c=select_car&a=logoInfo", params, new LoadDataCallBack());
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_brand_story;
    }

    private class LoadDataCallBack extends AbsAutoNetCallback<BrandStoryResponse, BrandStoryBody>{
        @Override
        public boolean handlerBefore(BrandStoryResponse brandStoryResponse, FlowableEmitter emitter) {

            BrandStoryBody body = brandStoryResponse.getData();

            // A reply with no body is reported as an error carrying the server-busy message
            // instead of being passed on.
            if(body == null){
                emitter.onError(new CustomError("服务器繁忙，请稍后重试~"));
                return true;
            }

            LogoInfoEntiy infoEntiy = body.getLogoInfo();

            // Rejecting a null logo info or empty story text here is what lets onSuccess call
            // getLogoInfo().getSigndesp() without checks.
            if(infoEntiy == null || TextUtils.isEmpty(infoEntiy.getSigndesp())){
                emitter.onError(new CustomError("服务器繁忙，请稍后重试~"));
                return true;
            }

            emitter.onNext(body);
            return true;
        }

        @Override
        public void onSuccess(BrandStoryBody body) {
            super.onSuccess(body);

            // The two full-width spaces indent the first line of the story text.
            tvBrandStory.setText("　　" + body.getLogoInfo().getSigndesp());
            // The hot car list replaces whatever the grid showed before.
            mAdapter.replaceAll(body.getHotCar());

            LoadingUtils.hindLoading();
        }

        @Override
        public void onFailed(Throwable t) {
            super.onFailed(t);
            HandlerError.handlerError(t);
            LoadingUtils.hindLoading();
        }
    }
}
