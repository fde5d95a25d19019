/*
 * Renders video home banner pages, each an image with an optional title and an ad marker, and
 * sends a tap on the image to a page chosen by the entry's type. bindViwe keeps the page views in
 * fields that bindData and setListener use afterwards, so all three must be applied to the same
 * view, in that order.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.ArticleDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CarModelDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CommunityDetailActivity;
import com.quavalix.car.comm.commonpage.activity.DealerArticleDetailActivity;
import com.quavalix.car.comm.commonpage.activity.SpecialWebActivity;
import com.quavalix.car.comm.commonpage.activity.WebVideoActivity;
import com.quavalix.car.comm.module.qa.activity.QuestionAnswerDetailActivity;
import com.quavalix.car.comm.module.video.response.HomeVideoBannerEntity;
import com.ycr.common.widget.banner.BaseBannerAdapter;

import java.util.List;

public class HomeVideoBannerAdapter extends BaseBannerAdapter<HomeVideoBannerEntity> {

    private ImageView mIvBannerPic;
    private ImageView mIvAdTag;
    private TextView mTvTitle;
    /**
     * The is_ad value that shows the ad marker; the match is exact and case-sensitive, so any
     * other value hides it.
     */
    private static final String isShowAd = "yes";

    public HomeVideoBannerAdapter(Context context, List<HomeVideoBannerEntity> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViwe(View view) {
        mIvBannerPic = view.findViewById(R.id.ivBannerPic);
        mIvAdTag = view.findViewById(R.id.ivAdTag);
        mTvTitle = view.findViewById(R.id.tvTitle);
    }

    @Override
    protected void bindData(HomeVideoBannerEntity entity, int pos) {
        RequestOptions options = new RequestOptions();
        // RESOURCE keeps the decoded, transformed image in the disk cache rather than the original
        // download, so a page shown again can skip decoding at full size.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.default_img_loading_2_1)//占位图
                .error(R.drawable.default_img_loading_2_1);       //错误图
        Glide.with(mContext)
                .load(entity.getImg())
                .apply(options)
                .into(mIvBannerPic);

        String title = entity.getAlt();
        mTvTitle.setText(title + "");
        // A null or empty alt hides the title, so the "null" text that concatenation gives a null
        // alt is never visible.
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        // Calling equals on the constant means a null is_ad hides the tag instead of throwing.
        if (isShowAd.equals(entity.getIs_ad())){
            mIvAdTag.setVisibility(View.VISIBLE);
        }else {
            mIvAdTag.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener(final HomeVideoBannerEntity entity, int pos) {
        mIvBannerPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read at tap time from the entity captured for this page, so the
                // route follows the data that was bound last.
                String type = entity.getType();

                // Each comparison calls equals on the literal, so a null type matches nothing and
                // the tap does nothing. The same is true for zhibo, figure and any type not
                // listed. Every branch that acts passes entity.getUrl() to its page.
                if ("story".equals(type)) {  //文章
                    ArticleDetailActivity.showActivity(mContext, entity.getUrl());
                } else if ("story_new".equals(type)) {  //文章
                    DealerArticleDetailActivity.showActivity(mContext, entity.getUrl());
                } else if ("vedio".equals(type)) {
                    WebVideoActivity.showActivity(mContext, entity.getUrl());
                } else if ("zhibo".equals(type)) {
                    //不处理
                } else if ("ask".equals(type)) { //问答
                    QuestionAnswerDetailActivity.showActivity(mContext, entity.getUrl(),false);
                } else if ("bseries".equals(type)) {
                    CarSeriesDetailActivity.showActivity(mContext, entity.getUrl());
                } else if ("model".equals(type)) {
                    CarModelDetailActivity.showActivity(mContext, entity.getUrl());
                } else if ("ad".equals(type)) {  //广告
                    // This is the only branch that also passes the entry's posid along with the
                    // url.
                    ADWebActivity.showActivity(mContext,entity.getUrl(),entity.getPosid());
                } else if ("special".equals(type)) {
                    SpecialWebActivity.showActivity(mContext, entity.getUrl());
                } else if ("community".equals(type)) {
                    CommunityDetailActivity.showActivity(mContext, entity.getUrl());
                } else if ("figure".equals(type)) {
                }
            }
        });
    }

    @Override
    protected int onLayoutInflater() {
        // The layout must provide ivBannerPic, ivAdTag and tvTitle for bindViwe.
        return R.layout.banner_home_video;
    }
}
