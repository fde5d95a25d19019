package com.quavalix.car.comm.module.evaluation.activity;

import android.content.Context;
import android.content.Intent;

import com.quavalix.car.comm.commonpage.activity.CommH5Activity;

/** The car review page: a web page showing the given URL. */
public class EvaluationActivity extends CommH5Activity {

    public static void showActivity(Context context, String url) {
        Intent intent = new Intent(context, EvaluationActivity.class);
        intent.putExtra(PARAM_URL, url);
        context.startActivity(intent);
    }
}
