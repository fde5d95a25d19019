/*
 * The common response envelope whose data field holds one comment with a page of its replies.
 */
package com.quavalix.car.comm.commonpage.response.comment;

import com.weldaza.bean.base.BaseResponse;

public class CommDetailResponse extends BaseResponse {
    private CommDetailBody data;

    public CommDetailBody getData() {
        return data;
    }
}
