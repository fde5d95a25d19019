/*
 * Carries a brand-choice payload: an ad block plus two BrandEntity lists, a hot list and a full
 * list. The getters return the stored objects themselves, which are null until set.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import java.io.Serializable;
import java.util.List;

public class BrandChooseCarBody implements Serializable {

    private static final long serialVersionUID = 8695565232209797628L;
    private BrandAdEntity ad;
    private List<BrandEntity> hotsign;
    private List<BrandEntity> allsign;

    public BrandAdEntity getAd() {
        return ad;
    }

    public void setAd(BrandAdEntity ad) {
        this.ad = ad;
    }

    public List<BrandEntity> getAllsign() {
        return allsign;
    }

    public void setAllsign(List<BrandEntity> allsign) {
        this.allsign = allsign;
    }

    public List<BrandEntity> getHotsign() {
        return hotsign;
    }

    public void setHotsign(List<BrandEntity> hotsign) {
        this.hotsign = hotsign;
    }


}
