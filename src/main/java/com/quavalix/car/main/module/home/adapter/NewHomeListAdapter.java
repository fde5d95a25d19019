/*
 * Turns a list of home items into rows by each item's own type. getItemViewType passes the item's
 * type through, onLayoutInflater picks a layout for it, and onCreateHolder picks the holder. Each
 * holder fills its row through bindData, bindImg and bindEvent. Column and hot-car rows share one
 * layout and each nests its own horizontal adapter, created once per holder. History and banner
 * rows have layouts of their own.
 */
package com.quavalix.car.main.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.main.module.choosecar.activity.BrowseCarHistoryActivity;
import com.quavalix.car.main.module.home.response.newhome.HomeColumnEntity;
import com.quavalix.car.main.module.home.response.newhome.HomeHistoryEntity;
import com.quavalix.car.main.module.home.response.newhome.NewHomeBannerADEntity;
import com.quavalix.car.main.module.home.response.newhome.NewHomeItemEntity;
import com.quavalix.car.util.ADExposure;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;

/**
 * The home page's top rows, by the row's type: 0 the series the user browsed (each opens its page,
 * 更多 opens the whole history), 1 the top columns, 5 the hot cars, 3 the banner ad.
 */
public class NewHomeListAdapter extends BaseCommonAdapter<NewHomeItemEntity> {
    /**
     * These values must equal the types the items report, because getItemViewType uses that type
     * unchanged as the view type.
     */
    public static final int TYPE_HISTORY = 0;
    public static final int TYPE_COLUMN = 1;
    public static final int TYPE_BANNER_AD = 3;
    public static final int TYPE_HOT_CAR = 5;

