package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

/** A community post: a web page showing the given URL. */
public class CommunityDetailActivity extends CommH5Activity {

    public static void showActivity(Context context, String url) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra(PARAM_URL, url);
        context.startActivity(intent);
    }
}
