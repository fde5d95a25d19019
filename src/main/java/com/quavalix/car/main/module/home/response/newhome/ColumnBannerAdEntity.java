/*
 * Carries the image, link, position id, probe and is_show text of the ad under the sticky tabs;
 * with no setters, the fields are filled only by deserialization or reflection.
 */
package com.quavalix.car.main.module.home.response.newhome;

import java.io.Serializable;

/** The ad under the tabs once they reach the top. */
public class ColumnBannerAdEntity implements Serializable {
    private String probe;
    private String is_show;
    private String img;
    private String url;
    private String posid;

    public String getProbe() {
        return probe;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getPosid() {
        return posid;
    }
}
