/*
 * Shows a list of ChoiceFlowDataEntity items in a RecyclerView using three row kinds: ad rows,
 * column-style rows for the recommend feed, and default rows with a series label. getItemViewType
 * picks a kind for each item, and onLayoutInflater and onCreateHolder map that kind to a layout
 * and a holder. Each holder then fills its views through bindData, bindImg and bindEvent.
 * isRecommend is fixed per adapter, so one adapter never mixes column rows with default rows; only
 * ad items appear in both feeds.
 */
package com.quavalix.car.main.module.choice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.ArticleDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.comm.commonpage.activity.WebVideoActivity;
import com.quavalix.car.main.helper.ToChoiceColumnHelper;
import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowDataEntity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.ScreenUtil;

/**
 * 精选-列表
 */
public class ChoiceFlowListAdapter extends BaseCommonAdapter<ChoiceFlowDataEntity> {
    /**
     * Set once in the constructor. When true, every non-ad item uses the column layout.
     */
    private boolean isRecommend;
    /**
     * Custom view-type codes compared with == in the three dispatch methods below. They must
     * differ from each other and from the type returned by super.getItemViewType.
     */
    private int OPT_TYPE_RECOMEND = 256;
    private int OPT_TYPE_AD = 257;

    public ChoiceFlowListAdapter(Context context, boolean isRecommend) {
        super(context);
        this.isRecommend = isRecommend;
    }

    /**
     * The ad check runs first, so an "ad" item gets the ad layout even in the recommend feed. For
     * example, types [ad, other] give [257, 256] when isRecommend is true, and [257, the base
     * type] when it is false.
     */
    @Override public int getItemViewType(int position) {
        String type = mDatas.get(position).getType();
        if ("ad".equals(type))
            return OPT_TYPE_AD;

        if (isRecommend)
            return OPT_TYPE_RECOMEND;

        return super.getItemViewType(position);
    }

    /**
     * Any view type other than the two custom codes falls through to the default layout, which
     * matches the fallback in onCreateHolder.
     */
    @Override protected int onLayoutInflater(int viewType) {
        if (viewType == OPT_TYPE_AD)
            return R.layout.item_item_choice_flow_ad;

        if (viewType == OPT_TYPE_RECOMEND)
            return R.layout.item_choice_flow_column;

        return R.layout.item_choice_flow_lang;
    }

    @Override protected RecyclerView.ViewHolder onCreateHolder(int viewType, View itemView) {
        if (viewType == OPT_TYPE_AD)
            return new ADItemViewHolder(itemView);

        if (viewType == OPT_TYPE_RECOMEND)
            return new ColumnItemViewHolder(itemView);

        return new ItemViewHolder(itemView);
    }

