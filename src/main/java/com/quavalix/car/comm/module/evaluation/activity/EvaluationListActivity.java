/*
 * Lists car reviews under the fixed title 评测. showActivity starts it from any Context with a bare
 * Intent that carries no extras.
 */
package com.quavalix.car.comm.module.evaluation.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** The list of car reviews. */
public class EvaluationListActivity extends BaseTitleActivity {

    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, EvaluationListActivity.class));
    }

    @Override
    protected String pageTitle() {
        return "评测";
    }
}
