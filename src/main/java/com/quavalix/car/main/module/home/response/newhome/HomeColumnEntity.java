package com.quavalix.car.main.module.home.response.newhome;

import java.io.Serializable;

/** A top column: its icon opens its page. */
public class HomeColumnEntity implements Serializable {
    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
