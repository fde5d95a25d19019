/*
 * Shows one row per hot author inside the home video list's author strip. Every position uses the
 * same item_home_video_hot_author layout and ItemViewHolder. The holder fills in the name, a fixed
 * role label, a rank badge for the first three places and a circular avatar. A tap opens
 * UserCenterActivity directly instead of going through an item listener.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalix.car.R;
import com.quavalix.car.comm.module.video.response.home.HotAuthorEntity;
import com.quavalix.car.main.module.my.activity.UserCenterActivity;
import com.quavalix.car.util.CircleTransform;
import com.ycr.common.adapter.BaseCommonAdapter;

/**
 * 热门主持人
 */
public class HotAuthorListAdapter extends BaseCommonAdapter<HotAuthorEntity> {

    public HotAuthorListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(final int viewType, View itemView) {
        // There is only one view type, so viewType is ignored.
        return new ItemViewHolder(itemView);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_home_video_hot_author;
    }

    //*************************热门主播栏目*********************************************************//

    class ItemViewHolder extends RecyclerView.ViewHolder implements BaseCommonAdapter.IViewHolder<HotAuthorEntity> {

        @BindView(R.id.ivUserIcon)
        ImageView ivUserIcon;
        @BindView(R.id.ivPosition)
        ImageView ivPosition;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPosition)
        TextView tvPosition;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, final HotAuthorEntity entity) {
            tvName.setText(TextUtils.isEmpty(entity.getName()) ? "" : entity.getName());
            // The role label is the same fixed text (主持人) for every author and is not taken from
            // the entity.
            tvPosition.setText("主持人");
        }

        @Override
        public void bindImg(int position, final HotAuthorEntity entity) {
            // Visibility is restored first because a recycled holder may still have the badge
            // hidden from a later position.
            ivPosition.setVisibility(View.VISIBLE);
            // Positions 0, 1 and 2 get the crown, silver and copper badges, and position 3 and
            // beyond show none; for example, position 5 hides the badge.
            if (position == 0) {
                ivPosition.setImageResource(R.drawable.icon_ancrown);
            } else if (position == 1) {
                ivPosition.setImageResource(R.drawable.icon_silver);
            } else if (position == 2) {
                ivPosition.setImageResource(R.drawable.icon_copper);
            } else {
                ivPosition.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions();
            // CircleTransform crops the avatar to a circle, and the default head image covers both
            // loading and failed loads.
            options.transform(new CircleTransform(mContext))
                    .placeholder(R.drawable.my_img_head_def)
                    .error(R.drawable.my_img_head_def);

            Glide.with(mContext).load(entity.getImgurl()).apply(options).into(ivUserIcon);

        }

        @Override
        public void bindEvent(int position, final HotAuthorEntity entity) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's user centre with the name and user id captured when the
                    // row was bound.
                    UserCenterActivity.showActivity(
                            mContext,
                            entity.getName(),
                            entity.getUser_id()
                    );
                }
            });
        }
    }

}
