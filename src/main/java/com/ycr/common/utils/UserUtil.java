/*
 * Each save writes the value both to a static field of CommonConstants and to the "iia_sp"
 * preference file. The code reads the static field, so the stored copy only matters once something
 * loads it back into CommonConstants. isOwnPage only compares the URL's host with
 * ApiConstants.WEB_DOMAIN.
 */
package com.ycr.common.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.weldaza.base.constants.CommonConstants;
import com.ycr.common.constants.ApiConstants;

/** The logged-in user's session and profile, kept in CommonConstants and stored in "iia_sp". */
public class UserUtil {

    /**
     * Reads only the in-memory sessionID. A null or empty session counts as logged out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(CommonConstants.sessionID);
    }

    /**
     * The memory copy is set before the save so that isLogin, and the sessionid header added by
     * AutoNetUtil, pick up the new session immediately.
     */
    public static void saveSession(String sessionId) {
        CommonConstants.sessionID = sessionId;
        SharedPreferenceUtil.save("iia_sp", "sessionID", sessionId);
    }

    public static String getSession() {
        return CommonConstants.sessionID;
    }

    /** Whether the URL is a page of the app's own site (ApiConstants.WEB_DOMAIN or a subdomain of it). */
    public static boolean isOwnPage(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        // The leading dot keeps lookalike hosts out. With WEB_DOMAIN "example.org",
        // "m.example.org" matches but "badexample.org" does not. A URL without a host, such as a
        // relative path, gives false.
        return host != null && (host.equals(ApiConstants.WEB_DOMAIN) || host.endsWith("." + ApiConstants.WEB_DOMAIN));
    }

    /**
     * All four fields are saved together. A null argument is stored as null in memory and passed
     * to the string save.
     */
    public static void saveUserInfo(String userId, String name, String photo, String isEditor) {
        CommonConstants.userID = userId;
        CommonConstants.name = name;
        CommonConstants.photo = photo;
        CommonConstants.is_editor = isEditor;
        SharedPreferenceUtil.save("iia_sp", "userID", userId);
        SharedPreferenceUtil.save("iia_sp", "name", name);
        SharedPreferenceUtil.save("iia_sp", "photo", photo);
        SharedPreferenceUtil.save("iia_sp", "is_editor", isEditor);
    }

    public static void saveDayNightStatus(boolean isNight) {
        CommonConstants.isNight = isNight;
        SharedPreferenceUtil.save("iia_sp", "isNight", isNight);
    }

    public static void saveArticleTextSize(String textSize) {
        CommonConstants.articleTextSize = textSize;
        SharedPreferenceUtil.save("iia_sp", "articleTextSize", textSize);
    }

    public static void saveTestStatus(boolean testStatus) {
        CommonConstants.testStatus = testStatus;
        SharedPreferenceUtil.save("iia_sp", "testStatus", testStatus);
    }

    public static void savePushStatus(boolean pushStatus) {
        CommonConstants.pushStatus = pushStatus;
        SharedPreferenceUtil.save("iia_sp", "pushStatus", pushStatus);
    }

    public static void savePushForYouStatus(boolean pushForYou) {
        CommonConstants.pushForYou = pushForYou;
        SharedPreferenceUtil.save("iia_sp", "pushForYou", pushForYou);
    }
}
