package com.quavalix.car.util;

import android.content.Context;

import com.weldaza.base.utils.GetDeviceId;

/**
 * Ad landing pages carry monitoring macros (__DEVICEID__, __TS__) that are filled in before the
 * page is opened.
 */
public class ADMonitorUtil {
    private static final String MACRO_DEVICE = "__DEVICEID__";
    private static final String MACRO_TIME = "__TS__";

    public static boolean isADUrl(String url) {
        return url != null && (url.contains(MACRO_DEVICE) || url.contains(MACRO_TIME));
    }

    public static String handleAdUrl(Context context, String url) {
        return url.replace(MACRO_DEVICE, GetDeviceId.getDeviceID(context))
                .replace(MACRO_TIME, String.valueOf(System.currentTimeMillis()));
    }
}
