/*
 * The common response envelope whose data holds a third-party login's bind state and session.
 */
package com.quavalix.car.comm.module.login.response;

import com.weldaza.bean.base.BaseResponse;

public class OtherLoginResponse extends BaseResponse {
    private OtherLoginEntity data;

    public OtherLoginEntity getData() {
        return data;
    }
}
