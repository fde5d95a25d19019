package com.umeng.analytics;

/**
 * Stand-in for umeng analytics (not served): it collects nothing and records the mode it is
 * given.
 */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static PageMode pageCollectionMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }
}
