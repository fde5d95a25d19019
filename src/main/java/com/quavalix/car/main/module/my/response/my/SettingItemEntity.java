package com.quavalix.car.main.module.my.response.my;

/** A row of the 我的 menu: what it opens (type, url), its title, and whether it needs a login. */
public class SettingItemEntity {
    private String type;
    private String title;
    private String url;
    private boolean mustLogin;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isMustLogin() {
        return mustLogin;
    }
}
