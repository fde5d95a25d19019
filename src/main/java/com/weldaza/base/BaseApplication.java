package com.weldaza.base;

import android.app.Application;

/**
 * Base of the app's Application: keeps the running application where code without a context
 * can reach it.
 */
public class BaseApplication extends Application {
    public static Application sApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }
}
