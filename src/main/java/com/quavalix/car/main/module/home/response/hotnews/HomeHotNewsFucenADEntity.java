/*
 * Carries one ad's five string fields with getters only. There are no setters, defaults or checks,
 * so each field stays null unless something outside this class fills it, and callers must handle
 * null.
 */
package com.quavalix.car.main.module.home.response.hotnews;

import java.io.Serializable;

/** The lucky-bag ad (img) and its small icon (s_img). */
public class HomeHotNewsFucenADEntity implements Serializable {
    private String img;
    private String s_img;
    private String is_show;
    private String url;
    private String posid;

    public String getImg() {
        return img;
    }

    public String getS_img() {
        return s_img;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getUrl() {
        return url;
    }

    public String getPosid() {
        return posid;
    }
}
