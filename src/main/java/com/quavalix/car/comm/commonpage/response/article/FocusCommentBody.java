package com.quavalix.car.comm.commonpage.response.article;

import java.util.List;

/** The newest comments by users the user follows. */
public class FocusCommentBody {
    private List<CommentEntity> comments;

    public List<CommentEntity> getComments() {
        return comments;
    }
}
