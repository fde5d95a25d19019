package com.ycr.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.ycr.common.webview.bridge.BridgeHandler;
import com.ycr.common.webview.bridge.CallBackFunction;
import com.ycr.common.webview.wts.WTSWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's web view with its JS bridge. Each finished page gets the script
 * assets/wts_bridge.js, which defines window.WTSBridge. Messages are JSON objects:
 * {handlerName, data, callbackId} to call a handler and {responseId, responseData} to answer one.
 * The page sends them as wts://message/URL-encoded-JSON, which the web view client hands to
 * handleBridgeUrl; the app sends them with WTSBridge._fromNative(json). Messages sent before the
 * first page is ready wait for it.
 */
public class WTSWebView extends WebView {
    public static final String MESSAGE_URL = "wts://message/";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    private List<String> mWaiting = new ArrayList<>();
    private long mNextCallbackId;

    @SuppressLint("SetJavaScriptEnabled")
    public WTSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WTSWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        mHandlers.put(name, handler);
    }

    public void callHandler(String name, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", name);
            message.put("data", data);
            if (callback != null) {
                String id = "native_" + (++mNextCallbackId);
                mCallbacks.put(id, callback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(message.toString());
    }

    private void send(String json) {
        if (mWaiting != null) {
            mWaiting.add(json);
        } else {
            evaluateJavascript("WTSBridge._fromNative(" + JSONObject.quote(json) + ");", null);
        }
    }

    /** A page has loaded: it gets the bridge script, then the messages that waited for it. */
    public void onPageReady() {
        try (InputStream in = getContext().getAssets().open("wts_bridge.js")) {
            evaluateJavascript(new String(in.readAllBytes(), StandardCharsets.UTF_8), null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<String> waiting = mWaiting;
        mWaiting = null;
        if (waiting != null) {
            for (String json : waiting) send(json);
        }
    }

    /** Takes a bridge message URL from the page; returns false for any other URL. */
    public boolean handleBridgeUrl(String url) {
        if (url == null || !url.startsWith(MESSAGE_URL)) return false;
        try {
            JSONObject message = new JSONObject(Uri.decode(url.substring(MESSAGE_URL.length())));
            if (message.has("responseId")) {
                CallBackFunction callback = mCallbacks.remove(message.getString("responseId"));
                if (callback != null) callback.onCallBack(message.optString("responseData"));
                return true;
            }
            BridgeHandler handler = mHandlers.get(message.optString("handlerName"));
            if (handler == null) return true;
            String callbackId = message.optString("callbackId", null);
            handler.handler(message.optString("data"), data -> {
                if (callbackId == null) return;
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                send(response.toString());
            });
        } catch (JSONException e) {
            return true;
        }
        return true;
    }
}
