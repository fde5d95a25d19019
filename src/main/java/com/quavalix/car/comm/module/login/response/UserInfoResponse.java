/*
 * The common response envelope whose data holds the logged-in user's profile.
 */
package com.quavalix.car.comm.module.login.response;

import com.weldaza.bean.base.BaseResponse;

public class UserInfoResponse extends BaseResponse {
    private UserInfoEntity data;

    public UserInfoEntity getData() {
        return data;
    }
}
