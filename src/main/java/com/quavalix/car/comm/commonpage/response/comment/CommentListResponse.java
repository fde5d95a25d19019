/*
 * The common response envelope whose data field holds one page of comments and their total.
 */
package com.quavalix.car.comm.commonpage.response.comment;

import com.weldaza.bean.base.BaseResponse;

public class CommentListResponse extends BaseResponse {
    private CommentListBody data;

    public CommentListBody getData() {
        return data;
    }
}
