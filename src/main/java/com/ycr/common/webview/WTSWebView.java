package com.ycr.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The app's web view: pages run with JavaScript and DOM storage on. */
public class WTSWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public WTSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
