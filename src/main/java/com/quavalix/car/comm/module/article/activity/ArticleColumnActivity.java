/*
 * Opens an article column's list under the fixed bar title 专栏. showActivity builds the Intent from
 * the given Context. It stores the main column, the column id and a title as the string extras
 * param_main_column, param_column_id and param_title.
 */
package com.quavalix.car.comm.module.article.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** An article column's list. */
public class ArticleColumnActivity extends BaseTitleActivity {

    public static void showActivity(Context context, String mainColumn, String columnId, String title) {
        Intent intent = new Intent(context, ArticleColumnActivity.class);
        intent.putExtra("param_main_column", mainColumn);
        intent.putExtra("param_column_id", columnId);
        intent.putExtra("param_title", title);
        context.startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return "专栏";
    }
}
