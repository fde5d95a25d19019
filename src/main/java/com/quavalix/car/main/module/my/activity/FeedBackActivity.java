/*
 * Shows the feedback page inside BaseTitleActivity with a fixed Chinese title; showActivity starts
 * it without any extras.
 */
package com.quavalix.car.main.module.my.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** The feedback page. */
public class FeedBackActivity extends BaseTitleActivity {

    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    protected String pageTitle() {
        return "意见反馈";
    }
}
