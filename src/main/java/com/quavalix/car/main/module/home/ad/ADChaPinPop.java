/*
 * Popup for the interstitial ad entity, built on BaseADPopup with the pop_ad_center layout and
 * MATCH_PARENT; it supplies the entity's img as the picture and decides whether the ad tag shows.
 */
package com.quavalix.car.main.module.home.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavalix.car.R;
import com.quavalix.car.comm.base.popup.BaseADPopup;
import com.quavalix.car.main.module.home.response.hotnews.HomeHotNewsChaPingADEntity;

/** The interstitial ad: its picture over the dimmed page. */
public class ADChaPinPop extends BaseADPopup<HomeHotNewsChaPingADEntity> {

    public ADChaPinPop(Activity activity) {
        super(activity, R.layout.pop_ad_center, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected String imageOf(HomeHotNewsChaPingADEntity data) {
        return data.getImg();
    }

    @Override
    protected boolean showAdTag(HomeHotNewsChaPingADEntity data) {
        // Only the exact string "yes" shows the tag; null or any other value hides it.
        return "yes".equals(data.getIs_show());
    }
}
