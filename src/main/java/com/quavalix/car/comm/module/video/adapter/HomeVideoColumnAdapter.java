/*
 * Lists video columns as tiles showing an icon and a name, and a tap on a tile opens that column's
 * page. Every holder comes from onCreateHolder, binds its views when created, and is filled
 * through bindImg and bindEvent.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.comm.module.video.activity.VideoColumnActivity;
import com.quavalix.car.comm.module.video.response.HomeVideoColumnEntity;
import com.ycr.common.adapter.BaseCommonAdapter;

public class HomeVideoColumnAdapter extends BaseCommonAdapter<HomeVideoColumnEntity> {

    public HomeVideoColumnAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_home_video_column_item;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        return new ColumnItemViewHolder(root);
    }

    /**
     * Inner rather than static, so it can use the adapter's mContext both for loading images and
     * for starting the column page.
     */
    class ColumnItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<HomeVideoColumnEntity> {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvName)
        TextView tvName;

        public ColumnItemViewHolder(View itemView) {
            super(itemView);
            // Must run before bindImg or bindEvent, because both read the bound fields.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int pos, HomeVideoColumnEntity entity) {

        }

        @Override
        public void bindImg(int pos, HomeVideoColumnEntity entity) {
            Glide.with(mContext).load(entity.getM_icon()).into(ivPic);
            tvName.setText(entity.getName() + "");
        }

        @Override
        public void bindEvent(int pos, final HomeVideoColumnEntity entity) {
            // The listener is replaced on every bind, so a recycled holder opens the column it now
            // shows, passing that column's name and id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoColumnActivity.showActivity(mContext, entity.getName(),entity.getColumn_id());
                }
            });
        }
    }
}
