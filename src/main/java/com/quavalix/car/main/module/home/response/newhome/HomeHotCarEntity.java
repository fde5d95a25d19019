/*
 * Holds a hot series' name, image and link as text; with no setters, values come only from
 * deserialization, and missing ones stay null.
 */
package com.quavalix.car.main.module.home.response.newhome;

import java.io.Serializable;

/** A hot car series. */
public class HomeHotCarEntity implements Serializable {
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
