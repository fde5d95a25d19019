package com.weldaza.base.utils;

import android.content.Context;

/** Facts about this app. */
public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
