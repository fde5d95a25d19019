/*
 * Converts dp to pixels and reads screen size and status bar height from display metrics and
 * resources.
 */
package com.ycr.common.utils;

import android.content.Context;
import android.content.res.Resources;

/** Screen measures. */
public class ScreenUtil {

    public static int dip2px(float dp) {
        // Uses the system's density, so no context is needed; adding 0.5 rounds: 3 dp at density
        // 1.5 is 4.5, giving 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The status bar's height in pixels. */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
