package com.quavalix.car.main.module.home.response.newhome;

import java.io.Serializable;

/** The red-packet rain: the packet it drops (img) and its small icon (s_img). */
public class RedPacketRainAdEntity implements Serializable {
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
