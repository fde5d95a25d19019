/*
 * A hot video host as listed: user id, display name and an image URL in imgurl. The fields are
 * read-only, and Serializable lets the host be passed between pages.
 */
package com.quavalix.car.comm.module.video.response.home;

import java.io.Serializable;

/** A hot video host. */
public class HotAuthorEntity implements Serializable {
    private String user_id;
    private String name;
    private String imgurl;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }
}
