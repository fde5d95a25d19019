package com.quavalix.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalix.car.comm.module.welcome.InitOthers;
import com.weldaza.base.constants.CommonConstants;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.webview.WTSWebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import apiserver.ServerProbe;

/**
 * Tests that run the app against the stand-in API server, started on a free port for each test,
 * with the privacy consent given (the SDKs started) as after the first start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestCase {
    protected Application app;
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new ApiServer();
        AutoNetUtil.setHost(server.start(0));
        app.getSharedPreferences("iia_sp", 0).edit().putBoolean("PrivacyPolicy", true).commit();
        InitOthers.getInstance().load();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (and its clock, for layout frames), where the server's answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the main screen's bottom tab with the text. */
    protected static void tapBottomTab(Activity main, String text) {
        ViewGroup tabs = main.findViewById(R.id.bottomTab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (text.equals(((TextView) tabs.getChildAt(i)).getText().toString())) tap(tabs.getChildAt(i));
        }
    }

    /** The shown TextView with the text under the view, or null. */
    protected static View shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A user's tap: time passes first, so the app's guard against double taps lets it through. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String smsCode(String mobile) {
        return ServerProbe.smsCode(server, mobile);
    }

    /** Logs the seeded user in, as a finished login would have. */
    protected void loginAs(String userId) {
        UserUtil.saveSession(ServerProbe.newSession(server, userId));
        CommonConstants.userID = userId;
    }

    /** The page's side of the bridge: a message from the page's script, through the web view client. */
    protected static void pageSends(WTSWebView webView, String messageJson) {
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, WTSWebView.MESSAGE_URL + Uri.encode(messageJson));
    }

    /** The page calls one of the app's handlers. */
    protected static void pageCalls(WTSWebView webView, String handlerName, String data) {
        try {
            pageSends(webView, new JSONObject().put("handlerName", handlerName).put("data", data).toString());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The page has loaded: the web view client hears it, as from the web view. */
    protected static void pageFinished(WTSWebView webView) {
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
    }

    /** The last bridge message the app sent to the page. */
    protected static JSONObject lastMessageToPage(WTSWebView webView) {
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        try {
            Object quoted = new JSONTokener(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).nextValue();
            return new JSONObject((String) quoted);
        } catch (JSONException e) {
            throw new AssertionError(js, e);
        }
    }

    /** The page answers the app's last message with the data. */
    protected static void pageAnswers(WTSWebView webView, String data) {
        try {
            pageSends(webView, new JSONObject().put("responseId", lastMessageToPage(webView).getString("callbackId"))
                    .put("responseData", data).toString());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }
}
