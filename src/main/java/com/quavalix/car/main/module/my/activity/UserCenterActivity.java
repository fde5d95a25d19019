/*
 * Shows a user's page titled with the name passed in; showActivity stores name and userId as
 * extras.
 */
package com.quavalix.car.main.module.my.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** A user's home page, titled with the user's name. */
public class UserCenterActivity extends BaseTitleActivity {

    public static void showActivity(Context context, String name, String userId) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("param_name", name);
        intent.putExtra("param_user_id", userId);
        context.startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        // Reads the title straight from the intent; started without param_name, the title is null.
        return getIntent().getStringExtra("param_name");
    }
}
