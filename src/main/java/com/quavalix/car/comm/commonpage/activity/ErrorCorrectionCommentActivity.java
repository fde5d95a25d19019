/*
 * Opens the comment correction page. It passes the comment's author name and text, its source URL,
 * title and id, and a type, each as its own string extra.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** Correcting (reporting) a comment. */
public class ErrorCorrectionCommentActivity extends BaseTitleActivity {

    public static void showActivity(Context context, String name, String content, String sourceUrl, String sourceTitle, String sourceId, String type) {
        Intent intent = new Intent(context, ErrorCorrectionCommentActivity.class);
        intent.putExtra("param_name", name);
        intent.putExtra("param_content", content);
        intent.putExtra("param_source_url", sourceUrl);
        intent.putExtra("param_source_title", sourceTitle);
        intent.putExtra("param_source_id", sourceId);
        intent.putExtra("param_type", type);
        context.startActivity(intent);
    }

    /**
     * The title is fixed and not read from the intent, since none of the extras is a page title.
     */
    @Override
    protected String pageTitle() {
        return "评论纠错";
    }
}
