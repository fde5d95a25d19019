package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

import com.quavalix.car.comm.commonpage.dialog.series.ShareEntity;

/** A special topic: a web page showing the given URL, with what sharing it shares when given. */
public class SpecialWebActivity extends CommH5Activity {

    public static void showActivity(Context context, String url) {
        showActivity(context, url, (ShareEntity) null);
    }

    public static void showActivity(Context context, String url, ShareEntity shareEntity) {
        Intent intent = new Intent(context, SpecialWebActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra("param_share", shareEntity);
        context.startActivity(intent);
    }
}
