package com.quavalix.car.comm.commonpage.response.comment;

/** A comment in the list, with its reply count. */
public class CommentListEntity extends CommentRowEntity {
    private int reply_count;

    public int getReply_count() {
        return reply_count;
    }
}
