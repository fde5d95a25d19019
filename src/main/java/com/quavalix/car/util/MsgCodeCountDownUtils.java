/*
 * start disables the view and runs a 60-second timer that ticks each second. Each tick shows the
 * seconds left, and the finish re-enables the view with a retry label.
 */
package com.quavalix.car.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/** The send-code button's 60 s countdown: disabled and counting while it runs. */
public class MsgCodeCountDownUtils {
    private final TextView mView;
    private final CountDownTimer mTimer;

    public MsgCodeCountDownUtils(TextView view, Context context) {
        mView = view;
        mTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label starts at 60, not 59: 59,990 ms left gives (59990 + 999)
                // / 1000 = 60.
                mView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mView.setEnabled(true);
                mView.setText("重新获取");
            }
        };
    }

    public void start() {
        mView.setEnabled(false);
        mTimer.start();
    }

    /**
     * CountDownTimer.cancel skips onFinish, so the view stays disabled; call it when the screen
     * goes away.
     */
    public void cancel() {
        mTimer.cancel();
    }
}
