/*
 * A video column entry with its id, name and icon, all read-only strings. Serializable lets it
 * travel in an Intent.
 */
package com.quavalix.car.comm.module.video.response.home;

import java.io.Serializable;

/** A video column. */
public class NewHomeVideoColumnEntity implements Serializable {
    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
