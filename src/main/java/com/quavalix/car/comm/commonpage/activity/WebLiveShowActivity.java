package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

/** A live show: a web page showing the given URL, titled with the show's title. */
public class WebLiveShowActivity extends CommH5Activity {

    public static void showActivity(Context context, String url, String title, String id) {
        Intent intent = new Intent(context, WebLiveShowActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra("param_id", id);
        context.startActivity(intent);
    }
}
