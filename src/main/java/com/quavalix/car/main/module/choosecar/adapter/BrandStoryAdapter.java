/*
 * Shows a brand's hot cars from CarStoryHotCarEntity rows in item_brand_story_hot_car. The holder
 * sets the name in bindData, loads the picture in bindImg and binds the tap in bindEvent. A tap
 * does not navigate; it hands the entity, OPT_OPEN and the row position to the adapter's
 * mOnItemOptListener, which decides what to open.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.main.module.choosecar.response.story.CarStoryHotCarEntity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;

/** A brand's hot cars: picture and name; a tap reports OPT_OPEN. */
public class BrandStoryAdapter extends BaseCommonAdapter<CarStoryHotCarEntity> {
    /**
     * Passed as the type argument of onOpt so the listener can tell a tap on a card from other
     * operations.
     */
    public static final int OPT_OPEN = 4098;

    public BrandStoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        return new ItemViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_brand_story_hot_car;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<CarStoryHotCarEntity> {
        private final ImageView mIvCar;
        private final TextView mTvName;

        ItemViewHolder(View itemView) {
            super(itemView);
            mIvCar = itemView.findViewById(R.id.ivCarImg);
            mTvName = itemView.findViewById(R.id.tvCarName);
        }

        @Override
        public void bindData(int pos, CarStoryHotCarEntity entity) {
            mTvName.setText(entity.getName());
        }

        @Override
        public void bindImg(int pos, CarStoryHotCarEntity entity) {
            // Placeholder and error use the same drawable, so a loading picture and a failed one
            // look alike.
            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(mIvCar);
        }

        @Override
        public void bindEvent(int pos, CarStoryHotCarEntity entity) {
            PreventShakeClickUtil.bindClick(itemView, v -> {
                // With no listener set, taps on a card do nothing.
                if (mOnItemOptListener != null) mOnItemOptListener.onOpt(v, entity, OPT_OPEN, pos);
            });
        }
    }
}
