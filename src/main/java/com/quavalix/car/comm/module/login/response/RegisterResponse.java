/*
 * The common response envelope whose data holds the account created by a register.
 */
package com.quavalix.car.comm.module.login.response;

import com.weldaza.bean.base.BaseResponse;

public class RegisterResponse extends BaseResponse {
    private LoginUserInfo data;

    public LoginUserInfo getData() {
        return data;
    }
}
