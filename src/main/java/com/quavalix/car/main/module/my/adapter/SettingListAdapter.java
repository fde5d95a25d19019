/*
 * Supplies one layout and one holder type for every viewType. Each holder shows the item's title
 * and, on tap, passes the item, its bound position and the tapped view's id to mOnItemOptListener.
 */
package com.quavalix.car.main.module.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalix.car.R;
import com.quavalix.car.main.module.my.response.my.SettingItemEntity;
import com.ycr.common.adapter.BaseCommonAdapter;

/** The 我的 menu: one row per item, a tap reports the item. */
public class SettingListAdapter extends BaseCommonAdapter<SettingItemEntity> {

    public SettingListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        return new ItemViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_my_setting;
    }

    /**
     * An inner, non-static class, so it can reach the adapter's mOnItemOptListener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<SettingItemEntity> {
        private final TextView mTvTitle;

        ItemViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tvSettingTitle);
        }

        @Override
        public void bindData(int pos, SettingItemEntity entity) {
            mTvTitle.setText(entity.getTitle());
        }

        /**
         * Left empty: these rows load no images.
         */
        @Override
        public void bindImg(int pos, SettingItemEntity entity) {
        }

        @Override
        public void bindEvent(int pos, SettingItemEntity entity) {
            // The listener is read at tap time, so one set after binding still gets taps; with
            // none set, taps are dropped.
            itemView.setOnClickListener(view -> {
                if (mOnItemOptListener != null) mOnItemOptListener.onOpt(view, entity, pos, view.getId());
            });
        }
    }
}
