package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the JPush push service (not served): it pushes nothing and records what the app
 * tells it, so the app's start and settings can run and be checked. When a notification is
 * tapped it does what the service would: it broadcasts "notification opened" with the
 * notification's extras (JSON) to the app's receiver.
 */
public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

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

    /** The user tapped a notification whose extras are the JSON given. */
    public static void openNotification(Context context, String extras) {
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EXTRA, extras);
        context.sendBroadcast(intent);
    }
}
