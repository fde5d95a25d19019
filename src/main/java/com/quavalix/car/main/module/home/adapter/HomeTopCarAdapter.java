/*
 * Lists HomeHotCarEntity items as car tiles, each with an icon and a name, using one layout and
 * one holder type for every view type. BaseCommonAdapter calls the holder's bindData, bindImg and
 * bindEvent. Here they set the first tile's margin and the name, load the image with Glide, and
 * open the car series detail page on click.
 */
package com.quavalix.car.main.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.main.module.home.response.newhome.HomeHotCarEntity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.ScreenUtil;

public class HomeTopCarAdapter extends BaseCommonAdapter<HomeHotCarEntity> {

    public HomeTopCarAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View item) {
        return new TopCarViewHolder(item);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_home_top_car;
    }

    /**
     * An inner class, not static, so it can use the adapter's mContext for Glide and for opening
     * the detail page.
     */
    class TopCarViewHolder extends RecyclerView.ViewHolder implements BaseCommonAdapter.IViewHolder<HomeHotCarEntity> {

        @BindView(R.id.ivCarIcon)
        ImageView ivCarIcon;
        @BindView(R.id.tvCarName)
        TextView tvCarName;

        public TopCarViewHolder(View item) {
            super(item);
            // Fills ivCarIcon and tvCarName through the generated TopCarViewHolder_ViewBinding.
            ButterKnife.bind(this, item);
        }

        @Override
        public void bindData(int position, HomeHotCarEntity entity) {
            // Only the first item gets a 20dp left margin; a holder bound at another position has
            // none. The existing layout params are edited in place rather than replaced.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.leftMargin = position == 0 ? ScreenUtil.dip2px(20) : 0;
            // Appending "" turns a null name into the text "null" rather than failing.
            tvCarName.setText(entity.getName() + "");
        }

        @Override
        public void bindImg(int position, HomeHotCarEntity entity) {
            Glide.with(mContext).load(entity.getImg()).into(ivCarIcon);
        }

        @Override
        public void bindEvent(int position, HomeHotCarEntity entity) {
            PreventShakeClickUtil.bindClick(itemView, v -> {
                // The url and name come from the entity captured when bindEvent ran.
                CarSeriesDetailActivity.showActivity(mContext, entity.getUrl(), entity.getName());
            });
        }
    }
}
