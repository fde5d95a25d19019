package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for umeng's common SDK (not served): it reports nothing and records what the app
 * tells it.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean logEnabled;
    public static Context initContext;
    public static int deviceType;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, int type, String pushSecret) {
        initContext = context;
        deviceType = type;
    }
}
