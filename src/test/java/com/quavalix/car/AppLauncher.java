/*
 * Runs the whole app once under Robolectric against a local API server and prints what a user
 * would see. It starts with the welcome screen and its consent dialog, if one is shown, then moves
 * to whatever screen the welcome screen starts. `run` drives the sequence, and `print` walks a
 * view tree depth-first, writing the text of each visible, non-empty `TextView`. Order matters:
 * the host must be set before `WelcomeActivity` is built, and the main looper must be idled before
 * the last screen is printed and drawn.
 */
package com.quavalix.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalix.car.comm.module.welcome.WelcomeActivity;
import com.ycr.common.utils.net.AutoNetUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import apiserver.ApiServer;

/**
 * Starts the stand-in API server and the app under Robolectric (its host here) from the
 * launcher, as the README's start command: prints the consent dialog, agrees, then prints the main
 * screen and writes its screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        ApiServer server = new ApiServer();
        // The value `start` returns becomes the app's host before any activity exists, so the
        // welcome screen's first requests already go to this server.
        AutoNetUtil.setHost(server.start(0));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // `getLatestDialog` is null when no dialog has been shown; the print and agree steps are
        // then skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            System.out.println("== " + welcome.getClass().getSimpleName() + " (consent dialog)");
            print(dialog.getWindow().getDecorView());
            dialog.findViewById(R.id.btnKnow).performClick();
        }
        // Assumes the welcome screen has started an activity by now; a null intent here would
        // throw at `getComponent`.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // The started class is loaded by name and built with the same intent, so its extras reach
        // the new screen. `visible()` attaches the window so the decor view has a size for
        // drawing.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().visible().get();
        // The screen's requests answer on the main looper: let them arrive.
        for (int i = 0; i < 100; i++) {
            // `idleFor` runs looper tasks due within the simulated 20 ms, and `sleep` gives real
            // background threads time to post results; 100 rounds give about 2 s of each.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        System.out.println("== " + main.getClass().getSimpleName());
        View root = main.getWindow().getDecorView();
        print(root);
        // The size comes from the laid-out decor view; a zero width or height would make
        // `createBitmap` throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
        server.stop();
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree, so hidden text
        // never prints.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
