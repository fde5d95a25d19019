/*
 * Robolectric tests of the 我的 tab on MainActivity. Each test builds the activity, taps the bottom
 * tab and works on the view returned by openMyTab. The tests cover the logged-out header, which
 * sends taps to LoginActivity, and a WeChat login that ends through phone binding. They also cover
 * the logged-in header's name, counts and editor layout, and the menu, filled first from an asset
 * and then from the server, with the page each item opens. The last test covers the enquiry row
 * and the test-environment switch, which shows only in debug. The debug flag is reset in
 * closeMain; is_editor is reset at the end of its own test.
 */
package com.quavalix.car.main.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.comm.commonpage.activity.CommWebActivity;
import com.quavalix.car.comm.module.login.activity.BindPhoneActivity;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.main.MainActivity;
import com.quavalix.car.main.module.my.activity.CollectionActivity;
import com.quavalix.car.main.module.my.activity.FeedBackActivity;
import com.quavalix.car.main.module.my.activity.MessageActivity;
import com.quavalix.car.main.module.my.activity.SettingActivity;
import com.quavalix.car.main.module.my.activity.UserCenterActivity;
import com.quavalix.car.main.module.my.activity.UserInfoActivity;
import com.quavalix.car.other.event.LoginEvent;
import com.weldaza.base.constants.CommonConstants;
import com.weldaza.base.constants.OverAllSituationConstants;
import com.ycr.common.constants.ApiConstants;
import com.ycr.common.utils.ThreadPoolManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import apiserver.ServerProbe;

public class MyTabTest extends ApiTestCase {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void closeMain() {
        if (controller != null) controller.destroy();
        // The debug flag is static and one test sets it to true, so it is put back to keep later
        // tests in release behaviour.
        OverAllSituationConstants.sAppIsDebug = false;
    }

