package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service (not served): it pushes nothing and records what the app
 * tells it, so the app's start and settings can run and be checked.
 */
public class JPushInterface {
    public static Context initContext;
    public static boolean debugMode;
    public static String alias;
    public static int aliasSequence;
    public static boolean stopped;

    public static void init(Context context) {
        initContext = context;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        aliasSequence = sequence;
        alias = newAlias;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }
}
