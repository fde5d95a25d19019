package com.quavalix.car.comm.commonpage.response.comment;

import java.util.List;

/** A comment (first) with one page of its replies (replay); count is the total of all replies. */
public class CommDetailBody {
    private CommDetailCommentEntity first;
    private List<CommDetailReplayEntiy> replay;
    private String count;

    public CommDetailCommentEntity getFirst() {
        return first;
    }

    public List<CommDetailReplayEntiy> getReplay() {
        return replay;
    }

    public String getCount() {
        return count;
    }
}
