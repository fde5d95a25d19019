/*
 * Robolectric tests for the rating prompt that MainActivity shows as a DialogFragment tagged
 * "goodPraise". Each test gets a freshly set-up MainActivity and destroys it afterwards. The first
 * test posts ShowPraiseAppEvent on the default EventBus and steers whether the prompt is due by
 * rewriting the start time kept in a shared preference. The second test opens the prompt directly
 * and checks where each button leads.
 */
package com.quavalix.car.comm.commonpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.dialog.score.GoodPraiseUtil;
import com.quavalix.car.main.MainActivity;
import com.quavalix.car.main.module.my.activity.FeedBackActivity;
import com.quavalix.car.other.event.ShowPraiseAppEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodPraiseTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() {
        // setup() takes the activity through create, start and resume, so it is live before any
        // event is posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void closeMain() {
        // Destroying the activity after each test stops an old instance from reacting to events
        // that the next test posts.
        controller.destroy();
    }

    private DialogFragment prompt() {
        FragmentManager manager = main.getFragmentManager();
        // Showing and dismissing a DialogFragment are committed asynchronously, so pending
        // transactions are flushed first. Otherwise the lookup could miss a prompt that was just
        // shown, or still find one that was just closed.
        manager.executePendingTransactions();
        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag("goodPraise");
        // A dismissed dialog can still be found by its tag while its removal is under way, so it
        // is reported as null here. That lets assertNull confirm that the prompt was closed.
        return dialog == null || dialog.isRemoving() ? null : dialog;
    }

    private void startedMinutesAgo(int minutes) {
        // Stores a start time that lies the given number of minutes in the past. For example, 3
        // gives now minus 180000 ms. The 60_000L literal keeps the multiplication in long.
        // commit() writes synchronously, so the next event reads the new value.
        RuntimeEnvironment.getApplication().getSharedPreferences("good_praise_time", 0).edit()
                .putLong("goodPraiseTime", System.currentTimeMillis() - minutes * 60_000L).commit();
    }

    @Test
    public void promptShowsOnceWhenDueAfterAnArticleCloses() {
        // Marks the start as now, so the event that follows comes too early and no prompt appears.
        GoodPraiseUtil.getInstance().setTime();
        EventBus.getDefault().post(new ShowPraiseAppEvent());
        assertNull(prompt());

        // Moving the start back three minutes makes the prompt due for the next event.
        startedMinutesAgo(3);
        EventBus.getDefault().post(new ShowPraiseAppEvent());
        DialogFragment dialog = prompt();
        assertNotNull(dialog);
        shadowOf(Looper.getMainLooper()).idle(); // drawn at its layout's width
        // The close button's parent is the dialog's own layout, which is the view whose width is
        // checked.
        View layout = (View) dialog.getView().findViewById(R.id.ivClose).getParent();
        // The layout's 280 dp expressed in pixels. At density 1.0 that is 280 px, and at 2.0 it is
        // 560 px.
        assertEquals(Math.round(280 * main.getResources().getDisplayMetrics().density), layout.getWidth());
        dialog.getView().findViewById(R.id.ivClose).performClick();
        assertNull(prompt());

        // The start time is still three minutes back, so the prompt is still due. It does not
        // reappear because it has already been shown once.
        EventBus.getDefault().post(new ShowPraiseAppEvent());
        assertNull(prompt());
    }

    @Test
    public void buttonsOpenTheStoreFeedbackOrSayThereIsNoStore() {
        // Shows the prompt directly, without the timing check.
        GoodPraiseUtil.getInstance().showPraiseDialog(main.getFragmentManager());
        prompt().getView().findViewById(R.id.btnGood).performClick();
        // With no store package installed, the good button only shows this toast, and it still
        // closes the prompt.
        assertEquals("您未安装任何一个商店", ShadowToast.getTextOfLatestToast());
        assertNull(prompt());

        // After this package is installed, the same button starts a market intent for the app's
        // own id.
        PackageInfo market = new PackageInfo();
        market.packageName = "com.huawei.appmarket";
        shadowOf(main.getPackageManager()).installPackage(market);
        GoodPraiseUtil.getInstance().showPraiseDialog(main.getFragmentManager());
        prompt().getView().findViewById(R.id.btnGood).performClick();
        // The market intent is read from the application's shadow, while the feedback screen below
        // is read from the activity's shadow.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.quavalix.car", store.getDataString());
        assertNull(prompt());

        GoodPraiseUtil.getInstance().showPraiseDialog(main.getFragmentManager());
        prompt().getView().findViewById(R.id.btnBad).performClick();
        // The main looper is drained before the started feedback activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(prompt());
    }
}
