/*
 * Each test taps a notification through the push stub, which broadcasts the notification's JSON
 * extras to the app, and then checks which activities the app started, as Robolectric recorded
 * them. next() turns each started intent into short text: the class name without the package
 * prefix, plus its URL or message-index extra. Routes can then be compared as plain strings. The
 * first test covers each known type, and the second covers a running-process list that lacks the
 * app.
 */
package com.weldaza.third.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import cn.jpush.android.api.JPushInterface;

/** A tapped notification, as the push service hands it to the app, opens the page its type names. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
    /**
     * next() cuts this many characters from every started class name, so
     * "com.quavalix.car.main.MainActivity" becomes ".main.MainActivity".
     */
    private static final String APP = "com.quavalix.car";
    private final Application app = RuntimeEnvironment.getApplication();

    private void tapNotification(String json) {
        JPushInterface.openNotification(app, json);
        // Idling the main looper runs the queued broadcast delivery, so the activity starts it
        // causes are recorded before next() reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next page opened: "class" or "class extra=value". */
    private String next() {
        // Each call removes one intent from Robolectric's queue, so repeated calls walk the starts
        // in turn and give null once none are left.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) return null;
        String name = intent.getComponent().getClassName().substring(APP.length());
        // The URL extra is checked first, so a story tap with url "u" gives
        // ".comm.commonpage.activity.ArticleDetailActivity u".
        if (intent.hasExtra("param_url")) return name + " " + intent.getStringExtra("param_url");
        if (intent.hasExtra("params_message_index")) return name + " " + intent.getIntExtra("params_message_index", -1);
        return name;
    }

    @Test
    public void eachTypeOpensItsPageOverTheMainScreen() {
        // Pairs of type and expected page; the message types expect an index extra, 1 for "system"
        // and 0 for the others.
        String[][] routes = {
                {"story", ".comm.commonpage.activity.ArticleDetailActivity u"},
                {"shequ", ".comm.commonpage.activity.CommunityDetailActivity u"},
                {"live", ".comm.commonpage.activity.WebLiveShowActivity u"},
                {"video", ".comm.commonpage.activity.WebVideoActivity u"},
                {"custom", ".comm.commonpage.activity.CommH5Activity u"},
                {"system", ".main.module.my.activity.MessageActivity 1"},
                {"comment", ".main.module.my.activity.MessageActivity 0"},
                {"reply", ".main.module.my.activity.MessageActivity 0"},
                {"follow", ".main.module.my.activity.MessageActivity 0"}};
        for (String[] route : routes) {
            tapNotification("{\"type\":\"" + route[0] + "\",\"url\":\"u\",\"openPageId\":\"9\"}");
            // The two starts are compared as sets, so their order does not matter; route[0] names
            // the failing type in the message.
            assertEquals(route[0], new HashSet<>(Arrays.asList(".main.MainActivity", route[1])),
                    new HashSet<>(Arrays.asList(next(), next())));
        }
        // "app" and an unknown type each start only the main screen; the final assertNull shows no
        // extra start was left queued.
        tapNotification("{\"type\":\"app\"}");
        assertEquals(".main.MainActivity", next());
        tapNotification("{\"type\":\"unknown\"}");
        assertEquals(".main.MainActivity", next());
        assertNull(next());
    }

    @Test
    public void whenTheAppIsNotRunningThePageOpensOverTheLauncher() {
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo();
        other.processName = "com.other.app";
        // Listing only another package's process leaves the app out of the running list, so the
        // welcome page is expected in place of the main screen.
        shadowOf(manager).setProcesses(Collections.singletonList(other));
        tapNotification("{\"type\":\"story\",\"url\":\"u\"}");
        assertEquals(new HashSet<>(Arrays.asList(".comm.module.welcome.WelcomeActivity",
                ".comm.commonpage.activity.ArticleDetailActivity u")), new HashSet<>(Arrays.asList(next(), next())));
    }
}
