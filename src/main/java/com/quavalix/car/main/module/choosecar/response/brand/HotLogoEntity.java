/*
 * Serializable holder for one hot brand: bitauto_logo_id, signname and signicon as strings, with
 * getters and no setters.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import java.io.Serializable;

/** A hot brand: its id, name and logo. */
public class HotLogoEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String bitauto_logo_id;
    private String signname;
    private String signicon;

    public String getBitauto_logo_id() {
        return bitauto_logo_id;
    }

    public String getSignname() {
        return signname;
    }

    public String getSignicon() {
        return signicon;
    }
}
