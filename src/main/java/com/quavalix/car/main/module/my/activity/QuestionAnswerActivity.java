/*
 * Shows the questions-and-answers page inside BaseTitleActivity with a fixed Chinese title;
 * showActivity starts it with no extras.
 */
package com.quavalix.car.main.module.my.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** The user's questions and answers. */
public class QuestionAnswerActivity extends BaseTitleActivity {

    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, QuestionAnswerActivity.class));
    }

    @Override
    protected String pageTitle() {
        return "我的问答";
    }
}
