package com.quavalix.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.quavalix.car.comm.module.welcome.InitOthers;
import com.ycr.common.utils.net.AutoNetUtil;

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

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
}
