/*
 * Shows a car series' competitors under the fixed title 竞品对比. showActivity starts it from any
 * Context, with the series id in the param_id extra.
 */
package com.quavalix.car.comm.module.car.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** A series' competitors. */
public class CarCompetitorActivity extends BaseTitleActivity {

    public static void showActivity(Context context, String id) {
        Intent intent = new Intent(context, CarCompetitorActivity.class);
        intent.putExtra("param_id", id);
        context.startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return "竞品对比";
    }
}
