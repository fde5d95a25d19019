/*
 * Opens the article correction page with the article's URL, title and story id as extras.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** Correcting an article. */
public class ErrorCorrectionContentActivity extends BaseTitleActivity {

    /**
     * Reuses the keys "param_url" and "param_title", but this page is not a CommH5Activity, so the
     * title extra does not become the page title.
     */
    public static void articleErrorCorrection(Context context, String url, String title, String storyId) {
        Intent intent = new Intent(context, ErrorCorrectionContentActivity.class);
        intent.putExtra("param_url", url);
        intent.putExtra("param_title", title);
        intent.putExtra("param_story_id", storyId);
        context.startActivity(intent);
    }

    /**
     * The page title is fixed, whatever title was passed.
     */
    @Override
    protected String pageTitle() {
        return "文章纠错";
    }
}
