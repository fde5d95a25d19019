/*
 * Shows browsing-history series from BrowseCarHistoryEntity rows in item_browse_car_history. Name
 * and price are set as text in bindData, the picture is loaded in bindImg and the tap is bound in
 * bindEvent. Navigation is left to whoever sets mOnItemOptListener.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.main.module.choosecar.response.history.BrowseCarHistoryEntity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;

/** The browsing history: picture, name and price of each series; a tap reports the row. */
public class BrowseCarHistoryAdapter extends BaseCommonAdapter<BrowseCarHistoryEntity> {

    public BrowseCarHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        return new ItemViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_browse_car_history;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<BrowseCarHistoryEntity> {
        private final ImageView mIvCar;
        private final TextView mTvName;
        private final TextView mTvPrice;

        ItemViewHolder(View itemView) {
            super(itemView);
            mIvCar = itemView.findViewById(R.id.ivCarImg);
            mTvName = itemView.findViewById(R.id.tvCarName);
            mTvPrice = itemView.findViewById(R.id.tvCarPrice);
        }

        @Override
        public void bindData(int pos, BrowseCarHistoryEntity entity) {
            mTvName.setText(entity.getName());
            // The price is shown exactly as the entity's string, with no formatting.
            mTvPrice.setText(entity.getPrice());
        }

        @Override
        public void bindImg(int pos, BrowseCarHistoryEntity entity) {
            // The same drawable is shown while loading and when the load fails.
            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(mIvCar);
        }

        @Override
        public void bindEvent(int pos, BrowseCarHistoryEntity entity) {
            PreventShakeClickUtil.bindClick(itemView, v -> {
                // The row position is passed as both the type and the position, so the listener
                // gets the row index twice and no separate operation code. Taps do nothing while
                // no listener is set.
                if (mOnItemOptListener != null) mOnItemOptListener.onOpt(v, entity, pos, pos);
            });
        }
    }
}
