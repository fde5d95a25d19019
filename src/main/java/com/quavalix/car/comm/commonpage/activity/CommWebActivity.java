package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

/** A web page with a title; the three page options travel as extras. */
public class CommWebActivity extends CommH5Activity {

    public static void showActivity(Context context, String url, String title, boolean option1,
                                    boolean option2, boolean option3) {
        Intent intent = new Intent(context, CommWebActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra("param_options", new boolean[]{option1, option2, option3});
        context.startActivity(intent);
    }
}
