package com.quavalix.car.comm.module.video.response;

import java.io.Serializable;

/** A banner page of the older video home; its type says which page a tap opens. */
public class HomeVideoBannerEntity implements Serializable {
    private String type;
    private String img;
    private String alt;
    private String url;
    private String posid;
    private String is_ad;

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getAlt() {
        return alt;
    }

    public String getUrl() {
        return url;
    }

    public String getPosid() {
        return posid;
    }

    public String getIs_ad() {
        return is_ad;
    }
}
