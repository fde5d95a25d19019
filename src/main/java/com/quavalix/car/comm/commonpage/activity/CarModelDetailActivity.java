package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

/** The car model page: a web page showing the given URL. */
public class CarModelDetailActivity extends CommH5Activity {

    public static void showActivity(Context context, String url) {
        Intent intent = new Intent(context, CarModelDetailActivity.class);
        intent.putExtra(PARAM_URL, url);
        context.startActivity(intent);
    }
}
