package com.quavalix.car.comm.module.login.response;

import java.io.Serializable;

/**
 * A third-party login: is_bind "no" means the account has no phone yet, and bind_type/open_id name
 * it for the bind-phone page; otherwise session_id is the new session.
 */
public class OtherLoginEntity implements Serializable {
    private String is_bind;
    private String session_id;
    private String bind_type;
    private String open_id;

    public String getIs_bind() {
        return is_bind;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getBind_type() {
        return bind_type;
    }

    public String getOpen_id() {
        return open_id;
    }
}
