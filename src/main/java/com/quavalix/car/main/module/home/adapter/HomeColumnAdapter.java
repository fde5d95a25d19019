/*
 * Shows the home page's column shortcuts as a row of icon-and-name items. The base adapter
 * inflates home_item_column and wraps each view in an ItemViewHolder. The holder's bindData,
 * bindImg and bindEvent fill the text and margins, load the icon and attach the click. A click is
 * not handled here. It is passed to the adapter's mOnItemOptListener with OPT_TYPE_COLUMN, the
 * item and its position, so the screen that owns the listener decides what a column opens.
 */
package com.quavalix.car.main.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.main.module.home.response.newhome.HomeColumnEntity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.ScreenUtil;

/**
 * 首页栏目
 */
public class HomeColumnAdapter extends BaseCommonAdapter<HomeColumnEntity> {

    /**
     * Operation code handed to the item listener so it can tell a column tap apart from other
     * operations; the value is 256.
     */
    public static final int OPT_TYPE_COLUMN = 0x00000100;

    public HomeColumnAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View view) {
        return new ItemViewHolder(view);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.home_item_column;
    }

    /**
     * An inner class because it reads mDatas, mContext and mOnItemOptListener from the adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<HomeColumnEntity> {
        @BindView(R.id.ivImage)
        ImageView mIvImage;
        @BindView(R.id.tvName)
        TextView mTvName;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, HomeColumnEntity item) {
            // The extra 20dp margins go only on the first and last items and give the row outer
            // spacing. A list of one item gets both; a holder bound elsewhere gets neither.
            ((RecyclerView.LayoutParams) itemView.getLayoutParams()).leftMargin = position == 0 ? ScreenUtil.dip2px(20) : 0;
            ((RecyclerView.LayoutParams) itemView.getLayoutParams()).rightMargin = position == mDatas.size() - 1 ? ScreenUtil.dip2px(20) : 0;
            // A null name is shown as the text "null" because of the concatenation.
            mTvName.setText(item.getName() + "");
        }

        @Override
        public void bindImg(int position, HomeColumnEntity item) {
            Glide.with(mContext).load(item.getIcon()).into(mIvImage);
        }

        @Override
        public void bindEvent(int position, HomeColumnEntity item) {
            PreventShakeClickUtil.bindClick(itemView, v -> {
                // The listener is read at click time, so a listener set after binding still
                // receives the tap, and none set means the tap is ignored.
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(v, item, OPT_TYPE_COLUMN, position);
                }
            });
        }

    }
}
