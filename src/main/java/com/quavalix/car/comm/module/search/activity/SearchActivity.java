package com.quavalix.car.comm.module.search.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** Search, starting from a keyword. */
public class SearchActivity extends BaseTitleActivity {

    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    public static void showActivity(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("param_keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return "搜索";
    }
}
