package com.ycr.common.utils;

import android.text.TextUtils;

import com.weldaza.base.constants.CommonConstants;

/** The logged-in user's session. */
public class UserUtil {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(CommonConstants.sessionID);
    }
}
