/*
 * A video column page. The two-argument showActivity sends only the column id; the three-argument
 * one adds the column name. pageTitle uses param_name whenever that extra exists and falls back to
 * 视频专栏 otherwise. A name passed as null still counts as present and gives a null title.
 */
package com.quavalix.car.comm.module.video.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** A video column, titled with its name when it is known. */
public class VideoColumnActivity extends BaseTitleActivity {

    public static void showActivity(Context context, String columnId) {
        Intent intent = new Intent(context, VideoColumnActivity.class);
        intent.putExtra("param_column_id", columnId);
        context.startActivity(intent);
    }

    public static void showActivity(Context context, String name, String columnId) {
        Intent intent = new Intent(context, VideoColumnActivity.class);
        intent.putExtra("param_name", name);
        intent.putExtra("param_column_id", columnId);
        context.startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return getIntent().hasExtra("param_name") ? getIntent().getStringExtra("param_name") : "视频专栏";
    }
}
