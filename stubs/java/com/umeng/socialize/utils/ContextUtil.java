package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/** Stand-in for umeng's context holder (not served): the context umeng was started with. */
public class ContextUtil {
    public static Context getContext() {
        return UMConfigure.initContext;
    }
}
