/*
 * Opens the picture viewer, passing all the pictures as one JSON string in param_json.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** The picture viewer for the pictures a page hands over (JSON). */
public class PreviewPhotosActivity extends BaseTitleActivity {

    public static void showActivity(Context context, String json) {
        Intent intent = new Intent(context, PreviewPhotosActivity.class);
        intent.putExtra("param_json", json);
        context.startActivity(intent);
    }

    /**
     * A fixed title, independent of the pictures passed.
     */
    @Override
    protected String pageTitle() {
        return "图片预览";
    }
}
