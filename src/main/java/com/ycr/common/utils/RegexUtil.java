package com.ycr.common.utils;

import android.text.TextUtils;

/** Input format checks. */
public class RegexUtil {

    /** A mainland mobile number: 11 digits starting 13-19. */
    public static boolean checkPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }
}
