/*
 * Binds NewCarEntity rows in two ways. A full bind goes through the base adapter's hooks: bindData
 * for text and visibility, bindImg for the picture and bindEvent for the clicks, including the
 * follow button. A partial bind, triggered by an Integer payload, updates only the follow state.
 * Taps never change the follow state themselves. They report OPT_FOLLOW or OPT_UNFOLLOW, and the
 * caller must answer with notifyItemChanged(position, 1 or 0) for the button to flip.
 */
package com.quavalix.car.main.module.choosecar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.main.module.choosecar.response.newcar.NewCarEntity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;

import java.util.List;

/**
 * New cars, one row each: picture, name, price, the launch date (when the list holds several
 * months), a follow button and, when the car has one, its launch story. A tap reports
 * OPT_OPEN on the row, OPT_FOLLOW / OPT_UNFOLLOW on the button and OPT_STORY on the story.
 * notifyItemChanged(position, 1 or 0) marks the row followed or not without rebinding it all.
 */
public class NewCarSeriesListAdapter extends BaseCommonAdapter<NewCarEntity> {
    public static final int OPT_OPEN = 4097;
    public static final int OPT_FOLLOW = 4098;
    public static final int OPT_UNFOLLOW = 4099;
    public static final int OPT_STORY = 4100;

    /**
     * Fixed for the adapter's life; it decides for every row whether the date line shows.
     */
    private final boolean mShowDate;

    public NewCarSeriesListAdapter(Context context, boolean showDate) {
        super(context);
        mShowDate = showDate;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        return new ItemViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_new_car_series;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any other payload, or none, falls back to the base adapter's full bind.
        if (payloads.isEmpty() || !(payloads.get(0) instanceof Integer)) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        NewCarEntity entity = getItem(position);
        // The last payload wins because several notifyItemChanged calls can merge before one bind.
        // For example, payloads [1, 0] leave the row unfollowed. The state is written onto the
        // entity so a later full bind shows the same thing.
        entity.setFollow((Integer) payloads.get(payloads.size() - 1) == 1);
        ((ItemViewHolder) holder).bindFollow(position, entity);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements IViewHolder<NewCarEntity> {
        private final ImageView mIvCar;
        private final TextView mTvName;
        private final TextView mTvPrice;
        private final TextView mTvDate;
        private final TextView mTvFollow;
        private final TextView mTvStory;

        ItemViewHolder(View itemView) {
            super(itemView);
            mIvCar = itemView.findViewById(R.id.ivCarImg);
            mTvName = itemView.findViewById(R.id.tvCarName);
            mTvPrice = itemView.findViewById(R.id.tvCarPrice);
            mTvDate = itemView.findViewById(R.id.tvCarDate);
            mTvFollow = itemView.findViewById(R.id.tvFollow);
            mTvStory = itemView.findViewById(R.id.tvCarStory);
        }

        @Override
        public void bindData(int pos, NewCarEntity entity) {
            mTvName.setText(entity.getName());
            mTvPrice.setText(entity.getPrice());
            mTvDate.setVisibility(mShowDate ? View.VISIBLE : View.GONE);
            mTvDate.setText(entity.getDate());
            // An empty or null story_url hides the story link, so OPT_STORY can come only from
            // rows that have a story.
            mTvStory.setVisibility(TextUtils.isEmpty(entity.getStory_url()) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void bindImg(int pos, NewCarEntity entity) {
            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(mIvCar);
        }

        @Override
        public void bindEvent(int pos, NewCarEntity entity) {
            PreventShakeClickUtil.bindClick(itemView, v -> opt(v, entity, OPT_OPEN, pos));
            PreventShakeClickUtil.bindClick(mTvStory, v -> opt(v, entity, OPT_STORY, pos));
            // A full bind also sets the follow button, so a recycled row never keeps another car's
            // follow look.
            bindFollow(pos, entity);
        }

        void bindFollow(int pos, NewCarEntity entity) {
            mTvFollow.setSelected(entity.isFollow());
            mTvFollow.setText(entity.isFollow() ? "已关注" : "关注");
            // The operation is chosen when the tap happens, from the entity's current state: a
            // followed car reports OPT_UNFOLLOW and an unfollowed one reports OPT_FOLLOW.
            PreventShakeClickUtil.bindClick(mTvFollow,
                    v -> opt(v, entity, entity.isFollow() ? OPT_UNFOLLOW : OPT_FOLLOW, pos));
        }

        private void opt(View view, NewCarEntity entity, int type, int pos) {
            // Taps on the row, the story or the follow button all do nothing while no listener is
            // set.
            if (mOnItemOptListener != null) mOnItemOptListener.onOpt(view, entity, type, pos);
        }
    }
}
