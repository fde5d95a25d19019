package com.quavalix.car.comm.commonpage.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.response.comment.CommentRowEntity;

/** The views of one comment row (item_comment), shared by the comment list and the comment detail. */
class CommentRow extends RecyclerView.ViewHolder {
    final ImageView mIvAvatar;
    final TextView mTvName;
    final TextView mTvContent;
    final TextView mTvTime;
    final TextView mTvPraise;
    final TextView mTvReply;
    final TextView mTvCorrect;

    CommentRow(View itemView) {
        super(itemView);
        mIvAvatar = itemView.findViewById(R.id.ivAvatar);
        mTvName = itemView.findViewById(R.id.tvName);
        mTvContent = itemView.findViewById(R.id.tvContent);
        mTvTime = itemView.findViewById(R.id.tvTime);
        mTvPraise = itemView.findViewById(R.id.tvPraise);
        mTvReply = itemView.findViewById(R.id.tvReply);
        mTvCorrect = itemView.findViewById(R.id.tvCorrect);
    }

    /** The comment's author, time and likes (selected when the like is the user's own), with the text to show. */
    void show(CommentRowEntity comment, CharSequence content) {
        mTvName.setText(comment.getName());
        mTvContent.setText(content);
        mTvTime.setText(timeText(comment.getTime()));
        mTvPraise.setText(String.valueOf(comment.getPraise_count()));
        mTvPraise.setSelected("yes".equals(comment.getIs_praise()));
    }

    void showAvatar(Context context, String photo) {
        Glide.with(context).load(photo).placeholder(R.drawable.img_placeholder).into(mIvAvatar);
    }

    /** "刚刚", minutes or hours ago within a day, otherwise the date. */
    static String timeText(long seconds) {
        long minutes = (System.currentTimeMillis() / 1000 - seconds) / 60;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        return DateFormat.format("MM-dd", seconds * 1000).toString();
    }
}
