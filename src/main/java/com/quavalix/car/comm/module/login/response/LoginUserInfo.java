package com.quavalix.car.comm.module.login.response;

/** The account a login or register answers with. */
public class LoginUserInfo {
    private String id;
    private String session_id;

    public String getId() {
        return id;
    }

    public String getSession_id() {
        return session_id;
    }
}
