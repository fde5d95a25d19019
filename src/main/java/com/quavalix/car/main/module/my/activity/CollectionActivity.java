/*
 * Shows the collection page with a fixed title; showActivityForResult starts it so its result
 * returns to the calling activity's onActivityResult under requestCode.
 */
package com.quavalix.car.main.module.my.activity;

import android.app.Activity;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** The user's collection. */
public class CollectionActivity extends BaseTitleActivity {

    public static void showActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CollectionActivity.class), requestCode);
    }

    @Override
    protected String pageTitle() {
        return "我的收藏";
    }
}
