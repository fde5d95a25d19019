/*
 * Shows hot brands from HotLogoEntity rows in item_choosecar_top_brand_view, with signname as text
 * and signicon loaded as the logo. Unlike the other choose-car adapters, the tap itself opens
 * CarSeriesListActivity for the brand instead of reporting to a listener.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.main.module.choosecar.activity.CarSeriesListActivity;
import com.quavalix.car.main.module.choosecar.response.brand.HotLogoEntity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;

/** The brand list's row of hot brands: logo and name; a tap opens the brand's page. */
public class ChooseCarBrandAdapter extends BaseCommonAdapter<HotLogoEntity> {

    public ChooseCarBrandAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        return new ItemViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_choosecar_top_brand_view;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<HotLogoEntity> {
        private final ImageView mIvIcon;
        private final TextView mTvName;

        ItemViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.ivCarIcon);
            mTvName = itemView.findViewById(R.id.tvCarName);
        }

        @Override
        public void bindData(int pos, HotLogoEntity entity) {
            mTvName.setText(entity.getSignname());
        }

        @Override
        public void bindImg(int pos, HotLogoEntity entity) {
            // No placeholder or error image is set, so a row can stay without a logo while loading
            // or when the load fails.
            Glide.with(mContext).load(entity.getSignicon()).into(mIvIcon);
        }

        @Override
        public void bindEvent(int pos, HotLogoEntity entity) {
            // The brand page is opened directly, so mOnItemOptListener is never called for a brand
            // tap. getBitauto_logo_id becomes the page's params_id extra.
            PreventShakeClickUtil.bindClick(itemView,
                    v -> CarSeriesListActivity.showActivity(mContext, entity.getBitauto_logo_id()));
        }
    }
}
