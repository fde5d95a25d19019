/*
 * Lists fast news under the fixed title 快讯. showActivity starts it from any Context with a bare
 * Intent that carries no extras.
 */
package com.quavalix.car.comm.module.fastnews.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** The list of fast news. */
public class FastNewsListActivity extends BaseTitleActivity {

    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, FastNewsListActivity.class));
    }

    @Override
    protected String pageTitle() {
        return "快讯";
    }
}
