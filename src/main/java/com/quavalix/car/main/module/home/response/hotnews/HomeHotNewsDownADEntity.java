package com.quavalix.car.main.module.home.response.hotnews;

import java.io.Serializable;

/** The pull-down surprise: the second floor's image and the ad it opens. */
public class HomeHotNewsDownADEntity implements Serializable {
    private String img;
    private String is_show;
    private String url;
    private String posid;
    private String probe;

    public String getImg() {
        return img;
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

    public String getProbe() {
        return probe;
    }
}
