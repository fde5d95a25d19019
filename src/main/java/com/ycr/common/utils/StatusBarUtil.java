package com.ycr.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** The status bar's look. */
public class StatusBarUtil {

    /** A light status bar: white, with dark icons. */
    public static void setLightMode(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
