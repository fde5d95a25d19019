package com.weldaza.base.constants;

/** The user's stored state, loaded by the Application at start and kept in step by UserUtil. */
public class CommonConstants {
    public static String sessionID = "";
    public static String deviceID = "";
    public static String userID = "";
    public static String name = "";
    public static String photo = "";
    public static String is_editor = "";
    /** True when the user turned push off. */
    public static boolean pushStatus;
    public static boolean pushForYou;
    public static boolean testStatus;
    public static boolean isNight;
    public static String articleTextSize = "";
}
