package com.ycr.common.utils;

import android.content.res.Resources;

/** Screen measures. */
public class ScreenUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
