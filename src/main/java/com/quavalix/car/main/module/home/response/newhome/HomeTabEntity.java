package com.quavalix.car.main.module.home.response.newhome;

import java.io.Serializable;

/** A tab of the home feed: its type names the feed; a tab with an icon shows the icon. */
public class HomeTabEntity implements Serializable {
    private String type;
    private String title;
    private String icon;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
