/*
 * Shows filter conditions from ConfigEntity rows, one item_choosecar_top_filter cell each, with
 * only the title bound. The image and event hooks are empty, so cells load no picture and report
 * no tap.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalix.car.R;
import com.quavalix.car.main.module.choosecar.response.filter.ConfigEntity;
import com.ycr.common.adapter.BaseCommonAdapter;

/** The brand list's filter conditions, one title per cell. */
public class ChooseCarFilterAdapter extends BaseCommonAdapter<ConfigEntity> {

    public ChooseCarFilterAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        return new ItemViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_choosecar_top_filter;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ConfigEntity> {
        private final TextView mTvName;

        ItemViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tvFilterName);
        }

        @Override
        public void bindData(int pos, ConfigEntity entity) {
            mTvName.setText(entity.getTitle());
        }

        @Override
        public void bindImg(int pos, ConfigEntity entity) {
        }

        /**
         * No click is bound, so tapping a cell reaches neither mOnItemOptListener nor any other
         * handler here.
         */
        @Override
        public void bindEvent(int pos, ConfigEntity entity) {
        }
    }
}
