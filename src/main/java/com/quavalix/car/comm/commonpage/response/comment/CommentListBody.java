package com.quavalix.car.comm.commonpage.response.comment;

import java.util.List;

/** One page of a story's or video's comments; count is the total of all pages. */
public class CommentListBody {
    private List<CommentListEntity> data;
    private String count;

    public List<CommentListEntity> getData() {
        return data;
    }

    public String getCount() {
        return count;
    }
}
