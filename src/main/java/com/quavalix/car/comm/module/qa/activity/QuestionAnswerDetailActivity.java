/*
 * Shows a question with its answers under the title 问答详情. showActivity passes the question id as
 * param_id and the caller's showKeyboard flag as param_show_keyboard.
 */
package com.quavalix.car.comm.module.qa.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** A question and its answers. */
public class QuestionAnswerDetailActivity extends BaseTitleActivity {

    public static void showActivity(Context context, String id, boolean showKeyboard) {
        Intent intent = new Intent(context, QuestionAnswerDetailActivity.class);
        intent.putExtra("param_id", id);
        intent.putExtra("param_show_keyboard", showKeyboard);
        context.startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return "问答详情";
    }
}
