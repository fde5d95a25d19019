package com.ycr.common.webview.bridge;

/** Handles a message the page sends to a handler name; answers through the function. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
