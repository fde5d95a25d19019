package com.weldaza.base.constants;

import android.content.Context;

/** App-wide values set once by the Application. */
public class OverAllSituationConstants {
    public static Context sAppContext;
    public static boolean sAppIsDebug;
}