    /**
     * Recommend-feed row: a cover image sized to the picture ratio, a play badge for videos, and
     * the column's logo and name.
     */
    class ColumnItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChoiceFlowDataEntity> {
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.cardImg) CardView cardImg;
        @BindView(R.id.ivVideoPlay) ImageView ivVideoPlay;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.ivImageIcon) ImageView ivImageIcon;
        @BindView(R.id.tvColumnName) TextView tvColumnName;
        @BindView(R.id.tvCount) TextView tvCount;

        public ColumnItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Width is fixed at 172.5 dp and height follows the "w:h" picture_scale ratio, so "3:4"
         * gives 172.5 / 3 * 4 = 230 dp. The string needs a colon with a number on each side.
         */
        @Override public void bindData(int position, ChoiceFlowDataEntity data) {
            ivVideoPlay.setVisibility("video".equals(data.getDataType()) ? View.VISIBLE : View.GONE);
            String picture_scale = data.getPicture_scale();
            String[] split = picture_scale.split(":");
            cardImg.getLayoutParams().width = ScreenUtil.dip2px(172.5f);
            cardImg.getLayoutParams().height = ScreenUtil.dip2px(172.5f / Float.valueOf(split[0]) * Float.valueOf(split[1]));

            // The empty-string prefix turns values such as the view count into text; a null value
            // shows as "null".
            tvTitle.setText("" + data.getTitle());

            tvCount.setText("" + data.getView_count());
            tvColumnName.setText("" + data.getColumn_name());
        }

        @Override public void bindImg(int position, ChoiceFlowDataEntity data) {
            Glide.with(mContext).load(data.getImg_url()).into(ivImage);
            Glide.with(mContext).load(data.getColumn_logo_img()).into(ivImageIcon);
        }

        /**
         * The logo and the column name both open the column page for column_id. A click elsewhere
         * on the row opens an article for "story" data and a video page for "video" data, and does
         * nothing for other data types.
         */
        @Override public void bindEvent(int position, ChoiceFlowDataEntity data) {
            PreventShakeClickUtil.bindClick(ivImageIcon, v -> ToChoiceColumnHelper.getInstance().toChoiceColumn(data.getColumn_id()));
            PreventShakeClickUtil.bindClick(tvColumnName, v -> ToChoiceColumnHelper.getInstance().toChoiceColumn(data.getColumn_id()));
            PreventShakeClickUtil.bindClick(itemView, v -> {
                String type = data.getDataType();
                if ("story".equals(type)) {
                    ArticleDetailActivity.showActivity(mContext, data.getUrl());
                } else if ("video".equals(type)) {
                    WebVideoActivity.showActivity(mContext, data.getUrl());
                }
            });
        }
    }

    /**
     * Default row: the same sized cover and video badge as the column row, plus a car series label
     * that opens the series detail page.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChoiceFlowDataEntity> {
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.ivVideoPlay) ImageView ivVideoPlay;
        @BindView(R.id.cardImg) CardView cardImg;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvCarName) TextView tvCarName;
        @BindView(R.id.tvCount) TextView tvCount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override public void bindData(int position, ChoiceFlowDataEntity data) {
            ivVideoPlay.setVisibility("video".equals(data.getDataType()) ? View.VISIBLE : View.GONE);
            String picture_scale = data.getPicture_scale();
            String[] split = picture_scale.split(":");
            // Sized the same way as in ColumnItemViewHolder: 172.5 dp wide, with height from the
            // picture_scale ratio, so "16:9" gives about 97 dp.
            cardImg.getLayoutParams().width = ScreenUtil.dip2px(172.5f);
            cardImg.getLayoutParams().height = ScreenUtil.dip2px(172.5f / Float.valueOf(split[0]) * Float.valueOf(split[1]));

            tvTitle.setText("" + data.getTitle());

            tvCount.setText("" + data.getView_count());
            tvCarName.setText("" + data.getSeries_name());
            // The label and its icon are hidden when the series name is null or empty. Its click
            // handler is still bound.
            tvCarName.setVisibility(!TextUtils.isEmpty(data.getSeries_name()) ? View.VISIBLE : View.GONE);
            // ivLangIcon is fetched by id rather than bound, and it copies the label's visibility.
            itemView.findViewById(R.id.ivLangIcon).setVisibility(tvCarName.getVisibility());
        }

        @Override public void bindImg(int position, ChoiceFlowDataEntity data) {
            Glide.with(mContext).load(data.getImg_url()).into(ivImage);
        }

        @Override public void bindEvent(int position, ChoiceFlowDataEntity data) {
            PreventShakeClickUtil.bindClick(tvCarName, v -> CarSeriesDetailActivity.showActivity(mContext, data.getBseries_url(), data.getSeries_name()));
            PreventShakeClickUtil.bindClick(itemView, v -> {
                String type = data.getDataType();
                if ("story".equals(type)) {
                    ArticleDetailActivity.showActivity(mContext, data.getUrl());
                } else if ("video".equals(type)) {
                    WebVideoActivity.showActivity(mContext, data.getUrl());
                }
            });
        }
    }

    /**
     * Ad row: a title, an ad tag shown only when is_show equals "yes", and an image loaded from
     * getImg rather than getImg_url.
     */
    class ADItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChoiceFlowDataEntity> {
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.ivAdTag) ImageView ivAdTag;
        @BindView(R.id.tvTitle) TextView tvTitle;

        public ADItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override public void bindData(int position, ChoiceFlowDataEntity data) {
            tvTitle.setText("" + data.getTitle());
            ivAdTag.setVisibility("yes".equals(data.getIs_show()) ? View.VISIBLE : View.GONE);
        }

        @Override public void bindImg(int position, ChoiceFlowDataEntity data) {
            Glide.with(mContext).load(data.getImg()).into(ivImage);
        }

        /**
         * Tapping anywhere on the row opens the ad web page with the item's url and posid.
         */
        @Override public void bindEvent(int position, ChoiceFlowDataEntity data) {
            PreventShakeClickUtil.bindClick(itemView, v -> {
                ADWebActivity.showActivity(mContext, data.getUrl(), data.getPosid());
            });
        }
    }
}
