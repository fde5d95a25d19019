package com.quavalix.car.main.module.choosecar.response.brand;

import java.io.Serializable;

/** A column of the brand list's top row: its name and icon. */
public class ChooseCarColumnEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
