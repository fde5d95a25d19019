package com.ycr.common.webview.wts;

import android.webkit.WebChromeClient;

/** The chrome client the app's pages extend (progress, file choosers). */
public class WTSWebChromeClient extends WebChromeClient {
}
