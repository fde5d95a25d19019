/*
 * The common response envelope whose data field carries the article's bottom-bar counts and like
 * and collect flags.
 */
package com.quavalix.car.comm.commonpage.response.article;

import com.weldaza.bean.base.BaseResponse;

public class CollectionAndPraiseResponse extends BaseResponse {
    private CollectionAndPraiseEntity data;

    public CollectionAndPraiseEntity getData() {
        return data;
    }
}
