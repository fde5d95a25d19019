/*
 * Checks the car series screen. It must open only with a URL, record each visit in the car history
 * preference, and collect or uncollect once logged in. It shares through a six-cell sheet or
 * straight to one platform. The helpers play the web page's side of the bridge: `submit` sends
 * `submitFromWeb` with callback "cb", `answer` reads the app's reply to it, and
 * `pageAnswersEarlier` replies to an app request counted back from the last one. `open` starts the
 * screen from a plain activity and rebuilds it from that intent, replacing `page` and `web` each
 * time.
 */
package com.quavalix.car.comm.commonpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.comm.commonpage.dialog.series.SeriesShareDialog;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.comm.module.login.fragment.AccountLoginFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.weldaza.base.constants.CommonConstants;
import com.ycr.common.webview.WTSWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CarSeriesDetailTest extends ApiTestCase {
    private static final String URL = "https://m.carnews.example/series/301.html";
    /**
     * Card data the page sends for sharing; its url is the share link, which differs from the page
     * URL that copy link uses.
     */
    private static final String CARD = "{\"title\":\"途岳\",\"pic\":\"https://img.carnews.example/series/301.jpg\","
            + "\"url\":\"https://m.carnews.example/share/301\",\"intro\":\"紧凑型SUV\"}";

    private CarSeriesDetailActivity page;
    private WTSWebView web;

    /** Opens the page from a screen of the app, as its series lists do. */
    private void open(String url) {
        Activity from = Robolectric.setupActivity(Activity.class);
        CarSeriesDetailActivity.showActivity(from, url, "车系");
        Intent intent = shadowOf(from).getNextStartedActivity();
        page = Robolectric.buildActivity(CarSeriesDetailActivity.class, intent).setup().get();
        web = page.findViewById(R.id.webView);
    }

    /** The page sends submitFromWeb and waits for the answer. */
    private void submit(String type, String data) throws Exception {
        // The inner data is joined as text, so `data` must already be JSON; for example, type
        // collection with {"id":"301"} becomes {"type":"collection","data":{"id":"301"}}.
        pageSends(web, new JSONObject().put("handlerName", "submitFromWeb").put("callbackId", "cb")
                .put("data", "{\"type\":\"" + type + "\",\"data\":" + data + "}").toString());
    }

    private String answer() throws Exception {
        JSONObject message = lastMessageToPage(web);
        // Fails unless the app's last message replies to the "cb" callback.
        assertEquals("cb", message.getString("responseId"));
        return message.getString("responseData");
    }

    /** The page answers the app's message that was sent `back` messages before the last one. */
    private void pageAnswersEarlier(int back, String data) throws Exception {
        String last = lastMessageToPage(web).getString("callbackId");
        // Takes the number after the underscore of the last callback and subtracts `back`; for
        // example, a last callback of `native_9` with back 2 answers `native_7`.
        int n = Integer.parseInt(last.substring(last.indexOf('_') + 1)) - back;
        pageSends(web, new JSONObject().put("responseId", "native_" + n).put("responseData", data).toString());
    }

    private String history() {
        // The visit history is a list of ids, each followed by a comma, newest first.
        return app.getSharedPreferences("iia_sp", 0).getString("carHistory", "");
    }

    @Test
    public void opensItsUrlAndOnlyANonEmptyOne() {
        Activity from = Robolectric.setupActivity(Activity.class);
        // An empty URL toasts and starts nothing.
        CarSeriesDetailActivity.showActivity(from, "");
        assertEquals("参数异常", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(from).getNextStartedActivity());

        open(URL);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertEquals("车系", ((TextView) page.findViewById(R.id.center_title)).getText().toString());
    }

    @Test
    public void recordsTheVisitOnceAtTheFrontOfTheHistory() throws Exception {
        app.getSharedPreferences("iia_sp", 0).edit().putString("carHistory", "12,").commit();
        open(URL);
        pageFinished(web); // then asks: setSessionId, backWhere title, backWhere bid, AppGetShared
        // The last request, `AppGetShared`, is answered with the card; the earlier ones are
        // counted back from it, with the bid one back and the title two back.
        pageAnswers(web, CARD);
        pageAnswersEarlier(1, "2");
        pageAnswersEarlier(2, "途岳");
        // Bid 2 goes in front of the stored 12, so "12," becomes "2,12,".
        assertEquals("2,12,", history());
        assertEquals("途岳", ((TextView) page.findViewById(R.id.center_title)).getText().toString());

        open(URL);
        pageFinished(web);
        // Visiting 12 again moves it to the front without a duplicate, giving "12,2,".
        pageAnswersEarlier(1, "12");
        assertEquals("12,2,", history());
    }

    @Test
    public void collectsAfterLoggingInAndUncollects() throws Exception {
        open(URL);
        pageFinished(web);
        String collect = "{\"id\":\"301\",\"isno\":\"add\",\"type\":\"bseries\"}";
        submit("collection", collect);
        // Not logged in, so collecting opens login.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Logs in through the real account form after ticking the terms box; the series page must
        // then receive `setSessionId` with the new session.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.cbCheck));
        View account = login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountLoginFragment).map(Fragment::getView).findFirst().get();
        ((EditText) account.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) account.findViewById(R.id.edtPassWord)).setText("123456");
        tap(account.findViewById(R.id.btnLogin));
        waitFor(() -> "setSessionId".equals(lastMessageToPage(web).optString("handlerName")));
        assertFalse(CommonConstants.sessionID.isEmpty());
        assertEquals(CommonConstants.sessionID, lastMessageToPage(web).getString("data"));

        submit("collection", collect);
        waitForToast("收藏成功!");
        // The reply reports the new state: "yes" after add, "no" after del.
        assertEquals("{\"type\":\"collection\",\"isno\":\"yes\"}", answer());
        String uncollect = collect.replace("add", "del");
        submit("collection", uncollect);
        waitForToast("取消成功!");
        assertEquals("{\"type\":\"collection\",\"isno\":\"no\"}", answer());
        // Deleting again when nothing is collected gets its own toast.
        submit("collection", uncollect);
        waitForToast("还没有收藏");
    }

    @Test
    public void shareSheetSharesToEachPlatformAndCopiesThePageUrl() throws Exception {
        open(URL);
        submit("allshare", CARD);
        // The sheet is a framework fragment, so pending transactions are run before it is looked
        // up by tag.
        page.getFragmentManager().executePendingTransactions();
        SeriesShareDialog sheet = (SeriesShareDialog) page.getFragmentManager().findFragmentByTag("SeriesShareDialog");
        RecyclerView grid = sheet.getView().findViewById(R.id.recyclerview);
        // The grid fills asynchronously: six cells, five platforms then copy link.
        waitFor(() -> grid.getChildCount() == 6);
        String[] names = {"微信", "朋友圈", "微博", "QQ", "空间", "复制链接"};
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        for (int i = 0; i < 6; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.TVShareName)).getText().toString());
            // Toast and platform are reset for each cell, so each check sees only that tap.
            ShadowToast.reset();
            ShareAction.lastPlatform = null;
            tap(cell);
            if (i < 5) {
                waitForToast("分享成功");
                assertEquals(platforms[i], ShareAction.lastPlatform);
                assertEquals("https://m.carnews.example/share/301", ((UMWeb) ShareAction.lastMedia).url);
            }
        }
        // The last cell copies the page URL itself rather than the card's share link, and shares
        // nothing, so `lastPlatform` stays null.
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(ShareAction.lastPlatform);
    }

    @Test
    public void oneShareGoesToThatPlatform() throws Exception {
        open(URL);
        // `oneshare` nests the target platform and the card inside its data.
        submit("oneshare", "{\"type\":\"qq\",\"data\":" + CARD + "}");
        waitForToast("分享成功");
        assertEquals(SHARE_MEDIA.QQ, ShareAction.lastPlatform);
        UMWeb card = (UMWeb) ShareAction.lastMedia;
        assertEquals("https://m.carnews.example/share/301", card.url);
        assertEquals("途岳", card.title);
    }
}
