package com.quavalix.car.main.module.choosecar.response.filter;

import java.io.Serializable;

/** A filter condition: the title shown and the value sent. */
public class ConfigEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String val;

    public String getTitle() {
        return title;
    }

    public String getVal() {
        return val;
    }
}
