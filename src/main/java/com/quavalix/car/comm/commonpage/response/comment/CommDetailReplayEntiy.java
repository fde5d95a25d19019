package com.quavalix.car.comm.commonpage.response.comment;

/** A reply, with the user it answers (re_name). */
public class CommDetailReplayEntiy extends CommentRowEntity {
    private String re_name;

    public String getRe_name() {
        return re_name;
    }
}
