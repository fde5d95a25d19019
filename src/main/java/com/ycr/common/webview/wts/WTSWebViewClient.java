package com.ycr.common.webview.wts;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ycr.common.webview.WTSWebView;

/**
 * The web view client of the app's bridge: a finished page gets the bridge script, and the page's
 * bridge messages (wts:// URLs) go to the web view instead of being loaded.
 */
public class WTSWebViewClient extends WebViewClient {
    private final WTSWebView mWebView;

    public WTSWebViewClient(WTSWebView webView) {
        mWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mWebView.handleBridgeUrl(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mWebView.onPageReady();
    }
}