    /** Starts the app's main screen and taps its 我的 tab. */
    private View openMyTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        tapBottomTab(main, "我的");
        // The 我的 tab's views are looked up through this scroll view, found on the activity.
        return main.findViewById(R.id.hzScrollView);
    }

    private String next() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Gives the full class name of the next started page, or null when no page was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The menu row with the title, bound as the list binds it (the list may not lay out every row). */
    @SuppressWarnings("unchecked")
    private View menuItem(View tab, String title) {
        // Each row is bound in turn and compared by its text, because the list may not have laid
        // out every row. A missing title fails the test with an AssertionError naming it.
        RecyclerView list = tab.findViewById(R.id.rvSettingList);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (title.equals(((TextView) holder.itemView).getText().toString())) return holder.itemView;
        }
        throw new AssertionError("no menu item " + title);
    }

    private void waitForMenu(View tab, int size) {
        RecyclerView list = tab.findViewById(R.id.rvSettingList);
        // Waits for an exact count, so the 5-item asset menu and the 7-item server menu can be
        // told apart.
        waitFor(() -> list.getAdapter().getItemCount() == size);
    }

    @Test
    public void loggedOutHeaderOffersLoginAndThirdPartyLoginEndsLoggedIn() {
        // The storage permission is granted before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View tab = openMyTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.flContainerUnlogin).getVisibility());
        tap(tab.findViewById(R.id.tvLogin));
        assertEquals(LoginActivity.class.getName(), next());
        tap(tab.findViewById(R.id.llMyNews));
        assertEquals(LoginActivity.class.getName(), next());
        tap(tab.findViewById(R.id.llMyQa));
        assertEquals(LoginActivity.class.getName(), next());
        RecyclerView menu = tab.findViewById(R.id.rvSettingList);
        waitFor(() -> menu.getAdapter().getItemCount() > 0);
        tap(menuItem(tab, "我的收藏"));
        assertEquals(LoginActivity.class.getName(), next());

        ShadowActivity shadow = shadowOf(main);
        while (shadow.getNextStartedActivityForResult() != null) ; // the login pages opened above
        tap(tab.findViewById(R.id.ivOtherWeixin));
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult bind = shadow.getNextStartedActivityForResult();
        assertEquals(BindPhoneActivity.class.getName(), bind.intent.getComponent().getClassName());
        // The bind page is built from the very intent main started, so it receives the extras the
        // login produced.
        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind.intent).setup().get();
        View root = bindPhone.findViewById(android.R.id.content);
        ((TextView) root.findViewById(R.id.edtPhone)).setText("13800138000");
        tap(root.findViewById(R.id.gtCode));
        tap(root.findViewById(R.id.tvSendCode));
        // The server records the code it sends for the number. The test waits for it and types it
        // in, the way a user would.
        waitFor(() -> smsCode("13800138000") != null);
        ((TextView) root.findViewById(R.id.edtCode)).setText(smsCode("13800138000"));
        tap(root.findViewById(R.id.btnBind));
        waitFor(bindPhone::isFinishing);
        // The bind page's result code is handed back to main as if the page had returned, and the
        // header then shows the logged-in user.
        shadow.receiveResult(bind.intent, shadowOf(bindPhone).getResultCode(), null);
        waitFor(() -> "车友小王".equals(((TextView) tab.findViewById(R.id.tvUserName)).getText().toString()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rlContainerLogin).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.flContainerUnlogin).getVisibility());
    }

    @Test
    public void loggedInHeaderShowsNameCountsAndBadgesAndEditorsPhoto() {
        View tab = openMyTab(); // shown logged out, shown again, then the user logs in
        tapBottomTab(main, "首页");
        tapBottomTab(main, "我的");
        loginAs("3");
        // Posting LoginEvent makes the already shown tab reload the user's name, counts and
        // badges.
        EventBus.getDefault().post(new LoginEvent());
        TextView news = tab.findViewById(R.id.msgMyNews);
        waitFor(() -> news.getVisibility() == View.VISIBLE);
        assertEquals("老司机", ((TextView) tab.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("11", news.getText().toString());
        assertEquals("2", ((TextView) tab.findViewById(R.id.msgQaNumber)).getText().toString());
        assertEquals("粉丝：1", ((TextView) tab.findViewById(R.id.tvFansCount)).getText().toString());
        assertEquals("关注：1", ((TextView) tab.findViewById(R.id.tvFollowCount)).getText().toString());
        tap(tab.findViewById(R.id.llMyNews));
        assertEquals(MessageActivity.class.getName(), next());
        tap(tab.findViewById(R.id.rlUser));
        assertEquals(UserCenterActivity.class.getName(), next());

        CommonConstants.is_editor = "yes"; // changed on another screen: the shown tab shows it on return
        // Pausing and resuming the activity runs its return-to-screen path. There the tab reads
        // is_editor and swaps in the editor header.
        controller.pause().resume();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.editRlContainerLogin).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rlContainerLogin).getVisibility());
        assertEquals("老司机", ((TextView) tab.findViewById(R.id.editTvUserName)).getText().toString());
        // is_editor is static, so it is cleared for later tests.
        CommonConstants.is_editor = "";
    }

    @Test
    public void menuComesFromTheAssetThenTheServerAndEachItemOpensItsPage() {
        loginAs("1");
        // Holding the server's getMyMenu answer lets the asset's 5 items show first. Counting the
        // latch down brings the server's 7.
        CountDownLatch serverMenu = ServerProbe.hold(server, "userCenter", "getMyMenu");
        View tab = openMyTab();
        waitForMenu(tab, 5);
        serverMenu.countDown();
        waitForMenu(tab, 7);
        controller.destroy(); // the server's menu first: the asset's, read after it, does not replace it
        CountDownLatch busy = new CountDownLatch(1);
        // Two tasks queued on ThreadPoolManager wait on busy for up to 5 seconds. Work queued
        // behind them on the same pool can then finish after the server's menu.
        for (int i = 0; i < 2; i++) ThreadPoolManager.getInstance().addTask(() -> awaitQuietly(busy));
        tab = openMyTab();
        waitForMenu(tab, 7);
        busy.countDown();
        // Once busy is released, 500 ms of real time lets the delayed asset read run. The count
        // still being 7 afterwards shows the asset's menu did not replace the server's.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        waitForMenu(tab, 7);
        String[][] opens = {{"我的收藏", CollectionActivity.class.getName()}, {"个人资料", UserInfoActivity.class.getName()},
                {"积分商城", CommWebActivity.class.getName()}, {"意见反馈", FeedBackActivity.class.getName()},
                {"设置", SettingActivity.class.getName()}};
        for (String[] item : opens) {
            tap(menuItem(tab, item[0]));
            // The item's title is the assertion message, so a failure names the menu row.
            assertEquals(item[0], item[1], next());
        }
        tap(menuItem(tab, "车主福利"));
        Intent welfare = shadowOf(main).getNextStartedActivity();
        assertEquals(ADWebActivity.class.getName(), welfare.getComponent().getClassName());
        // The welfare page's URL ends with the current session id.
        assertEquals("https://m.carnews.example/welfare/?session=" + CommonConstants.sessionID,
                welfare.getStringExtra(CommH5Activity.PARAM_URL));
        tap(menuItem(tab, "给个好评"));
        // With no app store installed, the 给个好评 item shows a toast instead of starting a page.
        assertEquals("您未安装任何一个商店", ShadowToast.getTextOfLatestToast());
    }

    private static void awaitQuietly(CountDownLatch latch) {
        try {
            // The wait is bounded at 5 seconds, so a test that fails before counting busy down
            // does not block pool threads for good. On interrupt the thread's interrupted flag is
            // set again.
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void askPriceOpensTheEnquiryPageAndTheTestSwitchOnlyShowsInDebug() {
        View tab = openMyTab();
        // Outside debug the test switch stays hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.viewModelTest).getVisibility());
        tap(tab.findViewById(R.id.llAskPrice));
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(ApiConstants.INQUER_PRICE, ask.getStringExtra(CommH5Activity.PARAM_URL));
        controller.destroy();

        // The flag is set before a new activity is built, and that new tab shows the switch.
        OverAllSituationConstants.sAppIsDebug = true;
        tab = openMyTab();
        View testSwitch = tab.findViewById(R.id.viewModelTest);
        assertEquals(View.VISIBLE, testSwitch.getVisibility());
        tap(testSwitch);
        assertEquals("测试环境已打开", ShadowToast.getTextOfLatestToast());
        // Each tap flips testStatus and shows a matching toast: on, then off.
        assertTrue(CommonConstants.testStatus);
        tap(testSwitch);
        assertEquals("测试环境已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonConstants.testStatus);
    }
}
