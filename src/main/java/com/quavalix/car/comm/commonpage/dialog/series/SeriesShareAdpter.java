/*
 * Grid adapter for share targets. Each item inflates item_series_share, shows the entity's name,
 * and loads its icon with Glide. A tap is reported through the base adapter's item listener with
 * opt 0 and the item's position. Binding is split across the three IViewHolder steps: data, image
 * and event.
 */
package com.quavalix.car.comm.commonpage.dialog.series;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.ycr.common.adapter.BaseCommonAdapter;

public class SeriesShareAdpter extends BaseCommonAdapter<SeriesShareEntity> {
    public SeriesShareAdpter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        return new ViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_series_share;
    }

    /**
     * Views are looked up once per holder. The name view's id is TVShareName; if the layout lacks
     * that exact id, findViewById returns null and bindData would fail.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements BaseCommonAdapter.IViewHolder<SeriesShareEntity> {

        private ImageView ivShareIcon;
        private TextView tvShareName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivShareIcon = itemView.findViewById(R.id.ivShareIcon);
            tvShareName = itemView.findViewById(R.id.TVShareName);
        }

        @Override
        public void bindData(final int pos, final SeriesShareEntity entity) {

            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            tvShareName.setText("" + entity.getShareName());
        }

        @Override
        public void bindImg(final int pos, final SeriesShareEntity entity) {
            // Loads with the adapter's mContext. With an application context, as the share dialog
            // passes, the request is not tied to any activity's lifecycle.
            Glide.with(mContext).load(entity.getShareIcon()).into(ivShareIcon);
        }

        @Override
        public void bindEvent(final int pos, final SeriesShareEntity entity) {
            // The click listener is set again on every bind, capturing that bind's entity and
            // position. If no item listener is registered, the tap is ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemOptListener != null) {
                        mOnItemOptListener.onOpt(view, entity, 0, pos);
                    }
                }
            });
        }
    }
}
