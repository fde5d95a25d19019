/*
 * Shows the column row from ChooseCarColumnEntity items in item_choosecar_top_column_view. The
 * name is set as text and the icon is loaded by URL. The event hook is empty.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.main.module.choosecar.response.brand.ChooseCarColumnEntity;
import com.ycr.common.adapter.BaseCommonAdapter;

/** The brand list's row of columns: icon and name. */
public class ChooseCarTopColumnAdapter extends BaseCommonAdapter<ChooseCarColumnEntity> {

    public ChooseCarTopColumnAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        return new ItemViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_choosecar_top_column_view;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChooseCarColumnEntity> {
        private final ImageView mIvIcon;
        private final TextView mTvName;

        ItemViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.ivCarIcon);
            mTvName = itemView.findViewById(R.id.tvCarName);
        }

        @Override
        public void bindData(int pos, ChooseCarColumnEntity entity) {
            mTvName.setText(entity.getName());
        }

        @Override
        public void bindImg(int pos, ChooseCarColumnEntity entity) {
            // No placeholder or error drawable is set, unlike the picture rows of the other
            // adapters.
            Glide.with(mContext).load(entity.getIcon()).into(mIvIcon);
        }

        /**
         * Columns bind no tap, so mOnItemOptListener never hears from this adapter.
         */
        @Override
        public void bindEvent(int pos, ChooseCarColumnEntity entity) {
        }
    }
}
