/*
 * Forwards IMainActivityApi's request for an H5 page to CommH5Activity.showActivity with the same
 * context, url and title, so code that knows only the interface can open that page.
 */
package com.quavalix.car.main;

import android.content.Context;

import com.quavalix.api.main.IMainActivityApi;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;

/** The app's side of IMainActivityApi (registered in META-INF/services). */
public class MainActivityApiImpl implements IMainActivityApi {
    @Override
    public void showCommH5Activity(Context context, String url, String title) {
        CommH5Activity.showActivity(context, url, title);
    }
}
