package com.ycr.common.webview.bridge;

/** Receives the answer to a bridge message. */
public interface CallBackFunction {
    void onCallBack(String data);
}
