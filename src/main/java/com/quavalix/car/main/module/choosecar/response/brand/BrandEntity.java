/*
 * Brand record with an initial, an icon, a name and a brand id. Only two constructors are
 * declared, so every instance starts from one of them, and bitauto_logo_id is filled only through
 * its setter.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import java.io.Serializable;

public class BrandEntity implements Serializable {

    private static final long serialVersionUID = -1179382531664692602L;

    private String signicon;
    private String signname;
    private String initial;
    private String bitauto_logo_id;

    /**
     * All three arguments are strings in the order initial, icon, name, so swapping two of them
     * still compiles.
     */
    public BrandEntity(String initial, String signicon, String signname) {
        this.initial = initial;
        this.signicon = signicon;
        this.signname = signname;
    }

    /**
     * Leaves signicon and bitauto_logo_id null.
     */
    public BrandEntity(String initial, String signname) {
        this.initial = initial;
        this.signname = signname;
    }

    public String getBitauto_logo_id() {
        return bitauto_logo_id;
    }

    public void setBitauto_logo_id(String bitauto_logo_id) {
        this.bitauto_logo_id = bitauto_logo_id;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getSignicon() {
        return signicon;
    }

    public void setSignicon(String signicon) {
        this.signicon = signicon;
    }

    public String getSignname() {
        return signname;
    }

    public void setSignname(String signname) {
        this.signname = signname;
    }

}
