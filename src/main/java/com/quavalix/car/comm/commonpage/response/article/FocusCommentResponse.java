/*
 * The common response envelope whose data field holds the newest comments by users the user
 * follows.
 */
package com.quavalix.car.comm.commonpage.response.article;

import com.weldaza.bean.base.BaseResponse;

public class FocusCommentResponse extends BaseResponse {
    private FocusCommentBody data;

    public FocusCommentBody getData() {
        return data;
    }
}
