/*
 * Brand item for the center's brand list, holding the id, initial, name and icon location as
 * strings. It is plain storage, and its getters return null for unset fields.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import java.io.Serializable;

public class SignEntity implements Serializable {
    private static final long serialVersionUID = 4345074255332999534L;
    
    private String bitauto_logo_id;    //品牌ID
    /**
     * No check is made on the length or case of the initial.
     */
    private String initial;
    private String signname;    //名称
    private String signicon;    //图片地址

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

    public String getSignname() {
        return signname;
    }

    public void setSignname(String signname) {
        this.signname = signname;
    }

    public String getSignicon() {
        return signicon;
    }

    public void setSignicon(String signicon) {
        this.signicon = signicon;
    }
}
