package com.quavalix.car.util.gt3util;

/** The captcha's outcome. */
public interface OnGT3ValidataResultListener {
    void onSuccess();

    void onFailed();
}
