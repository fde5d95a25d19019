/*
 * Drives the car-choice list: each ChooseCarItemEntity carries a type code, which getItemViewType
 * returns and which onLayoutInflater and onCreateHolder turn into a layout and a matching holder.
 * Top sections either wrap their payload in a nested adapter or fill fixed slots, while every
 * unlisted type is shown as a brand row holding a SignEntity. The same SignEntity rows drive the
 * sticky letter headers through getHeaderId and onBindHeaderViewHolder, and getPositionByFirst
 * scans for a letter so a caller can jump to it. Clicks either open an activity directly or, for
 * brand rows, go to mOnItemOptListener.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.main.module.choosecar.response.brand.BrandAdEntity;
import com.quavalix.car.main.module.choosecar.response.brand.ChooseCarTopSeriesEntity;
import com.quavalix.car.main.module.choosecar.response.brand.SignEntity;
import com.quavalix.car.main.module.choosecar.response.choose.ChooseCarItemEntity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;

import java.util.List;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * The OPT_TYPE_ constants serve as view-type ids compared against each item's getType(), and
 * OPT_TYPE_TOP_LOGO also serves as the operation code sent to mOnItemOptListener;
 * OPT_TYPE_TOP_LOGO has no case in either switch, so items of that type reach the default brand
 * layout.
 */
