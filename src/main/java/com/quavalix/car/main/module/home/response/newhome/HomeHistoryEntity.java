/*
 * Pairs a browsed series' display name with the link it opens; both are text and either may be
 * null.
 */
package com.quavalix.car.main.module.home.response.newhome;

import java.io.Serializable;

/** A car series the user browsed. */
public class HomeHistoryEntity implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
