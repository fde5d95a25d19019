package com.quavalix.car.main.module.choosecar.response.brand;

import java.io.Serializable;

/** The ad row of the brand list: its image, whether the ad tag shows ("yes"), its url and ad position id. */
public class BrandAdEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String img;
    private String is_show;
    private String url;
    private String posid;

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
}
