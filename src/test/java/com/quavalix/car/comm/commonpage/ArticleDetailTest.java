/*
 * Exercises the article detail screen against the test API. It covers opening the screen, the web
 * page handshake, the bottom bar counters and the comment marquee. It also covers likes,
 * collection, sharing, text size and night mode, back navigation with the rate prompt, and the
 * page messages that open other screens. Each test starts from the `MainActivity` built in
 * `openMain`; `open` asks the article screen to start from it and builds the started intent. Every
 * controller goes into `screens`, so `closeScreens` can destroy them and reset the static session,
 * night and text-size values. `giveDetails` must run before the bar is used, since it supplies the
 * page reply that enables it.
 */
package com.quavalix.car.comm.commonpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.*;
import com.quavalix.car.comm.module.article.activity.ArticleColumnActivity;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.comm.module.search.activity.SearchActivity;
import com.quavalix.car.main.MainActivity;
import com.quavalix.car.view.UPMarqueeView;
import com.quavalix.car.view.praiseview.PraiseView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.weldaza.base.constants.CommonConstants;
import com.ycr.common.webview.WTSWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ArticleDetailTest extends ApiTestCase {
    private static final String URL = "https://m.carnews.example/story/101.html";
    /**
     * Every controller built in a test, main first; all are destroyed after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * The last article screen opened; the night-mode test reads it again after the switch,
     * expecting `get()` to return the recreated instance.
     */
    private ActivityController<ArticleDetailActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() {
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        main = (MainActivity) screens.get(0).get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.destroy(); // they leave the event bus
        // `CommonConstants` is static and outlives the test, so the login, night mode and text
        // size a test sets are cleared here; otherwise the next test would start logged in or
        // dark.
        CommonConstants.sessionID = "";
        CommonConstants.isNight = false;
        CommonConstants.articleTextSize = "";
    }

    private ArticleDetailActivity open() {
        return open(URL);
    }

    private ArticleDetailActivity open(String url) {
        ArticleDetailActivity.showActivity(main, url, "文章");
        // `showActivity` only records the intent on main, and `getNextStartedActivity` consumes
        // it, so each `open` builds exactly the intent just sent.
        controller = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        screens.add(controller);
        return controller.get();
    }

    private static WTSWebView web(Activity page) {
        return page.findViewById(R.id.webView);
    }

    /** The page loads and answers AppSetArticledDetails, the message before the last (setSessionId). */
    private static void giveDetails(Activity page) throws Exception {
        pageFinished(web(page));
        JSONObject session = lastMessageToPage(web(page));
        assertEquals("setSessionId", session.getString("handlerName"));
        assertEquals(CommonConstants.sessionID, session.getString("data"));
        // The app numbers its callbacks `native_N` in send order, so the details request sits one
        // before `setSessionId`; for example, `native_7` for the session means the reply goes to
        // `native_6`.
        int id = Integer.parseInt(session.getString("callbackId").replace("native_", ""));
        pageSends(web(page), new JSONObject().put("responseId", "native_" + (id - 1))
                .put("responseData", "{\"data\":{\"story_id\":\"101\",\"title\":\"新款\"}}").toString());
        // The praise view is enabled only once the details are handled, so waiting for it marks
        // the reply as processed.
        waitFor(() -> page.findViewById(R.id.cPraise).isEnabled());
    }

    private static String number(Activity page, int id) {
        // A `PraiseView` holds its icon at child 0 and its count at child 1; `number` reads the
        // count and `selected` reads the icon.
        return ((TextView) ((PraiseView) page.findViewById(id)).getChildAt(1)).getText().toString();
    }

    private static boolean selected(Activity page, int id) {
        return ((PraiseView) page.findViewById(id)).getChildAt(0).isSelected();
    }

    private static String started(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        // Null when nothing was started since the last read; each call consumes one intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String iconToast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        // Icon toasts carry a custom view, so their text is read from `tvToastText` inside it; the
        // result is null when there is no toast or no custom view.
        return view == null ? null : ((TextView) view.findViewById(R.id.tvToastText)).getText().toString();
    }

    private static View dialog(Activity page, String tag) {
        // These dialogs are framework `DialogFragment`s found by tag in the platform fragment
        // manager; the result is null when none is added.
        DialogFragment dialog = (DialogFragment) page.getFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : dialog.getView();
    }

    private static void send(WTSWebView web, String type, Object data) throws Exception {
        // Wraps `type` and `data` into the JSON that the page's `submitFromWeb` handler carries.
        pageCalls(web, "submitFromWeb", new JSONObject().put("type", type).put("data", data).toString());
    }

    @Test
    public void articleOpensItsPageThenShowsTheBarAndFollowedComments() throws Exception {
        // An empty URL makes `showActivity` toast and start nothing.
        ArticleDetailActivity.showActivity(main, "");
        assertEquals("参数异常", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        loginAs("1");
        ArticleDetailActivity page = open();
        assertEquals(URL, shadowOf(web(page)).getLastLoadedUrl());
        assertEquals("文章", ((TextView) page.findViewById(R.id.center_title)).getText().toString());
        View share = page.findViewById(R.id.ivShareIcon);
        // Share and comment stay disabled until the details arrive.
        assertFalse(share.isEnabled() || page.findViewById(R.id.tvComment).isEnabled());

        giveDetails(page);
        assertTrue(share.isEnabled() && page.findViewById(R.id.tvComment).isEnabled());
        assertEquals("12", number(page, R.id.cComment));
        assertEquals("0", number(page, R.id.cPraise));
        assertFalse(selected(page, R.id.cPraise) || selected(page, R.id.cCollection));

        View strip = page.findViewById(R.id.llMarquee);
        // The marquee strip appears only after its comments load asynchronously.
        waitFor(() -> strip.getVisibility() == View.VISIBLE);
        UPMarqueeView marquee = page.findViewById(R.id.tvMarquee);
        assertEquals(6, marquee.getChildCount());
        assertEquals("老司机：值得入手", ((TextView) marquee.getChildAt(0)).getText().toString());
        // Tapping a marquee line opens this same story again, by its URL.
        tap(marquee.getChildAt(0));
        Intent story = shadowOf(page).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(URL, story.getStringExtra(ArticleDetailActivity.PARAM_URL));
        // After 15 s the marquee has flipped to the last of its six items, index 5, and the strip
        // still shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(5, marquee.getDisplayedChild());
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Three more seconds hide the strip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void likeCollectShareSettingsThenBackAndTheRatePrompt() throws Exception {
        ArticleDetailActivity page = open();
        giveDetails(page);
        // Liking while logged out opens login instead.
        tap(page.findViewById(R.id.cPraise));
        assertEquals(LoginActivity.class.getName(), started(page));

        loginAs("1");
        tap(page.findViewById(R.id.cPraise));
        // The count and selection change only after the like request answers, hence the wait.
        waitFor(() -> "1".equals(number(page, R.id.cPraise)));
        assertTrue(selected(page, R.id.cPraise));
        tap(page.findViewById(R.id.cCollection));
        waitFor(() -> "已收藏".equals(iconToast()));
        assertTrue(selected(page, R.id.cCollection));
        tap(page.findViewById(R.id.left_layout)); // no page history: it closes; the prompt is not due
        assertTrue(page.isFinishing());

        ArticleDetailActivity again = open();
        giveDetails(again);
        // A fresh screen shows the like and collection made above, so they outlive the first
        // screen.
        assertEquals("1", number(again, R.id.cPraise));
        assertTrue(selected(again, R.id.cPraise) && selected(again, R.id.cCollection));
        tap(again.findViewById(R.id.cCollection));
        waitFor(() -> "取消收藏".equals(iconToast()));
        assertFalse(selected(again, R.id.cCollection));

        // Cleared first so the platform check below can only see this share.
        ShareAction.lastPlatform = null;
        tap(again.findViewById(R.id.ivShareIcon));
        waitFor(() -> dialog(again, "share") != null);
        tap(dialog(again, "share").findViewById(R.id.app_share_wx));
        waitForToast("分享成功");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastPlatform);
        // The shared title is the full story title, not the short title from the details reply.
        assertEquals("新款紧凑型SUV上市，配置全面升级", ((UMWeb) ShareAction.lastMedia).title);

        tap(again.findViewById(R.id.ivMoreIcon));
        // Choosing big text is pushed to the page at once as an `AppSetStory` message with
        // `fontSize` big.
        tap(dialog(again, "more").findViewById(R.id.rbTextBig));
        JSONObject story = lastMessageToPage(web(again));
        assertEquals("AppSetStory", story.getString("handlerName"));
        assertEquals("big", new JSONObject(story.getString("data")).getString("fontSize"));
        // Switching night mode recreates the activity; `controller.get()` returns the new
        // instance, which has its own web view.
        tap(dialog(again, "more").findViewById(R.id.swNight));
        ArticleDetailActivity night = controller.get();
        assertNotSame(again, night); // recreated in night mode, and the new page is told so
        // `onPageReady` makes the new page receive `AppSetStory` with night on and the big text
        // size kept.
        web(night).onPageReady();
        story = new JSONObject(lastMessageToPage(web(night)).getString("data"));
        assertEquals("night", story.getString("isNight"));
        assertEquals("big", story.getString("fontSize"));
        // The more dialog does not come back after recreation.
        assertNull(dialog(night, "more"));

        // `goodPraiseTime` is set 180 000 ms, three minutes, in the past, so the rate prompt is
        // due on the next close.
        app.getSharedPreferences("good_praise_time", 0).edit()
                .putLong("goodPraiseTime", System.currentTimeMillis() - 180_000).commit();
        ShadowWebView history = shadowOf(web(night));
        history.pushEntryToHistory(URL);
        history.pushEntryToHistory(URL + "#more");
        // With two history entries, back goes back inside the web view and keeps the screen open
        // without a prompt.
        night.onBackPressed();
        assertEquals(1, history.getGoBackInvocations());
        assertFalse(night.isFinishing());
        assertNull(dialog(main, "goodPraise"));
        // The next back finishes the screen, and the prompt then appears on main, the screen
        // below.
        night.onBackPressed();
        assertTrue(night.isFinishing());
        waitFor(() -> dialog(main, "goodPraise") != null);
    }

    @Test
    public void pageMessagesOpenPagesFollowAuthorsAndShare() throws Exception {
        loginAs("1");
        ArticleDetailActivity page = open();
        giveDetails(page);
        WTSWebView web = web(page);
        String site = "https://m.carnews.example/";
        // Each row holds a message type, its data and the screen it must start. `bseries` depends
        // on the URL path: `series/301` opens `CarSeriesDetailActivity`, while `price/301` opens
        // `CommH5Activity`.
        Object[][] messages = {
                {"AppSetTitle", new JSONObject().put("type", "story").put("url", site + "story/102.html"), ArticleDetailActivity.class},
                {"AppSetTitle", new JSONObject().put("type", "story_new").put("url", site + "s/1"), DealerArticleDetailActivity.class},
                {"AppSetTitle", new JSONObject().put("type", "bseries").put("url", site + "series/301"), CarSeriesDetailActivity.class},
                {"AppSetTitle", new JSONObject().put("type", "bseries").put("url", site + "price/301"), CommH5Activity.class},
                {"AppSetTitle", new JSONObject().put("type", "ad").put("url", site + "ad").put("posid", "7"), ADWebActivity.class},
                {"AppSetTitle", new JSONObject().put("type", "vedio").put("url", site + "video/201"), WebVideoActivity.class},
                {"AppCommentsId", new JSONObject().put("id", "12"), CommentDetailActivity.class},
                {"AppStoryId", "101", CommentListActivity.class},
                {"AppSearch", "SUV", SearchActivity.class},
                {"AppReport", "", ErrorCorrectionContentActivity.class},
                {"AppStoryColumnList", new JSONObject().put("column_id", "5").put("main_column", "1"), ArticleColumnActivity.class},
                {"AppShowPic", new JSONObject().put("index", 0), PreviewPhotosActivity.class},
        };
        for (Object[] message : messages) {
            send(web, (String) message[0], message[1]);
            // `started` consumes the intent, so each row checks only the screen its own message
            // opened; the type and data are named in the failure text.
            assertEquals(message[0] + " " + message[1], ((Class<?>) message[2]).getName(), started(page));
        }
        tap(page.findViewById(R.id.tvComment));
        assertEquals(CommentListActivity.class.getName(), started(page));

        // `focus` "no" follows the author, with a plain toast first and the icon toast once the
        // request answers. "only" ends as a mutual follow, and "yes" unfollows.
        send(web, "AppFocus", new JSONObject().put("id", "2").put("focus", "no"));
        assertEquals("添加关注", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "已关注".equals(iconToast()));
        send(web, "AppFocus", new JSONObject().put("id", "3").put("focus", "only"));
        waitFor(() -> "已互关注".equals(iconToast()));
        send(web, "AppFocus", new JSONObject().put("id", "2").put("focus", "yes"));
        waitFor(() -> "取消关注".equals(iconToast()));

        send(web, "AppStoryShare", "");
        waitFor(() -> dialog(page, "share") != null);
        assertNotNull(dialog(page, "share").findViewById(R.id.app_share_wx));

        ArticleDetailActivity other = open("https://other.example/story/1.html"); // another site's page: no session
        pageFinished(web(other));
        JSONObject session = lastMessageToPage(web(other));
        assertEquals("setSessionId", session.getString("handlerName"));
        assertEquals("", session.getString("data"));
    }
}
