package com.ycr.common.widget;

import android.view.View;

/** Unread badges: the count shows when above 0 ("99+" past 99), the badge hides at 0. */
public class UnreadMsgUtils {
    public static void showMsg(MsgView msgView, int num) {
        if (num <= 0) {
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
