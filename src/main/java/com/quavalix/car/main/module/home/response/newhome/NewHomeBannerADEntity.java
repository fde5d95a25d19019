/*
 * Holds the banner ad shown below the top rows as five text fields, shaped like the other ad
 * entities here; NewHomeItemEntity carries one of these for its banner row.
 */
package com.quavalix.car.main.module.home.response.newhome;

import java.io.Serializable;

/** The banner ad under the top rows. */
public class NewHomeBannerADEntity implements Serializable {
    private String img;
    private String url;
    private String posid;
    private String is_show;
    private String probe;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getPosid() {
        return posid;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getProbe() {
        return probe;
    }
}