public class ChooseCarCenterAdapter extends BaseCommonAdapter<ChooseCarItemEntity> implements
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**首页 栏目*/
    public static final int OPT_TYPE_TOP_COLUMN = 0X100;
    /**首页 图片*/
    public static final int OPT_TYPE_TOP_BANNER_AD = 0X102;
    /**首页品牌*/
    public static final int OPT_TYPE_TOP_CAR_BRAND = 0X103;
    /**首页 车型系列*/
    public static final int OPT_TYPE_TOP_CAR_SERIES = 0X104;
    /**首页 筛选条件*/
    public static final int OPT_TYPE_TOP_FILTER = 0X105;
    /**首页 品牌列表*/
    public static final int OPT_TYPE_TOP_LOGO = 0X106;


    /**
     * mContext, mDatas, mLayoutInflater and mOnItemOptListener used below are inherited from
     * BaseCommonAdapter, not declared here.
     */
    public ChooseCarCenterAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the entity's own type code unchanged, so an item whose type matches none of the
        // constants still renders, falling through to the brand layout and ItemViewHolder.
        return mDatas.get(position).getType();
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        // Must stay in step with onCreateHolder: each holder binds views by id, so pairing a
        // holder with the wrong layout makes ButterKnife.bind fail. Column and brand strips share
        // one horizontal-list layout, which is why both of their holders look up rvHorizonList.
        switch (viewType) {
            case OPT_TYPE_TOP_COLUMN:
            case OPT_TYPE_TOP_CAR_BRAND:
                return R.layout.item_choosecar_top_horizon_list;
            case OPT_TYPE_TOP_BANNER_AD:
                return R.layout.item_choosecar_top_banner_ad;
            case OPT_TYPE_TOP_CAR_SERIES:
                return R.layout.item_choosecar_top_top_car_series;
            case OPT_TYPE_TOP_FILTER:
                return R.layout.item_choosecar_top_filter_list;
            default:
                return R.layout.item_choosecar_brand;
        }

    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View view) {
        // The default branch pairs with the default layout above; ItemViewHolder later casts the
        // item data to SignEntity, so any unlisted type must carry a SignEntity.
        switch (viewType) {
            case OPT_TYPE_TOP_COLUMN:
                return new TopColumnViewHolder(view);
            case OPT_TYPE_TOP_BANNER_AD:
                return new TopBannerAdViewHolder(view);
            case OPT_TYPE_TOP_CAR_BRAND:
                return new TopCarBrandViewHolder(view);
            case OPT_TYPE_TOP_CAR_SERIES:
                return new TopCarSeriesViewHolder(view);
            case OPT_TYPE_TOP_FILTER:
                return new TopFilterCarViewHolder(view);
            default:
                return new ItemViewHolder(view);
        }
    }

    @Override
    public long getHeaderId(int i) {
        // Rows holding a SignEntity are grouped by the char code of the first char of their
        // initial, so consecutive rows with initials "A" and "Ab" both get 65 and share one
        // header. An empty initial makes charAt(0) throw StringIndexOutOfBoundsException.
        Object data = mDatas.get(i).getData();
        if (data instanceof SignEntity) {
            SignEntity signEntity = (SignEntity) data;
            return signEntity.getInitial().charAt(0);
        }
        // Every other row gets -1, a value no char code can take, so top sections never merge into
        // a letter group.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false, so the view is not added to viewGroup here and its placement is
        // left to whoever uses the returned holder.
        View view = mLayoutInflater.inflate(R.layout.item_car_head_char, viewGroup, false);
        return new CarCharViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateHeaderViewHolder only ever creates a CarCharViewHolder.
        CarCharViewHolder headerHolder = (CarCharViewHolder) viewHolder;
        Object data = mDatas.get(i).getData();
        // Shows the whole initial string, while getHeaderId groups by its first char only; other
        // rows get the text set to GONE so a recycled header shows no stale letter.
        if (data instanceof SignEntity) {
            headerHolder.tvCarFirst.setVisibility(View.VISIBLE);
            SignEntity signEntity = (SignEntity) data;
            headerHolder.tvCarFirst.setText(signEntity.getInitial());
        } else {
            headerHolder.tvCarFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan returning the first row whose initial equals first exactly, shifted by
     * getHeaderCount(). Example: with getHeaderCount() at 0 and data [column, banner, A, B],
     * getPositionByFirst("B") returns 3. A miss returns 0, the same value as a hit at row 0 with
     * no header rows. A null first throws NullPointerException once a SignEntity row is reached.
     */
    public int getPositionByFirst(String first) {
        int i = 0, size = getDataSize();
        for (; i < size; i++) {
            Object data = mDatas.get(i).getData();
            if (data instanceof SignEntity) {
                SignEntity signEntity = (SignEntity) data;
                if (first.equals(signEntity.getInitial())) {
                    return i + getHeaderCount();
                }
            }
        }
        return 0;
    }

    /**
     * Brand row used for every type not handled by the switches; its item data must be a
     * SignEntity.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChooseCarItemEntity> {

        @BindView(R.id.tvBrandName)
        TextView tvBrandName;
        @BindView(R.id.ivCarLogo)
        ImageView ivCarLogo;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, ChooseCarItemEntity model) {
            // A payload of any other type throws ClassCastException here.
            SignEntity brandEntity = (SignEntity) model.getData();
            tvBrandName.setText("" + brandEntity.getSignname());
            Glide.with(mContext).load(brandEntity.getSignicon()).into(ivCarLogo);
        }

        @Override
        public void bindEvent(int position, ChooseCarItemEntity model) {
            // Clicks are forwarded only when a listener is set, and carry OPT_TYPE_TOP_LOGO
            // together with the whole item and the bound position, so the listener can tell brand
            // taps apart.
            PreventShakeClickUtil.bindClick(itemView, v -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(v, model, OPT_TYPE_TOP_LOGO, position);
                }
            });
        }

        @Override
        public void bindImg(int position, ChooseCarItemEntity model) {

        }
    }

    /**
     * 热门车型系列
     */
    class TopCarSeriesViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChooseCarItemEntity> {
        @BindView(R.id.ivCarImage0)
        ImageView ivCarImage0;
        @BindView(R.id.tvCarName0)
        TextView tvCarName0;
        @BindView(R.id.llCarView0)
        LinearLayout llCarView0;
        @BindView(R.id.ivCarImage1)
        ImageView ivCarImage1;
        @BindView(R.id.tvCarName1)
        TextView tvCarName1;
        @BindView(R.id.llCarView1)
        LinearLayout llCarView1;
        @BindView(R.id.ivCarImage2)
        ImageView ivCarImage2;
        @BindView(R.id.tvCarName2)
        TextView tvCarName2;
        @BindView(R.id.llCarView2)
        LinearLayout llCarView2;

        public TopCarSeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, ChooseCarItemEntity model) {
            // Unchecked cast: the payload is assumed to be a List of ChooseCarTopSeriesEntity, and
            // a null list throws at size().
            List<ChooseCarTopSeriesEntity> seriesList = (List<ChooseCarTopSeriesEntity>) model.getData();
            // All three slots are hidden first because holders are recycled: a row that earlier
            // showed three series and now gets two would otherwise keep a stale third slot
            // visible. Example: size 2 turns slots 0 and 1 back on and leaves slot 2 hidden; size
            // 0 leaves all three hidden.
            llCarView0.setVisibility(View.GONE);
            llCarView1.setVisibility(View.GONE);
            llCarView2.setVisibility(View.GONE);

            int size = seriesList.size();
            // Entries past index 2 are never shown. Each slot's click handler is rebound on every
            // bind so its lambda captures the current entity, not one from an earlier item.
            if (size > 0) {
                llCarView0.setVisibility(View.VISIBLE);
                ChooseCarTopSeriesEntity entity = seriesList.get(0);
                tvCarName0.setText("" + entity.getName());
                // The same drawable is shown while loading and when the load fails.
                Glide.with(mContext).load(entity.getImg())
                        .placeholder(R.drawable.default_img_loading_3_2)
                        .error(R.drawable.default_img_loading_3_2)
                        .into(ivCarImage0);

                PreventShakeClickUtil.bindClick(llCarView0, v -> {
                    toJump(entity);
                });
            }
            if (size > 1) {
                llCarView1.setVisibility(View.VISIBLE);
                ChooseCarTopSeriesEntity entity = seriesList.get(1);
                tvCarName1.setText("" + entity.getName());
                Glide.with(mContext).load(entity.getImg())
                        .placeholder(R.drawable.default_img_loading_3_2)
                        .error(R.drawable.default_img_loading_3_2)
                        .into(ivCarImage1);

                PreventShakeClickUtil.bindClick(llCarView1, v -> {
                    toJump(entity);
                });
            }
            if (size > 2) {
                llCarView2.setVisibility(View.VISIBLE);
                ChooseCarTopSeriesEntity entity = seriesList.get(2);
                tvCarName2.setText("" + entity.getName());
                Glide.with(mContext).load(entity.getImg())
                        .placeholder(R.drawable.default_img_loading_3_2)
                        .error(R.drawable.default_img_loading_3_2)
                        .into(ivCarImage2);

                PreventShakeClickUtil.bindClick(llCarView2, v -> {
                    toJump(entity);
                });
            }
        }

        /**
         * Opens the series detail screen, passing only the entity's url.
         */
        private void toJump(ChooseCarTopSeriesEntity entity) {
            CarSeriesDetailActivity.showActivity(mContext, entity.getUrl());
        }

        /**
         * Slot clicks are attached in bindData instead, because which slots exist depends on the
         * list size.
         */
        @Override
        public void bindEvent(int position, ChooseCarItemEntity model) {

        }

        @Override
        public void bindImg(int position, ChooseCarItemEntity model) {

        }
    }

    /**
     * Sticky header holder with a single letter TextView, created only by onCreateHeaderViewHolder
     * and filled by onBindHeaderViewHolder.
     */
    class CarCharViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCarFirst)
        TextView tvCarFirst;

        public CarCharViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 广告
     */
    class TopBannerAdViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChooseCarItemEntity> {
        @BindView(R.id.ivAdImg)
        ImageView ivAdImg;
        @BindView(R.id.ivAdTag)
        ImageView ivAdTag;

        public TopBannerAdViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindData(int position, ChooseCarItemEntity model) {
            // The payload must be a BrandAdEntity or this cast throws ClassCastException.
            BrandAdEntity data = (BrandAdEntity) model.getData();
            Glide.with(mContext).load("" + data.getImg())
                    .placeholder(R.drawable.focusnewsaccount_img1)
                    .error(R.drawable.focusnewsaccount_img1)
                    .into(ivAdImg);
            // The tag shows only when is_show equals "yes" exactly; any other value, including
            // null or "YES", hides it, and the else branch also resets a recycled holder.
            boolean isShowAd = "yes".equals(data.getIs_show());
            ivAdTag.setVisibility(isShowAd ? View.VISIBLE : View.GONE);
            // Only the image is clickable; a tap opens ADWebActivity with the ad's url and posid.
            PreventShakeClickUtil.bindClick(ivAdImg, v -> {
                ADWebActivity.showActivity(mContext, data.getUrl(), data.getPosid());
            });
        }

        @Override
        public void bindEvent(int position, ChooseCarItemEntity model) {

        }

        @Override
        public void bindImg(int position, ChooseCarItemEntity model) {

        }
    }

    /**
     * 品牌布局
     */
    class TopCarBrandViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChooseCarItemEntity> {
        @BindView(R.id.rvHorizonList)
        RecyclerView rvHorizonList;
        /**
         * Created lazily on first bind and kept for the life of this holder, so rebinding a
         * recycled holder reuses the nested adapter and layout manager and only swaps its data.
         */
        ChooseCarBrandAdapter mAdapter;

        public TopCarBrandViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, ChooseCarItemEntity model) {
            // Raw List cast: the elements are handed to ChooseCarBrandAdapter.replaceAll
            // unchecked.
            List entityList = (List) model.getData();
            if (mAdapter == null) {
                mAdapter = new ChooseCarBrandAdapter(mContext);
                rvHorizonList.setAdapter(mAdapter);
                rvHorizonList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            }
            // Runs on every bind, including the first, so the strip always shows the current
            // item's list.
            mAdapter.replaceAll(entityList);
        }

        @Override
        public void bindEvent(int position, ChooseCarItemEntity model) {

        }

        @Override
        public void bindImg(int position, ChooseCarItemEntity model) {

        }
    }

    /**
     * 筛选条件布局
     */
    class TopFilterCarViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChooseCarItemEntity> {
        @BindView(R.id.rvHorizonList)
        RecyclerView rvHorizonList;
        /**
         * Same lazy setup as the brand strip: one nested adapter per holder, reused across
         * rebinds.
         */
        ChooseCarFilterAdapter mAdapter;

        public TopFilterCarViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, ChooseCarItemEntity model) {
            List entityList = (List) model.getData();
            if (mAdapter == null) {
                mAdapter = new ChooseCarFilterAdapter(mContext);
                rvHorizonList.setAdapter(mAdapter);
                // A four-column grid, unlike the horizontal brand and column strips.
                rvHorizonList.setLayoutManager(
                        new GridLayoutManager(mContext, 4));
            }
            // Replaces the grid's contents on every bind so a recycled holder shows only this
            // item's filters.
            mAdapter.replaceAll(entityList);
        }

        @Override
        public void bindEvent(int position, ChooseCarItemEntity model) {

        }

        @Override
        public void bindImg(int position, ChooseCarItemEntity model) {

        }
    }

    /**
     * 首页栏目列表布局
     */
    class TopColumnViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChooseCarItemEntity> {
        @BindView(R.id.rvHorizonList)
        RecyclerView rvHorizonList;
        /**
         * Same lazy setup as the other strips: one nested adapter per holder, created on first
         * bind.
         */
        ChooseCarTopColumnAdapter mAdapter;

        public TopColumnViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, ChooseCarItemEntity model) {
            List entityList = (List) model.getData();
            if (mAdapter == null) {
                mAdapter = new ChooseCarTopColumnAdapter(mContext);
                rvHorizonList.setAdapter(mAdapter);
                rvHorizonList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            }
            // Runs on every bind so the strip reflects the current item's list, not one from an
            // earlier item.
            mAdapter.replaceAll(entityList);
        }

        @Override
        public void bindEvent(int position, ChooseCarItemEntity model) {

        }

        @Override
        public void bindImg(int position, ChooseCarItemEntity model) {

        }
    }
}
