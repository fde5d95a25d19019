package com.quavalix.car.main.module.choosecar.response.brand;

import java.io.Serializable;

/** A recommended series: its name and picture, and its series page. */
public class ChooseCarTopSeriesEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String img;
    private String url;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
