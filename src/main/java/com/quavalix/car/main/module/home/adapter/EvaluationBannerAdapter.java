/*
 * Fills one evaluation banner page: a title, three label/value pairs, a score and a cover image,
 * and a click on the page opens the entry's URL in the evaluation screen. The adapter instance
 * keeps a single set of view fields plus the root view item. Each bindViwe call overwrites them
 * with the views of the convertView it receives. bindData and setListener then act on whichever
 * views were bound last, so bindViwe must run before either of them.
 */
package com.quavalix.car.main.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quavalix.car.R;
import com.quavalix.car.comm.module.evaluation.activity.EvaluationActivity;
import com.quavalix.car.comm.module.evaluation.response.list.SuperEvaluationEntity;
import com.quavalix.car.main.module.home.response.hotnews.EvaluationEntity;
import com.ycr.common.widget.banner.BaseBannerAdapter;

import java.util.List;

public class EvaluationBannerAdapter extends BaseBannerAdapter<SuperEvaluationEntity> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFirstTitle)
    TextView tvFirstTitle;
    @BindView(R.id.tvFirstValue)
    TextView tvFirstValue;
    @BindView(R.id.tvThirdTitle)
    TextView tvThirdTitle;
    @BindView(R.id.tvThirdValue)
    TextView tvThirdValue;
    @BindView(R.id.tvSecondTitle)
    TextView tvSecondTitle;
    @BindView(R.id.tvSecondValue)
    TextView tvSecondValue;
    @BindView(R.id.tvCoreNum)
    TextView tvCoreNum;
    @BindView(R.id.ivImage)
    ImageView ivImage;

    /**
     * Root view from the latest bindViwe call; it stays null until then, and setListener needs it.
     */
    View item;
    public EvaluationBannerAdapter(Context context, List<SuperEvaluationEntity> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void setListener(SuperEvaluationEntity data, int position) {
        // The listener captures this call's data, so a click opens the URL of the entry bound at
        // that time.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluationActivity.showActivity(mContext,data.getUrl());
            }
        });
    }

    @Override
    protected void bindData(SuperEvaluationEntity data, int position) {
        // Concatenating with "" turns a null title into the text "null" rather than failing.
        tvTitle.setText(data.getTitle()+"");

        // The list must hold at least three entries: get throws for a shorter list, and a null
        // list fails at the first get. Entries past index 2 are ignored.
        List<EvaluationEntity> jixian_ext_data = data.getJixian_ext_data();
        handleCarReviewInfo(jixian_ext_data.get(0), tvFirstTitle, tvFirstValue);
        handleCarReviewInfo(jixian_ext_data.get(1), tvSecondTitle, tvSecondValue);
        handleCarReviewInfo(jixian_ext_data.get(2), tvThirdTitle, tvThirdValue);
        // A null or empty score shows "0"; for example, "8.5" shows as "8.5".
        tvCoreNum.setText(TextUtils.isEmpty(data.getScore()) ? "0" : data.getScore() + "");
        //图片
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.default_img_loading_3_2)
                .error(R.drawable.default_img_loading_3_2);
        Glide.with(mContext).load(data.getTitle_pic1()).apply(requestOptions).into(ivImage);
    }

    /**
     * A null entry is skipped, so its two views keep whatever text they showed before. A null or
     * empty key or value is shown as empty text.
     */
    private void handleCarReviewInfo(EvaluationEntity carscoreinfo, TextView titleTv, TextView contentTv) {
        if (carscoreinfo != null) {
            titleTv.setText(TextUtils.isEmpty(carscoreinfo.getEva_key()) ? "" : carscoreinfo.getEva_key());
            contentTv.setText(TextUtils.isEmpty(carscoreinfo.getEva_val()) ? "" : carscoreinfo.getEva_val());
        }
    }

    @Override
    protected void bindViwe(View convertView) {
        // Assigns every @BindView field from this view through the generated binding class, which
        // throws if the layout lacks one of the ids.
        ButterKnife.bind(this, convertView);
        item=convertView;
    }

    @Override
    protected int onLayoutInflater() {
        // The item layout must contain every id bound by the fields above.
        return R.layout.item_home_car_review;
    }
}
