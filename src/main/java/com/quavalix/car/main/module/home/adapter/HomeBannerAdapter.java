/*
 * Renders the home banner pages and routes a tap on a page to the matching detail screen.
 * onCreateHolder inflates the item layout into a BannerViewHolder. onBindView fills the title bar,
 * the video and live badges, the image and the ad tag, and records an exposure. It then attaches a
 * click handler that passes the page's entity to handleBannerClick. The entity's type string
 * drives both the badges and the destination, so a new type must be handled in both places to get
 * an icon and a target.
 */
package com.quavalix.car.main.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.ArticleDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CarModelDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.comm.commonpage.activity.DealerArticleDetailActivity;
import com.quavalix.car.comm.commonpage.activity.SpecialWebActivity;
import com.quavalix.car.comm.commonpage.activity.WebLiveShowActivity;
import com.quavalix.car.comm.commonpage.activity.WebVideoActivity;
import com.quavalix.car.comm.commonpage.dialog.series.ShareEntity;
import com.quavalix.car.comm.module.evaluation.activity.EvaluationActivity;
import com.quavalix.car.comm.module.qa.activity.QuestionAnswerDetailActivity;
import com.quavalix.car.main.module.home.response.newhome.HomeBannerEntity;
import com.quavalix.car.util.ADExposure;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 资讯Banner适配器
 */
public class HomeBannerAdapter extends BannerAdapter<HomeBannerEntity, HomeBannerAdapter.BannerViewHolder> {


    /**
     * Context from the constructor, used for Glide loads, exposure tracking and starting
     * activities; it is not the parent view's context.
     */
    private Context mContext;

    public HomeBannerAdapter(List<HomeBannerEntity> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_new_banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerEntity data, int position, int size) {

        // A null or empty title hides the whole title bar, not just the text.
        holder.titleView.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        holder.tvShortTitle.setText(TextUtils.isEmpty(data.getShorttitle()) ? "" : data.getShorttitle());

        String type = data.getType();
        // Example: type "liveBack" gives showLive true and therefore showVideo true. The play icon
        // then appears only if a title exists, the live status strip shows the look-back icon, and
        // the time text stays hidden.
        boolean showLive = "live".equals(type) || "livePrevue".equals(type) || "liveBack".equals(type);
        boolean showVideo = "video".equals(type) || showLive;

        holder.ivVideo.setVisibility(showVideo && !TextUtils.isEmpty(data.getTitle()) ? View.VISIBLE : View.GONE);
        holder.llLiveStatus.setVisibility(showLive ? View.VISIBLE : View.GONE);
        // When showLive is false the strip is hidden above, so the views inside it are left as the
        // previous binding set them.
        if (showLive) {
            holder.tvLiveTime.setVisibility("livePrevue".equals(type) ? View.VISIBLE : View.GONE);
            if ("live".equals(type)) {
                Glide.with(mContext).load(R.drawable.icon_live_new).into(holder.ivLiveStatus);
            } else if ("liveBack".equals(type)) {
                holder.ivLiveStatus.setImageResource(R.drawable.icon_look_back_new);
            } else if ("livePrevue".equals(type)) {
                holder.ivLiveStatus.setImageResource(R.drawable.icon_notice_new);
                // A null live time is shown as the text "null", since it is concatenated with "".
                holder.tvLiveTime.setText(data.getLiveTime() + "");
            }
        }
        //埋点
        ADExposure.exposure(data.getProbe(), mContext);
        // A null image URL becomes the string "null"; while the load runs, and if it fails, the
        // 2:1 loading drawable is shown.
        Glide.with(mContext).load(data.getImg() + "").diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.default_img_loading_2_1)
                .error(R.drawable.default_img_loading_2_1)
                .into(holder.ivImage);
        // Only the exact value "yes" shows the ad tag; null or any other value hides it.
        boolean isAd = "yes".equals(data.getIs_show());
        holder.ivAdTag.setVisibility(isAd ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's data, so the tap acts on the page bound at that time.
        PreventShakeClickUtil.bindClick(holder.itemView, v -> {
            handleBannerClick(data);
        });

    }

    /**
     * Matches the type against a fixed set of strings; a null or unknown type does nothing. The
     * three live types open the same live page with URL, title and id. "img" opens the series page
     * just as "series" does. "ask" passes the id instead of the URL. "ad" also passes the position
     * id.
     */
    private void handleBannerClick(HomeBannerEntity data) {
        String type = data.getType();
        if ("story".equals(type)) {
            ArticleDetailActivity.showActivity(mContext, data.getUrl());
        } else if ("video".equals(type)) {
            WebVideoActivity.showActivity(mContext, data.getUrl());
        } else if ("ad".equals(type)) {
            ADWebActivity.showActivity(mContext, data.getUrl(), data.getPosid());
        } else if ("live".equals(type)) {
            WebLiveShowActivity.showActivity(mContext, data.getUrl(), data.getTitle(), data.getId());
        } else if ("liveBack".equals(type)) {
            WebLiveShowActivity.showActivity(mContext, data.getUrl(), data.getTitle(), data.getId());
        } else if ("livePrevue".equals(type)) {
            WebLiveShowActivity.showActivity(mContext, data.getUrl(), data.getTitle(), data.getId());
        } else if ("link".equals(type)) {
            // Only "link" carries share data; "special" opens the same web screen through the
            // overload without it.
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setTitle(data.getShareTitle());
            shareEntity.setIntro(data.getShareIntro());
            shareEntity.setPic(data.getShareImg());
            shareEntity.setUrl(data.getShareUrl());
            SpecialWebActivity.showActivity(mContext, data.getUrl(),shareEntity);
        } else if ("ask".equals(type)) {
            QuestionAnswerDetailActivity.showActivity(mContext, data.getId(), false);
        } else if ("series".equals(type)) {
            CarSeriesDetailActivity.showActivity(mContext, data.getUrl());
        } else if ("special".equals(type)) {
            SpecialWebActivity.showActivity(mContext, data.getUrl());
        } else if ("model".equals(type)) {
            CarModelDetailActivity.showActivity(mContext, data.getUrl());
        } else if ("evaluation".equals(type)) {
            EvaluationActivity.showActivity(mContext, data.getUrl());
        } else if ("substation".equals(type)) {
            DealerArticleDetailActivity.showActivity(mContext, data.getUrl());
        } else if ("img".equals(type)) {
            CarSeriesDetailActivity.showActivity(mContext, data.getUrl());
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; ButterKnife.bind in the
     * constructor fills the fields through the generated binding.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvShortTitle)
        TextView tvShortTitle;
        @BindView(R.id.titleView)
        ConstraintLayout titleView;
        @BindView(R.id.ivAdTag)
        ImageView ivAdTag;
        @BindView(R.id.ivVideo)
        ImageView ivVideo;

        @BindView(R.id.llLiveStatus)
        LinearLayout llLiveStatus;
        @BindView(R.id.tvLiveTime)
        TextView tvLiveTime;
        @BindView(R.id.ivLiveStatus)
        ImageView ivLiveStatus;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
