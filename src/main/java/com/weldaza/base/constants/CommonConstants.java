package com.weldaza.base.constants;

/** The user's stored state, loaded by the Application at start and kept in step by UserUtil. */
public class CommonConstants {
    public static String sessionID = "";
    public static String deviceID = "";
    public static boolean pushStatus;
}
