/*
 * Drives the home video RecyclerView, whose rows come in three kinds chosen by each item's type: a
 * video card, a video column entry, or a horizontal strip of hot authors backed by a nested
 * HotAuthorListAdapter. getItemViewType returns the item's own type, and onLayoutInflater and
 * onCreateHolder use that same value to pick the layout and the holder. Clicks are not handled
 * here; they are reported through mOnItemOptListener with an operation code. Praise and collection
 * toggles come back as an Integer payload on a partial rebind, which flips the LikeView and writes
 * "yes" or "no" into the item's video entity.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalix.car.R;
import com.quavalix.car.comm.module.video.response.home.NewHomeVideoColumnEntity;
import com.quavalix.car.comm.module.video.response.home.NewHomeVideoEntity;
import com.quavalix.car.comm.module.video.response.home.NewHomeVideoItemEntity;
import com.quavalix.car.util.NumberUtil;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.widget.LikeView;

import java.util.List;

/**
 * 视频列表
 */
public class HomeVideoListAdapter extends BaseCommonAdapter<NewHomeVideoItemEntity> {
    //视频item
    public final static int OPT_TYPE_VIDEO = 0x100;
    //视频栏目
    public final static int OPT_TYPE_VIDEO_COLUMN = 0x101;
    //热门主持人
    public final static int OPT_TYPE_VIDEO_AUTHOR = 0x102;

    /**
     * 点赞操作
     */
    public static int OPT_TYPE_ITEM_CLICK_PRAISE = 0x103;
    /**
     * 收藏操作
     */
    public static int OPT_TYPE_ITEM_CLICK_COLLECTION = 0x104;
    /**
     * 分享操作
     */
    public static int OPT_TYPE_ITEM_CLICK_SHARE = 0x105;
    /**
     * 分类操作
     */
    public static int OPT_TYPE_ITEM_COLUMN = 0x107;


