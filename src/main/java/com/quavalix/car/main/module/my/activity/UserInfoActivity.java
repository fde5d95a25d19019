/*
 * Shows the profile page inside BaseTitleActivity with a fixed Chinese title; showActivity starts
 * it with no extras.
 */
package com.quavalix.car.main.module.my.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** The user's profile. */
public class UserInfoActivity extends BaseTitleActivity {

    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected String pageTitle() {
        return "个人资料";
    }
}
