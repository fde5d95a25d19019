/*
 * Shows a flat list of comments, one CommentRow per CommentListEntity. There is no head row, so
 * adapter positions equal indexes in mDatas. Each tap reaches the item-opt listener with the row's
 * entity, an action code and its position. After the listener acts on a like, updatePraise lets
 * the caller record it and redraw that row.
 */
package com.quavalix.car.comm.commonpage.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.response.comment.CommentListEntity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;

/**
 * 评论列表. Row actions: 111 the row (detail), 112 the author, 113 like, 114 reply, 115 correction.
 */
public class CommentListAdapter extends BaseCommonAdapter<CommentListEntity> {

    public CommentListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View root) {
        // One view type only, so every row gets an ItemViewHolder.
        return new ItemViewHolder(root);
    }

    @Override
    protected int onLayoutInflater(int viewType) {
        // The same row layout as the comment detail page.
        return R.layout.item_comment;
    }

    /** The row at position is now liked by the user: one more like. */
    public void updatePraise(int position) {
        // position indexes mDatas directly and must be within the list, or get throws.
        mDatas.get(position).markPraised();
        // Rebinds the row, so show() re-reads the count and the selected state.
        notifyItemChanged(position);
    }

    class ItemViewHolder extends CommentRow implements IViewHolder<CommentListEntity> {

        ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int pos, CommentListEntity entity) {
            show(entity, entity.getContent());
            // For example, 3 replies show "3回复" and 0 shows only "回复".
            mTvReply.setText(entity.getReply_count() > 0 ? entity.getReply_count() + "回复" : "回复");
        }

        @Override
        public void bindImg(int pos, CommentListEntity entity) {
            showAvatar(mContext, entity.getPhoto());
        }

        @Override
        public void bindEvent(int pos, CommentListEntity entity) {
            // Tapping anywhere on the row opens the detail. The avatar and name both report the
            // author.
            PreventShakeClickUtil.bindClick(itemView, v -> opt(v, entity, 111, pos));
            PreventShakeClickUtil.bindClick(mIvAvatar, v -> opt(v, entity, 112, pos));
            PreventShakeClickUtil.bindClick(mTvName, v -> opt(v, entity, 112, pos));
            PreventShakeClickUtil.bindClick(mTvPraise, v -> opt(v, entity, 113, pos));
            // On this list the reply counter is tappable and starts a reply.
            PreventShakeClickUtil.bindClick(mTvReply, v -> opt(v, entity, 114, pos));
            PreventShakeClickUtil.bindClick(mTvCorrect, v -> opt(v, entity, 115, pos));
        }

        private void opt(View view, CommentListEntity entity, int type, int pos) {
            // With no listener set, taps are dropped.
            if (mOnItemOptListener != null) mOnItemOptListener.onOpt(view, entity, type, pos);
        }
    }
}
