package io.dcloud.uts;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for DCloud's UTS runtime (the uni-app host is not served): the host hands over its
 * current activity, and the "main" dispatcher runs a plug-in's work on the main thread.
 */
public class UTSAndroid {
    private static Activity sUniActivity;

    /** The host's side: the activity the plug-ins work on. */
    public static void setUniActivity(Activity activity) {
        sUniActivity = activity;
    }

    public static Activity getUniActivity() {
        return sUniActivity;
    }

    public static Dispatcher getDispatcher(String name) {
        return new Dispatcher();
    }

    public static class Dispatcher {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        public void async(Function1<Object, Unit> action, Object param) {
            mHandler.post(() -> action.invoke(param));
        }
    }
}
