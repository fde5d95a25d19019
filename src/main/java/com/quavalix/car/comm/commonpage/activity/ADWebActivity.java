/*
 * Opens the ad page for a URL. It can also carry an ad position id as extra param_pos_id.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

/** The ad page: a web page showing the given URL. */
public class ADWebActivity extends CommH5Activity {

    public static void showActivity(Context context, String url) {
        // Without a position id the extra is null.
        showActivity(context, url, null);
    }

    public static void showActivity(Context context, String url, String posId) {
        Intent intent = new Intent(context, ADWebActivity.class);
        // Uses PARAM_URL, so CommH5Activity's initViews loads it.
        intent.putExtra(PARAM_URL, url);
        intent.putExtra("param_pos_id", posId);
        context.startActivity(intent);
    }
}
