package com.ycr.common.utils;

import android.os.SystemClock;
import android.view.View;

/** Clicks that come within 500 ms of the last one handled on the same view are dropped. */
public class PreventShakeClickUtil {
    private static final long INTERVAL = 500;

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long mLastClick = -INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (now - mLastClick < INTERVAL) return;
                mLastClick = now;
                listener.onClick(v);
            }
        });
    }
}
