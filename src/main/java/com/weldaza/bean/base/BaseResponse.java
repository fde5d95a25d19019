package com.weldaza.bean.base;

/** The envelope of every API answer: code 200 is success, otherwise msg says what went wrong. */
public class BaseResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
