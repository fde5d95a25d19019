/*
 * Hosts a web page. showActivity packs the URL and title into the intent. onLayoutInflater gives
 * activity_comm_h5 and pageTitle gives the title extra to the base title activity, and initViews
 * finds the web view and loads the URL extra. Subclasses reuse PARAM_URL and PARAM_TITLE in their
 * own launch methods.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavalix.car.R;
import com.ycr.common.activity.BaseTitleActivity;
import com.ycr.common.webview.WTSWebView;

/** A web page: the title bar and the app's web view loading the page's URL (extra param_url). */
public class CommH5Activity extends BaseTitleActivity {
    /**
     * Extra keys shared with the subclasses' launch methods. Both sides must use these same
     * strings.
     */
    public static final String PARAM_URL = "param_url";
    public static final String PARAM_TITLE = "param_title";

    /**
     * Protected so that subclasses can reach the loaded web view.
     */
    protected WTSWebView mWebView;

    public static void showActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, CommH5Activity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_comm_h5;
    }

    @Override
    protected String pageTitle() {
        // getStringExtra returns null when no title was passed, which happens for subclasses that
        // send only a URL.
        return getIntent().getStringExtra(PARAM_TITLE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The base setup runs first. The web view is looked up afterwards in activity_comm_h5,
        // which must contain R.id.webView.
        super.initViews(savedInstanceState);
        mWebView = findViewById(R.id.webView);
        // Loads exactly the URL extra the launcher put under PARAM_URL.
        mWebView.loadUrl(getIntent().getStringExtra(PARAM_URL));
    }
}
