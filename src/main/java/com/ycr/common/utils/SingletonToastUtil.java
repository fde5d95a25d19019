package com.ycr.common.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.weldaza.base.constants.OverAllSituationConstants;

/** One toast at a time: a new message replaces the one showing. Empty messages show nothing. */
public class SingletonToastUtil {
    private static Toast sToast;

    public static void showToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        if (TextUtils.isEmpty(message)) return;
        if (sToast != null) sToast.cancel();
        sToast = Toast.makeText(OverAllSituationConstants.sAppContext, message, duration);
        sToast.show();
    }
}
