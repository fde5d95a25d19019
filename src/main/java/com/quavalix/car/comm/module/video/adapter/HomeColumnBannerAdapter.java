/*
 * Shows one column author per banner page, with avatar, name, position tag and a description, plus
 * an ask button and links to the author's profile. bindViwe stores the page's views in fields, and
 * bindData and setListener then write to them. Those fields only hold the most recently bound
 * page, so the other two calls must follow bindViwe on that same view.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.comm.module.qa.activity.AskQuestionActivity;
import com.quavalix.car.comm.module.video.response.column.VideoColumnBannerEntity;
import com.quavalix.car.main.module.my.activity.UserCenterActivity;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.widget.banner.BaseBannerAdapter;
import com.ycr.common.widget.radiusimg.RadiusImageView;

import java.util.List;

public class HomeColumnBannerAdapter extends BaseBannerAdapter<VideoColumnBannerEntity> {
    public HomeColumnBannerAdapter(Context context, List<VideoColumnBannerEntity> datas) {
        super(context, datas);
    }

    /**
     * Views of the page last passed to bindViwe; they stay null until it has run once.
     */
    private RadiusImageView ivHead;
    private TextView tvUserName;
    private TextView tvPosition;
    private TextView tvAsk;
    private TextView tvDescription;

    @Override
    protected void setListener(final VideoColumnBannerEntity entity, int pos) {
        tvAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, not at bind time, so a user who logs in later
                // reaches the ask page on a later tap without any rebinding.
                if (UserUtil.isLogin()) {
                    AskQuestionActivity.showActivity(mContext, entity.getUser_id(), "vedio");
                } else {
                    LoginActivity.showActivity(mContext);
                }
            }
        });
        // Avatar and name open the same user center page with the same name and user id.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCenterActivity.showActivity(mContext, entity.getName(), entity.getUser_id());
            }
        });
        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCenterActivity.showActivity(mContext, entity.getName(), entity.getUser_id());
            }
        });
    }

    @Override
    protected void bindData(VideoColumnBannerEntity entity, int pos) {
        Glide.with(mContext).load(entity.getImgurl()).into(ivHead);
        tvUserName.setText(entity.getName() + "");
        String description  = entity.getDescription() ;
        // A null or empty description falls back to the fixed no-introduction text, so null yields
        // "简介：暂无个人简介".
        tvDescription.setText("简介：" + (TextUtils.isEmpty(description) ? "暂无个人简介" : description));

        String tag = entity.getPosition();
        tvPosition.setText(tag + "");
        // A null tag becomes the text "null" through the concatenation above, but isEmpty is true
        // for null too, so that view is hidden.
        tvPosition.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void bindViwe(View view) {
        ivHead = view.findViewById(R.id.ivHead);
        tvUserName = view.findViewById(R.id.tvUserName);
        tvPosition = view.findViewById(R.id.tvPosition);
        tvAsk = view.findViewById(R.id.tvAsk);
        tvDescription = view.findViewById(R.id.tvDescription);
    }

    @Override
    protected int onLayoutInflater() {
        // The layout must contain all five ids looked up in bindViwe.
        return R.layout.video_column_banner;
    }
}
