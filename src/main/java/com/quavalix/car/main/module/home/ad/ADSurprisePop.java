/*
 * Popup for the pull-down ad entity, built on BaseADPopup with its own pop_ad_surprise layout and
 * WRAP_CONTENT, where the other two ad popups pass MATCH_PARENT; it supplies img as the picture.
 */
package com.quavalix.car.main.module.home.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavalix.car.R;
import com.quavalix.car.comm.base.popup.BaseADPopup;
import com.quavalix.car.main.module.home.response.hotnews.HomeHotNewsDownADEntity;

/** The pull-down surprise: its picture drops in below the top of the page. */
public class ADSurprisePop extends BaseADPopup<HomeHotNewsDownADEntity> {

    public ADSurprisePop(Activity activity) {
        super(activity, R.layout.pop_ad_surprise, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected String imageOf(HomeHotNewsDownADEntity data) {
        return data.getImg();
    }

    @Override
    protected boolean showAdTag(HomeHotNewsDownADEntity data) {
        // Only the exact string "yes" shows the tag; null or any other value hides it.
        return "yes".equals(data.getIs_show());
    }
}