    public HomeVideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type doubles as the view type, so it must be OPT_TYPE_VIDEO,
        // OPT_TYPE_VIDEO_COLUMN or OPT_TYPE_VIDEO_AUTHOR for a layout and a holder to be found.
        return mDatas.get(position).getType();
    }

    /**
     * 绑定View
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHolder(final int viewType, View itemView) {
        // Matches the view type from getItemViewType; each holder binds its own views with
        // ButterKnife in its constructor.
        if (viewType == OPT_TYPE_VIDEO) {
            return new VideoViewHolder(itemView);
        }
        if (viewType == OPT_TYPE_VIDEO_COLUMN) {
            return new VideoColumnViewHolder(itemView);
        }
        if (viewType == OPT_TYPE_VIDEO_AUTHOR) {
            return new HotAuthorViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full rebind through the base class. A non-empty list comes
        // from a partial change such as notifyItemChanged(position, code), and the full bind is
        // skipped.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is read, and it must be an Integer or the cast throws. For
            // example, OPT_TYPE_ITEM_CLICK_PRAISE (0x103) leads to handlePraise.
            handleSpecialThings(holder, position, (Integer) payloads.get(0));
        }
    }

    /**
     * 处理改变部分数据
     */
    private void handleSpecialThings(RecyclerView.ViewHolder holder, int position, int code) {
        // Any other code, such as share or column, changes nothing in the row.
        if (code == OPT_TYPE_ITEM_CLICK_PRAISE) {
            //点赞操作
            handlePraise(holder, position);
        } else if (code == OPT_TYPE_ITEM_CLICK_COLLECTION) {
            //收藏操作
            handleCollection(holder, position);
        }
    }

    /**
     * 收藏操作
     */
    private void handleCollection(RecyclerView.ViewHolder holder, int position) {
        // The row at position must be a video row, because the cast fails for column or author
        // holders.
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        NewHomeVideoEntity entity = mDatas.get(position).getVideoEntity();

        // The new state is the inverse of what the LikeView shows now, not of the entity's
        // is_collection. The view and the entity are expected to agree from the last bindData.
        boolean isSelected = viewHolder.lvCollection.getSelected();
        isSelected = !isSelected;

        viewHolder.lvCollection.setSelected(isSelected);
        // The entity is updated too, so a later full rebind through bindData shows the same state.
        entity.setIs_collection(isSelected ? "yes" : "no");

        // The animation plays only when switching on; switching off just clears the selection.
        if (isSelected) {
            viewHolder.lvCollection.showAnimate();
        }

        mDatas.get(position).setVideoEntity(entity);
    }

    /**
     * 点赞操作
     */
    private void handlePraise(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        NewHomeVideoEntity entity = mDatas.get(position).getVideoEntity();

        // As with collection, the toggle starts from the LikeView's current state.
        boolean isSelected = viewHolder.lvPraise.getSelected();
        isSelected = !isSelected;
        viewHolder.lvPraise.setSelected(isSelected);

        // NumberUtil builds the new like-count text from the stored count and the new state, and
        // that result is both shown and saved.
        String likeStr = NumberUtil.getInstance().handelStringNum(entity.getLike_count(), isSelected);
        // A count of "0" is shown as empty text, matching bindData, so a video with no likes shows
        // no number.
        if ("0".equals(likeStr)) {
            likeStr = "";
        }

        viewHolder.tvLikeCount.setText(likeStr);
        // Blue #46A2EE marks a liked video and grey #999999 an unliked one, the same colours
        // bindData uses.
        viewHolder.tvLikeCount.setTextColor(Color.parseColor(isSelected ? "#46A2EE" : "#999999"));
        entity.setIs_like(isSelected ? "yes" : "no");
        // The saved count is the displayed text, so after the zero rule above it may be empty
        // rather than "0". The next toggle passes that value to NumberUtil.
        entity.setLike_count(likeStr);

        if (isSelected) {
            viewHolder.lvPraise.showAnimate();
        }

        mDatas.get(position).setVideoEntity(entity);
    }

    /**
     * 绑定布局
     */
    @Override
    protected int onLayoutInflater(int viewType) {
        // Layouts pair with view types in the same way the holders do in onCreateHolder; an
        // unknown type returns 0.
        if (viewType == OPT_TYPE_VIDEO)
            return R.layout.item_home_video_list;
        if (viewType == OPT_TYPE_VIDEO_COLUMN)
            return R.layout.item_home_videocolumn;
        if (viewType == OPT_TYPE_VIDEO_AUTHOR)
            return R.layout.item_home_video_author;
        return 0;
    }

    //*************************热门主播栏目*********************************************************//

    class HotAuthorViewHolder extends RecyclerView.ViewHolder implements BaseCommonAdapter.IViewHolder<NewHomeVideoItemEntity> {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.viewTop)
        View viewTop;

        /**
         * Each author-strip holder owns its own nested adapter, created once and reused whenever
         * the holder is rebound.
         */
        HotAuthorListAdapter mAdapter;

        public HotAuthorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // mContext is the outer adapter's context, reachable because this holder is an inner
            // class.
            mAdapter = new HotAuthorListAdapter(mContext);

            recyclerView.setAdapter(mAdapter);
            // The horizontal layout makes the authors scroll sideways inside the vertical video
            // list.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public void bindData(int position, NewHomeVideoItemEntity entity) {
            // Hands this item's author list to the nested adapter on every bind, so the strip
            // follows whichever item the holder is currently bound to.
            mAdapter.replaceAll(entity.getHotAuthorList());
        }

        /**
         * The strip loads no images and sets no clicks of its own; the nested adapter handles the
         * avatars and author taps.
         */
        @Override
        public void bindImg(int position, NewHomeVideoItemEntity entity) {

        }

        @Override
        public void bindEvent(int position, NewHomeVideoItemEntity entity) {

        }
    }

    //*************************视频栏目*********************************************************//
    class VideoColumnViewHolder extends RecyclerView.ViewHolder implements BaseCommonAdapter.IViewHolder<NewHomeVideoItemEntity> {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.llItem)
        LinearLayout llItem;

        public VideoColumnViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, final NewHomeVideoItemEntity entity) {
            NewHomeVideoColumnEntity columnEntity = entity.getVideoColumnEntity();
            // An empty or null name shows as empty text.
            tvName.setText(TextUtils.isEmpty(columnEntity.getName()) ? "" : columnEntity.getName());
        }

        @Override
        public void bindImg(int position, final NewHomeVideoItemEntity entity) {
            // The icon loads with Glide's default options, unlike the video cover, which sets a
            // placeholder and an error image.
            Glide.with(mContext).load(entity.getVideoColumnEntity().getIcon()).into(ivImage);
        }

        @Override
        public void bindEvent(final int position, final NewHomeVideoItemEntity entity) {
            // A tap anywhere on the column entry reports OPT_TYPE_VIDEO_COLUMN with this item and
            // position; if no listener is set, the tap is ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemOptListener) {
                        mOnItemOptListener.onOpt(v, entity, OPT_TYPE_VIDEO_COLUMN, position);
                    }
                }
            });
        }
    }


    //*************************视频*********************************************************//
    class VideoViewHolder extends RecyclerView.ViewHolder implements BaseCommonAdapter.IViewHolder<NewHomeVideoItemEntity> {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvPlayCount)
        TextView tvPlayCount;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivColumn)
        ImageView ivColumn;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.lvCollection)
        LikeView lvCollection;
        @BindView(R.id.tvLikeCount)
        TextView tvLikeCount;
        @BindView(R.id.lvPraise)
        LikeView lvPraise;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, final NewHomeVideoItemEntity entity) {
            NewHomeVideoEntity videoEntity = entity.getVideoEntity();

            tvTitle.setText(TextUtils.isEmpty(videoEntity.getTitle()) ? "" : videoEntity.getTitle());
            tvTime.setText(TextUtils.isEmpty(videoEntity.getTime()) ? "" : ("" + videoEntity.getTime()));
            // The play count shows only when base_count is not empty; for example, "1200" becomes
            // 播放：1200次.
            tvPlayCount.setText(TextUtils.isEmpty(videoEntity.getBase_count()) ? "" : ("播放：" + videoEntity.getBase_count() + "次"));

            // Concatenating with "" turns the count into a string whatever type the getter
            // returns, so it can be compared with "0" below.
            String likeStr = "" + videoEntity.getLike_count();
            if ("0".equals(likeStr)) {
                likeStr = "";
            }
            tvLikeCount.setText(likeStr);

            // Both toggles take their state from "yes" in the entity; any other value, including
            // null, means not selected.
            lvCollection.setSelected("yes".equals(videoEntity.getIs_collection()));
            boolean isSelected = "yes".equals(videoEntity.getIs_like());
            tvLikeCount.setTextColor(Color.parseColor(isSelected ? "#46A2EE" : "#999999"));
            lvPraise.setSelected(isSelected);
        }

        @Override
        public void bindImg(int position, final NewHomeVideoItemEntity entity) {
            NewHomeVideoEntity videoEntity = entity.getVideoEntity();

            RequestOptions options = new RequestOptions();
            // The 16:9 loading image is shown while the cover loads and stays if the load fails.
            options.placeholder(R.drawable.default_img_loading_16_9)
                    .error(R.drawable.default_img_loading_16_9);

            Glide.with(mContext).load(videoEntity.getTitle_pic1()).apply(options).into(ivImage);

            // This corner mark image is also the column button wired up in bindEvent.
            Glide.with(mContext).load(videoEntity.getCorner_mark()).into(ivColumn);
        }

        @Override
        public void bindEvent(final int position, final NewHomeVideoItemEntity entity) {
            // Listeners are set again on every bind and capture this bind's entity and position,
            // so they always refer to the item currently in the holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemOptListener) {
                        mOnItemOptListener.onOpt(v, entity, OPT_TYPE_VIDEO, position);
                    }
                }
            });

            // Tapping praise does not toggle the view here; it only reports
            // OPT_TYPE_ITEM_CLICK_PRAISE. The toggle in handlePraise runs only when a payload with
            // that code later reaches onBindViewHolder.
            lvPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemOptListener) {
                        mOnItemOptListener.onOpt(v, entity, OPT_TYPE_ITEM_CLICK_PRAISE, position);
                    }
                }
            });
            // Collection works the same way, through OPT_TYPE_ITEM_CLICK_COLLECTION and
            // handleCollection.
            lvCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemOptListener) {
                        mOnItemOptListener.onOpt(v, entity, OPT_TYPE_ITEM_CLICK_COLLECTION, position);
                    }
                }
            });
            // Share only reports OPT_TYPE_ITEM_CLICK_SHARE; no partial rebind in this adapter acts
            // on that code.
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemOptListener) {
                        mOnItemOptListener.onOpt(v, entity, OPT_TYPE_ITEM_CLICK_SHARE, position);
                    }
                }
            });
            // The corner image reports OPT_TYPE_ITEM_COLUMN, which is distinct from the
            // OPT_TYPE_VIDEO_COLUMN code sent by column rows.
            ivColumn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemOptListener) {
                        mOnItemOptListener.onOpt(v, entity, OPT_TYPE_ITEM_COLUMN, position);
                    }
                }
            });
        }
    }
}
