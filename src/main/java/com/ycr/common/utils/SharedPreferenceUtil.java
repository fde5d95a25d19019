/*
 * Reads and writes single values in named SharedPreferences files through the application context
 * held in OverAllSituationConstants.sAppContext. Each call looks the file up again, and each save
 * commits one key with apply().
 */
package com.ycr.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldaza.base.constants.OverAllSituationConstants;

/** Values kept in the app's named preference files. */
public class SharedPreferenceUtil {

    /**
     * Opens the file in MODE_PRIVATE. sAppContext must already be set before the first call, or
     * this throws a NullPointerException.
     */
    private static SharedPreferences prefs(String file) {
        return OverAllSituationConstants.sAppContext.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return prefs(file).getBoolean(key, defValue);
    }

    public static String getString(String file, String key) {
        return prefs(file).getString(key, "");
    }

    /** The stored number, or null when there is none. */
    public static Long getLong(String file, String key) {
        SharedPreferences prefs = prefs(file);
        // The contains check lets callers tell a missing key (null) from a stored 0. Without it,
        // both would come back as 0.
        return prefs.contains(key) ? prefs.getLong(key, 0) : null;
    }

    public static void save(String file, String key, long value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a save already sees the new value.
        prefs(file).edit().putLong(key, value).apply();
    }

    public static void save(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).apply();
    }

    public static void save(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }
}
