package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

/** The dealer article page: a web page showing the given URL. */
public class DealerArticleDetailActivity extends CommH5Activity {

    public static void showActivity(Context context, String url) {
        Intent intent = new Intent(context, DealerArticleDetailActivity.class);
        intent.putExtra(PARAM_URL, url);
        context.startActivity(intent);
    }
}
