/*
 * Shows the agreement page inside the BaseTitleActivity shell with a fixed Chinese title;
 * showActivity starts it from the given Context with no extras.
 */
package com.quavalix.car.main.module.my.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** The user agreement page. */
public class AgreementActivity extends BaseTitleActivity {

    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, AgreementActivity.class));
    }

    @Override
    protected String pageTitle() {
        return "用户协议";
    }
}
