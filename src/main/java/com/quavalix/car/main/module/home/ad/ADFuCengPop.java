/*
 * Popup for the lucky-bag ad entity, built on BaseADPopup with the pop_ad_center layout and
 * MATCH_PARENT; it supplies the entity's img as the picture and decides whether the ad tag shows.
 */
package com.quavalix.car.main.module.home.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.quavalix.car.R;
import com.quavalix.car.comm.base.popup.BaseADPopup;
import com.quavalix.car.main.module.home.response.hotnews.HomeHotNewsFucenADEntity;

/** The lucky-bag ad: its picture floating over the dimmed page. */
public class ADFuCengPop extends BaseADPopup<HomeHotNewsFucenADEntity> {

    public ADFuCengPop(Activity activity) {
        super(activity, R.layout.pop_ad_center, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected String imageOf(HomeHotNewsFucenADEntity data) {
        return data.getImg();
    }

    @Override
    protected boolean showAdTag(HomeHotNewsFucenADEntity data) {
        // Only the exact string "yes" shows the tag; null or any other value hides it.
        return "yes".equals(data.getIs_show());
    }
}
