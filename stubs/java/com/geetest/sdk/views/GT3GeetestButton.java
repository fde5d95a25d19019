package com.geetest.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.UUID;

/**
 * Stand-in for Geetest's captcha button (the captcha service is not served): a click is taken as
 * a passed check, and the listener gets the challenge, validate and seccode that the app sends on.
 */
public class GT3GeetestButton extends TextView {

    public interface GT3Listener {
        void onSuccess(String challenge, String validate, String seccode);
    }

    private GT3Listener mListener;

    public GT3GeetestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("点击按钮进行验证");
        setOnClickListener(v -> verify());
    }

    public void setListener(GT3Listener listener) {
        mListener = listener;
    }

    private void verify() {
        String challenge = UUID.randomUUID().toString().replace("-", "");
        String validate = Integer.toHexString(challenge.hashCode());
        setText("验证成功");
        setEnabled(false);
        if (mListener != null) mListener.onSuccess(challenge, validate, validate + "|jordan");
    }
}
