/*
 * The common response envelope whose data field tells, after a follow, whether the follow is
 * mutual.
 */
package com.quavalix.car.comm.commonpage.response.focus;

import com.weldaza.bean.base.BaseResponse;

public class FocusStatusResponse extends BaseResponse {
    private FocusStatusEntity data;

    public FocusStatusEntity getData() {
        return data;
    }
}
