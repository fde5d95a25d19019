package com.quavalix.car.util;

import java.util.Locale;

/** Times shown to the user. */
public class TimeUtils {

    /** The time left until the start ("HH:mm:ss", with "N天" before it past a day), or null once it has started. */
    public static String getCountDownTime(long startMillis) {
        long left = (startMillis - System.currentTimeMillis()) / 1000;
        if (left <= 0) return null;
        long days = left / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", left % 86400 / 3600, left % 3600 / 60, left % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
