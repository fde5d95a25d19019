/*
 * Lists a comment with its replies. Adapter positions are shifted by headCount: 1 once a head
 * comment is set, 0 before. getItemViewType, getItem and the like observer turn positions into
 * reply indexes with that offset. setCommentEntity does not notify the adapter, so the caller must
 * refresh, for example through replaceAll. Both row kinds draw through the shared CommentRow views
 * and report taps with an action code to the item-opt listener.
 */
package com.quavalix.car.comm.commonpage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.response.comment.CommDetailCommentEntity;
import com.quavalix.car.comm.commonpage.response.comment.CommDetailReplayEntiy;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;

import java.util.List;

/**
 * 评论详情: the comment at row 0 (once set), then its replies. Head row actions: 116 like, 115 the
 * author, 117 correction (entity null). Reply rows: 111 the row (reply to it), 113 like, 112 the
 * author, 117 correction; the position is the adapter position. A change notified with payload 116
 * or 113 is a like the user just made on that row.
 */
public class CommentDetailAdapter extends BaseCommonAdapter<CommDetailReplayEntiy> {
    /**
     * Only two view types exist, and both inflate item_comment.
     */
    private static final int TYPE_COMMENT = 0;
    private static final int TYPE_REPLY = 1;

    /**
     * Stays null until set, and while null there is no head row.
     */
    private CommDetailCommentEntity mCommentEntity;

    public CommentDetailAdapter(Context context) {
        super(context);
        // The observer runs on the adapter's own notifications. A caller's notifyItemChanged(pos,
        // 116 or 113) therefore updates the entity before the row rebinds with the new count.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // The payload arrives boxed, so it is compared as an Integer. A null payload,
                // which a plain notifyItemChanged sends, or any other value changes nothing.
                if (Integer.valueOf(116).equals(payload)) {
                    mCommentEntity.markPraised();
                } else if (Integer.valueOf(113).equals(payload)) {
                    // positionStart is an adapter position; getItem subtracts the head row to
                    // reach the reply.
                    getItem(positionStart).markPraised();
                }
            }
        });
    }

    public void setCommentEntity(CommDetailCommentEntity entity) {
        mCommentEntity = entity;
    }

    public CommDetailCommentEntity getCommentEntity() {
        return mCommentEntity;
    }

    /** Replaces the replies from index start on with the list. */
    public void replaceAll(int start, List<CommDetailReplayEntiy> list) {
        // start counts replies, not adapter positions, and must not be negative. For example, with
        // 10 replies, start 5 and a list of 3, the first 5 are kept and 8 remain. A start past the
        // end is clamped, so the list is appended.
        mDatas.subList(Math.min(start, mDatas.size()), mDatas.size()).clear();
        // A null list only cuts the tail off.
        if (list != null) mDatas.addAll(list);
        // Positions after start can shift, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    private int headCount() {
        return mCommentEntity == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // For example, a head plus 4 replies gives 5 rows; without a head it gives 4.
        return headCount() + mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the head, and only when a head comment is set.
        return position < headCount() ? TYPE_COMMENT : TYPE_REPLY;
    }

    @Override
    protected CommDetailReplayEntiy getItem(int position) {
        // The head row has no reply entity, so it gets null. With a head, position 3 reads
        // mDatas.get(2).
        return position < headCount() ? null : mDatas.get(position - headCount());
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        // Picks the holder class by the view type that getItemViewType chose.
        return viewType == TYPE_COMMENT ? new CommentViewHolder(root) : new ReplyViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        return R.layout.item_comment;
    }

    private void opt(View view, CommDetailReplayEntiy entity, int type, int pos) {
        // With no listener set, taps are dropped.
        if (mOnItemOptListener != null) mOnItemOptListener.onOpt(view, entity, type, pos);
    }

    class CommentViewHolder extends CommentRow implements IViewHolder<CommDetailReplayEntiy> {

        CommentViewHolder(View itemView) {
            super(itemView);
            // The reply counter is hidden on both row kinds of this page.
            mTvReply.setVisibility(View.GONE);
        }

        @Override
        public void bindData(int pos, CommDetailReplayEntiy entity) {
            // The entity passed is null for the head row, so everything is read from
            // mCommentEntity.
            show(mCommentEntity, mCommentEntity.getContent());
        }

        @Override
        public void bindImg(int pos, CommDetailReplayEntiy entity) {
            showAvatar(mContext, mCommentEntity.getPhoto());
        }

        @Override
        public void bindEvent(int pos, CommDetailReplayEntiy entity) {
            // The head's actions send a null entity; the listener reads the comment through
            // getCommentEntity.
            PreventShakeClickUtil.bindClick(mIvAvatar, v -> opt(v, null, 115, pos));
            PreventShakeClickUtil.bindClick(mTvName, v -> opt(v, null, 115, pos));
            PreventShakeClickUtil.bindClick(mTvPraise, v -> opt(v, null, 116, pos));
            PreventShakeClickUtil.bindClick(mTvCorrect, v -> opt(v, null, 117, pos));
        }
    }

    class ReplyViewHolder extends CommentRow implements IViewHolder<CommDetailReplayEntiy> {

        ReplyViewHolder(View itemView) {
            super(itemView);
            mTvReply.setVisibility(View.GONE);
        }

        @Override
        public void bindData(int pos, CommDetailReplayEntiy entity) {
            // A reply to another reply names whom it answers.
            String reName = entity.getRe_name();
            // Prefixes the reply with the person it answers unless that is the comment's own
            // author. For example, re_name "A" under a comment by "B" shows "回复A：" followed by the
            // text, while re_name "B" shows the plain text.
            boolean toReply = !TextUtils.isEmpty(reName) && !reName.equals(mCommentEntity.getName());
            show(entity, toReply ? "回复" + reName + "：" + entity.getContent() : entity.getContent());
        }

        @Override
        public void bindImg(int pos, CommDetailReplayEntiy entity) {
            showAvatar(mContext, entity.getPhoto());
        }

        @Override
        public void bindEvent(int pos, CommDetailReplayEntiy entity) {
            // Tapping anywhere on the row reports 111, meaning reply to this reply. The avatar and
            // name report the author instead.
            PreventShakeClickUtil.bindClick(itemView, v -> opt(v, entity, 111, pos));
            PreventShakeClickUtil.bindClick(mIvAvatar, v -> opt(v, entity, 112, pos));
            PreventShakeClickUtil.bindClick(mTvName, v -> opt(v, entity, 112, pos));
            PreventShakeClickUtil.bindClick(mTvPraise, v -> opt(v, entity, 113, pos));
            PreventShakeClickUtil.bindClick(mTvCorrect, v -> opt(v, entity, 117, pos));
        }
    }
}
