/*
 * relationButton hooks the captcha button. When the captcha passes, its challenge, validate and
 * seccode strings are stored and the listener's onSuccess runs. The code request then reads them
 * through get2ValidateParams, and gt3GeetestDestory detaches both listeners.
 */
package com.quavalix.car.util.gt3util;

import android.content.Context;

import com.geetest.sdk.views.GT3GeetestButton;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the behaviour captcha on its button and keeps the validate parameters that the code request
 * sends along once the captcha has passed.
 */
public class Geetest3Util {
    /**
     * Handed out as the live map, so callers see later passes; each pass overwrites the same three
     * keys.
     */
    private final Map<String, String> mValidateParams = new HashMap<>();
    private OnGT3ValidataResultListener mListener;
    private GT3GeetestButton mButton;

    public Geetest3Util(Context context) {
    }

    public void relationButton(GT3GeetestButton button) {
        mButton = button;
        button.setListener((challenge, validate, seccode) -> {
            mValidateParams.put("geetest_challenge", challenge);
            mValidateParams.put("geetest_validate", validate);
            mValidateParams.put("geetest_seccode", seccode);
            if (mListener != null) mListener.onSuccess();
        });
    }

    /**
     * Set it before the captcha can pass, or that pass reaches no listener; this class itself only
     * ever calls onSuccess.
     */
    public void setmListener(OnGT3ValidataResultListener listener) {
        mListener = listener;
    }

    public Map<String, String> get2ValidateParams() {
        return mValidateParams;
    }

    public void gt3GeetestDestory() {
        if (mButton != null) mButton.setListener(null);
        mListener = null;
    }

    public void onConfigurationChanged() {
    }
}