    public NewHomeListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // No mapping is done, so the view type is whatever getType returns for this position.
        return mDatas.get(position).getType();
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        // Column and hot-car rows both fall through to the row-list layout, which holds the
        // rvRowList that both of their holders look up.
        if (viewType == TYPE_HISTORY) return R.layout.item_new_home_history;
        if (viewType == TYPE_BANNER_AD) return R.layout.item_new_home_banner_ad;
        return R.layout.item_new_home_row_list;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View itemView) {
        switch (viewType) {
            case TYPE_HISTORY:
                return new HistoryViewHolder(itemView);
            case TYPE_COLUMN:
                return new ColumnViewHolder(itemView);
            case TYPE_HOT_CAR:
                return new HotCarViewHolder(itemView);
            default:
                // Type 3, the banner ad, reaches its holder only through this default.
                return new BannerADViewHolder(itemView);
        }
    }

    /**
     * Each bind rebuilds the history names, because a recycled holder may still show the names of
     * the item it held before.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder implements IViewHolder<NewHomeItemEntity> {
        private final LinearLayout llHistory;

        HistoryViewHolder(View itemView) {
            super(itemView);
            llHistory = itemView.findViewById(R.id.llHistory);
        }

        @Override
        public void bindData(int position, NewHomeItemEntity entity) {
            // Without this removal a rebound holder would append the new names after the old ones.
            // An empty history leaves the row with no names.
            llHistory.removeAllViews();
            for (HomeHistoryEntity series : entity.getBrowsingHistoryList()) {
                // attachToRoot is false, so llHistory only supplies the layout params and addView
                // below attaches the name exactly once.
                TextView name = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_new_home_history_series, llHistory, false);
                name.setText(series.getName());
                // Each lambda captures its own series, so each name opens its own series page with
                // that series' url and name.
                PreventShakeClickUtil.bindClick(name, v -> CarSeriesDetailActivity.showActivity(mContext, series.getUrl(), series.getName()));
                llHistory.addView(name);
            }
        }

        @Override
        public void bindImg(int position, NewHomeItemEntity entity) {
        }

        @Override
        public void bindEvent(int position, NewHomeItemEntity entity) {
            // The more button has no field, so it is looked up again on every bind.
            PreventShakeClickUtil.bindClick(itemView.findViewById(R.id.tvHistoryMore), v -> BrowseCarHistoryActivity.showActivity(mContext));
        }
    }

    class ColumnViewHolder extends RecyclerView.ViewHolder implements IViewHolder<NewHomeItemEntity> {
        /**
         * Created with the holder and never replaced, so each bind only swaps its data.
         */
        private final HomeColumnAdapter mColumnAdapter = new HomeColumnAdapter(mContext);

        ColumnViewHolder(View itemView) {
            super(itemView);
            RecyclerView list = itemView.findViewById(R.id.rvRowList);
            list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            list.setAdapter(mColumnAdapter);
            // Only OPT_TYPE_COLUMN taps open anything here. Any other opt reported by the column
            // adapter is ignored.
            mColumnAdapter.setOnItemOptListener((v, column, opt, pos) -> {
                if (opt == HomeColumnAdapter.OPT_TYPE_COLUMN) openColumn(column);
            });
        }

        private void openColumn(HomeColumnEntity column) {
            CommH5Activity.showActivity(mContext, column.getUrl(), column.getName());
        }

        @Override
        public void bindData(int position, NewHomeItemEntity entity) {
            // Puts this item's columns in place of those of the item the holder showed before.
            mColumnAdapter.replaceAll(entity.getColumnList());
        }

        @Override
        public void bindImg(int position, NewHomeItemEntity entity) {
        }

        @Override
        public void bindEvent(int position, NewHomeItemEntity entity) {
        }
    }

    class HotCarViewHolder extends RecyclerView.ViewHolder implements IViewHolder<NewHomeItemEntity> {
        /**
         * Like the column list, this adapter is built once per holder. No tap listener is set on
         * it here.
         */
        private final HomeTopCarAdapter mCarAdapter = new HomeTopCarAdapter(mContext);

        HotCarViewHolder(View itemView) {
            super(itemView);
            RecyclerView list = itemView.findViewById(R.id.rvRowList);
            list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            list.setAdapter(mCarAdapter);
        }

        @Override
        public void bindData(int position, NewHomeItemEntity entity) {
            mCarAdapter.replaceAll(entity.getHotCar());
        }

        @Override
        public void bindImg(int position, NewHomeItemEntity entity) {
        }

        @Override
        public void bindEvent(int position, NewHomeItemEntity entity) {
        }
    }

    class BannerADViewHolder extends RecyclerView.ViewHolder implements IViewHolder<NewHomeItemEntity> {
        private final ImageView ivAdImg;
        private final ImageView ivAdTag;

        BannerADViewHolder(View itemView) {
            super(itemView);
            ivAdImg = itemView.findViewById(R.id.ivAdImg);
            ivAdTag = itemView.findViewById(R.id.ivAdTag);
        }

        @Override
        public void bindData(int position, NewHomeItemEntity entity) {
            // The tag shows only when is_show is exactly "yes". Any other value, null included,
            // hides it, and writing "yes".equals puts no dereference on is_show.
            ivAdTag.setVisibility("yes".equals(entity.getBannerADEntity().getIs_show()) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bindImg(int position, NewHomeItemEntity entity) {
            NewHomeBannerADEntity ad = entity.getBannerADEntity();
            // Each call reports the ad's probe to ADExposure before the image is requested.
            ADExposure.exposure(ad.getProbe(), mContext);
            // The placeholder stays in ivAdImg until Glide delivers the ad image.
            Glide.with(mContext).load(ad.getImg()).placeholder(R.drawable.default_img_loading_3_2).into(ivAdImg);
        }

        @Override
        public void bindEvent(int position, NewHomeItemEntity entity) {
            NewHomeBannerADEntity ad = entity.getBannerADEntity();
            // ad is read when the event is bound, so a tap opens the url and posid of the item
            // bound most recently.
            PreventShakeClickUtil.bindClick(itemView, v -> ADWebActivity.showActivity(mContext, ad.getUrl(), ad.getPosid()));
        }
    }
}
