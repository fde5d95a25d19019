package com.weldaza.bean.base;

/** An answer that carries nothing beyond the envelope; its message is the server's word on it. */
public class CommResponse extends BaseResponse {

    public String getMessage() {
        return getMsg();
    }
}
