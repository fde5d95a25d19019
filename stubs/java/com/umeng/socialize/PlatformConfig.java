package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for umeng's share/sign-in platform settings (not served): it records each platform's
 * keys and file-provider authority under the platform's name.
 */
public class PlatformConfig {
    /**
     * Here the configs are keyed by plain names and hold joined strings, whereas umeng maps each
     * SHARE_MEDIA to a config object.
     */
    public static final Map<String, String> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin", appId + ":" + appSecret);
    }

    public static void setWXFileProvider(String authority) {
        configs.put("weixin.fileProvider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("qq", appId + ":" + appKey);
    }

    public static void setQQFileProvider(String authority) {
        configs.put("qq.fileProvider", authority);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configs.put("sina", appKey + ":" + appSecret + ":" + redirectUrl);
    }

    public static void setSinaFileProvider(String authority) {
        configs.put("sina.fileProvider", authority);
    }
}
