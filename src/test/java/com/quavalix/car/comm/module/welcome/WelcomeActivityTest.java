/*
 * Robolectric tests for the privacy-consent step of WelcomeActivity. On a first start it shows a
 * dialog. Agreeing stores the "PrivacyPolicy" flag in the "iia_sp" preferences, initialises the
 * push and analytics SDKs, creates the app database and opens MainActivity. Disagreeing finishes
 * with nothing stored or initialised. Once consent is stored, the SDKs are initialised at
 * application start and the welcome screen goes straight to MainActivity. setUp clears the static
 * SDK fields that the assertions read, so each test starts from uninitialised SDKs.
 */
package com.quavalix.car.comm.module.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.main.MainActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These static fields can keep their values between tests, so they are reset here. Each
        // assertNull or assertNotNull then reflects only the current test.
        JPushInterface.initContext = null;
        UMConfigure.initContext = null;
        PlatformConfig.configs.clear();
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, and this is the file in which the consent flag is kept.
        return app.getSharedPreferences("iia_sp", 0);
    }

    @Test
    public void firstStartAgreeStoresConsentInitialisesSdksAndOpensMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No SDK is initialised while the consent dialog is still open.
        assertNull(JPushInterface.initContext);
        // The policy link opens the web page without closing the dialog, so the agree button can
        // still be tapped afterwards.
        dialog.findViewById(R.id.tvPrivate).performClick();
        assertEquals(CommH5Activity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        dialog.findViewById(R.id.btnKnow).performClick();

        assertTrue(prefs().getBoolean("PrivacyPolicy", false));
        assertNotNull(JPushInterface.initContext);
        assertNotNull(UMConfigure.initContext);
        assertEquals("com.quavalix.car.fileprovider", PlatformConfig.configs.get("qq.fileProvider"));
        assertTrue(app.getDatabasePath("iia_car.db").exists());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // MainActivity is built from the intent the welcome screen actually started, and it is
        // checked for its bottom tab bar and content container.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        assertNotNull(main.findViewById(R.id.bottomTab));
        assertNotNull(main.findViewById(R.id.flContainer));
        screen.destroy(); // it leaves the event bus, which outlives the test
    }

    @Test
    public void disagreeClosesTheAppWithoutConsentOrSdks() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();

        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // contains() rather than getBoolean(): disagreeing must not write the flag at all, not
        // even as false.
        assertFalse(prefs().contains("PrivacyPolicy"));
        assertNull(JPushInterface.initContext);
        assertNull(UMConfigure.initContext);
    }

    @Test
    public void laterStartOpensMainAtOnceWithSdksFromApplicationStart() {
        prefs().edit().putBoolean("PrivacyPolicy", true).commit();
        app.onTerminate(); // the process ends and starts again with consent stored
        // Application start reads the stored consent and initialises the SDKs without any dialog.
        app.onCreate();
        assertNotNull(JPushInterface.initContext);
        assertNotNull(UMConfigure.initContext);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The null latest dialog shows that no consent dialog was created on this start.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
