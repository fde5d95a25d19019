package com.quavalix.car.comm.commonpage.response.comment;

/** The comment the replies belong to, with the story or video (story_id) it was written on. */
public class CommDetailCommentEntity extends CommentRowEntity {
    private String story_id;

    public String getStory_id() {
        return story_id;
    }
}
