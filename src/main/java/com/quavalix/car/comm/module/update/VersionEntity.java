package com.quavalix.car.comm.module.update;

import java.io.Serializable;

/** The latest version of the app: its code, name, what is new and where to get it. */
public class VersionEntity implements Serializable {
    private int versionCode;
    private String versionName;
    private String content;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
