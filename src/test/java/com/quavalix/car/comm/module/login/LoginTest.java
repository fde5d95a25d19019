/*
 * Robolectric tests for the login module: account and quick login, registration, password reset,
 * third-party login with phone binding, and the links on the login screen. The network-facing
 * helpers come from ApiTestCase: tap, waitFor, waitForToast, shown, smsCode, app and the test
 * server. A login counts as done when CommonConstants holds a non-empty session id and the
 * expected user, and when at least one RefreshMyTopEvent has been seen by a counter registered on
 * the default EventBus for the duration of each test. sendCode is the shared captcha-then-SMS step
 * that every code-based flow goes through.
 */
package com.quavalix.car.comm.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.comm.module.login.activity.BindPhoneActivity;
import com.quavalix.car.comm.module.login.activity.FindPasswordActivity;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.comm.module.login.activity.RegisterActivity;
import com.quavalix.car.comm.module.login.fragment.AccountLoginFragment;
import com.quavalix.car.comm.module.login.fragment.QuickLoginFragment;
import com.quavalix.car.main.module.my.activity.AgreementActivity;
import com.weldaza.base.constants.CommonConstants;
import com.ycr.common.webview.RefreshMyTopEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ApiTestCase {

    public static class RefreshCounter {
        int count;

        @Subscribe
        public void onRefresh(RefreshMyTopEvent event) {
            count++;
        }
    }

    /**
     * JUnit creates a new test instance for each test method, so every test starts counting from
     * zero.
     */
    private final RefreshCounter refreshes = new RefreshCounter();

    @Before
    public void register() {
        EventBus.getDefault().register(refreshes);
    }

    @After
    public void unregister() {
        // The default bus is process-wide, so unregistering keeps one test's counter from seeing
        // later tests' events.
        EventBus.getDefault().unregister(refreshes);
    }

    private LoginActivity openLogin() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // Draining the main looper lets fragments added by posted work attach before page()
        // searches for them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Returns the view of the first attached fragment of the given type. A missing tab fails with
     * a named AssertionError instead of a NullPointerException later.
     */
    private static <T extends Fragment> View page(LoginActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Passes the captcha and asks for a code; returns the code the server would have texted. */
    private String sendCode(View root, String mobile) {
        // Captcha first, then send. Tapping send without the captcha only shows a prompt toast, as
        // the quick-login test shows.
        type(root, R.id.edtPhone, mobile);
        tap(root.findViewById(R.id.gtCode));
        // Old toasts are cleared so that the wait matches the toast for this send, not an earlier
        // one.
        ShadowToast.reset();
        tap(root.findViewById(R.id.tvSendCode));
        waitForToast("验证码已发送，请注意查收");
        // The code is looked up per mobile number, so it matches what was just sent.
        return smsCode(mobile);
    }

    private void assertLoggedInAs(String userId, String name) {
        assertFalse(CommonConstants.sessionID.isEmpty());
        // The refresh event may arrive after the session is set, so the test waits for it before
        // checking the user fields.
        waitFor(() -> refreshes.count > 0);
        assertEquals(userId, CommonConstants.userID);
        assertEquals(name, CommonConstants.name);
    }

    @Test
    public void accountLoginChecksInputAsksForAgreementAndLogsIn() {
        LoginActivity activity = openLogin();
        View page = page(activity, AccountLoginFragment.class);
        View login = page.findViewById(R.id.btnLogin);

        // Validation runs in order: empty phone, then a malformed phone (seven digits here), then
        // a password that is only blanks, which is treated as empty.
        tap(login);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_phone, "1380013");
        tap(login);
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_phone, "13800138000");
        type(page, R.id.edtPassWord, "  ");
        tap(login);
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());

        // The agreement box is still unchecked, so tapping login opens the agreement dialog tagged
        // "argument" instead of sending the request.
        type(page, R.id.edtPassWord, "wrong");
        tap(login);
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment agreement = (DialogFragment) activity.getFragmentManager().findFragmentByTag("argument");
        assertNotNull(agreement);
        // Continuing from the dialog checks the shared agreement box and carries on with the
        // login. That login fails on the wrong password and leaves the session empty.
        tap(agreement.getView().findViewById(R.id.tvGoOn));
        assertTrue(((CheckBox) activity.findViewById(R.id.cbCheck)).isChecked());
        waitForToast("密码错误");
        assertTrue(CommonConstants.sessionID.isEmpty());

        // With the password the test server accepts for this number, the screen finishes and the
        // user is logged in.
        type(page, R.id.edtPassWord, "123456");
        tap(login);
        waitFor(activity::isFinishing);
        assertLoggedInAs("1", "车友小王");
    }

    @Test
    public void quickLoginSendsACodeAndLogsInWithIt() {
        LoginActivity activity = openLogin();
        View page = page(activity, QuickLoginFragment.class);
        type(page, R.id.edtPhone, "13800138000");
        tap(page.findViewById(R.id.tvSendCode));
        // Sending a code before the captcha only asks for the captcha.
        assertEquals("请点击按钮进行行为校验", ShadowToast.getTextOfLatestToast());

        String code = sendCode(page, "13800138000");
        TextView sendCode = page.findViewById(R.id.tvSendCode);
        // After a send, the button is disabled and shows a countdown that ends in the asserted
        // suffix.
        assertFalse(sendCode.isEnabled());
        assertTrue(sendCode.getText().toString().endsWith("s后重新获取"));

        // The agreement is checked up front, so the login below goes straight to the server and no
        // agreement dialog appears.
        tap(activity.findViewById(R.id.cbCheck)); // the agreement, shared with this tab
        // Picks a code that is sure to be wrong: "111111" if the real code is "000000", and
        // "000000" otherwise.
        type(page, R.id.edtCode, code.equals("000000") ? "111111" : "000000");
        tap(page.findViewById(R.id.btnLogin));
        waitForToast("验证码错误");
        assertNull(activity.getFragmentManager().findFragmentByTag("argument"));

        type(page, R.id.edtCode, code);
        tap(page.findViewById(R.id.btnLogin));
        waitFor(activity::isFinishing);
        assertLoggedInAs("1", "车友小王");
    }

    @Test
    public void registerIsEnabledByFieldsCaptchaAndAgreementThenLogsIn() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        View register = activity.findViewById(R.id.btnRegister);
        // Register stays disabled until the password, the code, the captcha and the agreement are
        // all in place. The agreement alone is the last missing piece at the check below.
        assertFalse(register.isEnabled());

        type(root, R.id.edtPassWord, "abc123");
        String code = sendCode(root, "13700137000");
        type(root, R.id.edtCode, code);
        assertFalse(register.isEnabled());
        tap(activity.findViewById(R.id.cbCheck));
        assertTrue(register.isEnabled());

        tap(register);
        waitFor(activity::isFinishing);
        // A new user gets the next id, and a name built from the last four digits of the mobile,
        // here "7000". The third-party test computes the same name with substring(7).
        assertLoggedInAs("1000", "车友7000");

        // Registering the same number a second time is refused with a toast, and the screen stays
        // open.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        root = again.findViewById(android.R.id.content);
        type(root, R.id.edtPassWord, "abc123");
        type(root, R.id.edtCode, sendCode(root, "13700137000"));
        tap(again.findViewById(R.id.cbCheck));
        tap(again.findViewById(R.id.btnRegister));
        waitForToast("该手机号已注册");
        assertFalse(again.isFinishing());
    }

    @Test
    public void findPasswordResetsItForTheNextLogin() {
        FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        type(root, R.id.edtPassWord, "newpass1");
        type(root, R.id.edtCode, sendCode(root, "13800138000"));
        // The reset password replaces the old one, so afterwards "123456" fails and "newpass1"
        // logs in.
        tap(activity.findViewById(R.id.btnComplete));
        waitForToast("修改密码成功");
        assertTrue(activity.isFinishing());

        LoginActivity login = openLogin();
        // The agreement is checked before login so that no agreement dialog interrupts the two
        // attempts.
        tap(login.findViewById(R.id.cbCheck));
        View page = page(login, AccountLoginFragment.class);
        type(page, R.id.et_phone, "13800138000");
        type(page, R.id.edtPassWord, "123456");
        tap(page.findViewById(R.id.btnLogin));
        waitForToast("密码错误");
        type(page, R.id.edtPassWord, "newpass1");
        tap(page.findViewById(R.id.btnLogin));
        waitFor(login::isFinishing);
    }

    @Test
    public void thirdPartyLoginBindsAPhoneOnceThenLogsInAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int[] buttons = {R.id.tvLoginQq, R.id.tvLoginWeChat, R.id.tvLoginSina};
        String[] mobiles = {"13600136001", "13600136002", "13600136003"};
        // Each platform uses its own mobile number, so every pass binds a new account. The second
        // half of the loop then shows that the binding is remembered for that platform.
        for (int i = 0; i < buttons.length; i++) {
            LoginActivity activity = openLogin();
            tap(activity.findViewById(buttons[i]));
            ShadowActivity shadow = shadowOf(activity);
            // The bind screen is started for a result, possibly after asynchronous work, so the
            // test waits until it is queued.
            waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult bind = shadow.getNextStartedActivityForResult();
            assertEquals(BindPhoneActivity.class.getName(), bind.intent.getComponent().getClassName());

            // Builds the bind screen from the very intent the login screen sent, as if it had
            // opened.
            BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind.intent).setup().get();
            View root = bindPhone.findViewById(android.R.id.content);
            type(root, R.id.edtCode, sendCode(root, mobiles[i]));
            tap(bindPhone.findViewById(R.id.btnBind));
            waitFor(bindPhone::isFinishing);
            assertEquals(BindPhoneActivity.RESULT_BOUND, shadowOf(bindPhone).getResultCode());

            int before = refreshes.count;
            // Robolectric does not pass the result back by itself, so it is fed to the login
            // screen here. That screen then finishes and posts a new refresh.
            shadow.receiveResult(bind.intent, BindPhoneActivity.RESULT_BOUND, null);
            assertTrue(activity.isFinishing());
            // Compares against the count taken before the result was delivered, so only a refresh
            // caused by this bind satisfies the wait.
            waitFor(() -> refreshes.count > before);
            // For example, "13600136001".substring(7) is "6001".
            assertEquals("车友" + mobiles[i].substring(7), CommonConstants.name);

            // The session is cleared so that the non-empty session checked below must come from
            // the second login.
            CommonConstants.sessionID = "";
            LoginActivity again = openLogin();
            tap(again.findViewById(buttons[i]));
            waitFor(again::isFinishing);
            // An already bound platform logs in at once, without starting the bind screen again.
            assertNull(shadowOf(again).getNextStartedActivityForResult());
            assertFalse(CommonConstants.sessionID.isEmpty());
        }
    }

    @Test
    public void linksOpenRegisterAgreementAndPolicy() {
        LoginActivity activity = openLogin();
        ShadowActivity shadow = shadowOf(activity);
        // The first child of the right-hand layout is the register link.
        tap(((android.view.ViewGroup) activity.findViewById(R.id.right_layout)).getChildAt(0));
        assertEquals(RegisterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.tvAgreement));
        assertEquals(AgreementActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.tvPrivatePolicy));
        Intent policy = shadow.getNextStartedActivity();
        assertEquals(CommH5Activity.class.getName(), policy.getComponent().getClassName());

        // The policy intent is opened for real to check the URL its web view loads and its title.
        CommH5Activity page = Robolectric.buildActivity(CommH5Activity.class, policy).setup().get();
        assertEquals("http://ucenter.carnews.example/m/home/privatePolicy/",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("用户协议和隐私政策", ((TextView) page.findViewById(R.id.center_title)).getText().toString());

        tap(page(activity, AccountLoginFragment.class).findViewById(R.id.tvRegister));
        assertEquals(RegisterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(page(activity, AccountLoginFragment.class).findViewById(R.id.tvFindPassword));
        assertEquals(FindPasswordActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
