/*
 * Holds the same five text fields as the other ad entities in this package, here for the floating
 * corner ad; none is parsed or checked, so any may arrive null or empty.
 */
package com.quavalix.car.main.module.home.response.newhome;

import java.io.Serializable;

/** The floating ad at the bottom right. */
public class FloatingIconAdEntity implements Serializable {
    private String img;
    private String probe;
    private String is_show;
    private String url;
    private String posid;

    public String getImg() {
        return img;
    }

    public String getProbe() {
        return probe;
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
