package com.quavalix.car.main.module.choosecar.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** A brand's page with its series (extra params_id: the brand's logo id). */
public class CarSeriesListActivity extends BaseTitleActivity {

    public static void showActivity(Context context, String logoId) {
        Intent intent = new Intent(context, CarSeriesListActivity.class);
        intent.putExtra("params_id", logoId);
        context.startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return "品牌车系";
    }
}
