/*
 * Answers questions about the installed app from the package manager; getVersionCode needs
 * OverAllSituationConstants.sAppContext to be set by the Application before it is called.
 */
package com.weldaza.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.weldaza.base.constants.OverAllSituationConstants;

/** Facts about this app. */
public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The app's version code (from its manifest). */
    public static int getVersionCode() {
        Context context = OverAllSituationConstants.sAppContext;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Asking about its own package should find it; 0 is returned if the package manager
            // has no record of it.
            return 0;
        }
    }
}
