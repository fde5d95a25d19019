package com.quavalix.car.util;

import android.text.TextUtils;

/** Counts kept as text. */
public class NumberUtil {
    private static final NumberUtil INSTANCE = new NumberUtil();

    public static NumberUtil getInstance() {
        return INSTANCE;
    }

    /** The count one up (add) or one down, never below 0; an empty or unreadable count is 0. */
    public String handelStringNum(String count, boolean add) {
        int value;
        try {
            value = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            value = 0;
        }
        return String.valueOf(Math.max(0, add ? value + 1 : value - 1));
    }
}
