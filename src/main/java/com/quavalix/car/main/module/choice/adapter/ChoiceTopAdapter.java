/*
 * Shows a row of ChoiceFlowTabEntity cards using one layout and marks one card as current by
 * hiding its shade overlays; every other card stays shaded. notifyChanged moves that mark and
 * redraws the row. Clicks go to the base adapter's mOnItemOptListener with the item and its
 * position.
 */
package com.quavalix.car.main.module.choice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.main.module.choice.response.flow.ChoiceFlowTabEntity;
import com.ycr.common.adapter.BaseCommonAdapter;

/**
 * 精选-顶部推荐
 */
public class ChoiceTopAdapter extends BaseCommonAdapter<ChoiceFlowTabEntity> {
    /**
     * Defaults to 0, so the first card is unshaded until notifyChanged picks another.
     */
    private int currentPosition;

    public ChoiceTopAdapter(Context mContext) {
        super(mContext);
    }

    @Override protected int onLayoutInflater(int viewType) {
        return R.layout.item_choice_top;
    }

    @Override protected RecyclerView.ViewHolder onCreateHolder(int viewType, View itemView) {
        return new ItemViewHolder(itemView);
    }

    /**
     * Redraws only when the position actually changes. Moving from 0 to 2 rebinds every row, so
     * both the old and the new card update their shades.
     */
    public void notifyChanged(int currentPosition) {
        if (this.currentPosition != currentPosition) {
            this.currentPosition = currentPosition;
            notifyDataSetChanged();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<ChoiceFlowTabEntity> {
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvDesc) TextView tvDesc;
        @BindView(R.id.viewShade) View viewShade;
        @BindView(R.id.viewShade1) View viewShade1;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override public void bindData(int position, ChoiceFlowTabEntity data) {
            tvTitle.setText("" + data.getTitle());
            tvDesc.setText("" + data.getDescription());
            // Both shades follow the same rule, so the current card shows neither of them.
            viewShade.setVisibility(currentPosition == position ? View.GONE : View.VISIBLE);
            viewShade1.setVisibility(currentPosition == position ? View.GONE : View.VISIBLE);
        }

        @Override public void bindImg(int position, ChoiceFlowTabEntity data) {
            Glide.with(mContext).load(data.getAuthorpic()).into(ivImage);
        }

        @Override public void bindEvent(int position, ChoiceFlowTabEntity data) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (mOnItemOptListener != null) {
                        // Passes 0 as the operation code, along with the item and the position
                        // captured at bind time. If no listener is set, the click is ignored.
                        mOnItemOptListener.onOpt(view, data, 0, position);
                    }
                }
            });
        }
    }
}
