/*
 * Robolectric tests of the home screen's 视频 tab and of its ads. They use HomeTestCase's open,
 * pager and row helpers, and a local API server whose answers ServerProbe can hold back, rewrite
 * or record. The video test goes from a page cached on disk, through the server's first page and
 * load-more, to the tab's error and empty views. The likes test checks that each toggle survives a
 * refresh. The ad tests follow the chain of popups, floating icons and dialogs that appear one
 * after another once the home page loads. The last test shows the column-bottom ad as the app bar
 * collapses and moves the floating ad aside while a finger moves. Started pages are compared as
 * strings through next.
 */
package com.quavalix.car.main.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.quavalix.car.R;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.ycr.common.utils.net.AutoNetUtil;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import apiserver.ServerProbe;

public class HomeVideoAndAdsTest extends HomeTestCase {
    /**
     * Prefix the tests join with a path to build the ad URL they expect in ADWebActivity's
     * param_url extra.
     */
    private static final String AD = "https://ad.carnews.example/";
    /** Rows of the video tab's first page: 4 column tags, 4 videos and the hot hosts after the first video. */
    private static final int FIRST_PAGE = 9;

    /** Opens the main screen and its 视频 tab, and gives the tab's list. */
    private RecyclerView openVideoTab() {
        open(true);
        // The title is searched inside the tab strip by its text, so the test does not depend on
        // the strip's child order.
        tap(titled(home.findViewById(R.id.indicator), "视频"));
        // 视频 is the pager's page 3. The wait needs both the page switch and the fragment's view,
        // because that view may still be null right after the switch.
        waitFor(() -> pager().getCurrentItem() == 3 && tabPage(3) != null);
        return tabPage(3).findViewById(R.id.homeNewVideoList);
    }

    /** A tap that lets no time pass: the ads' timers keep to the looper's clock. */
    private static void click(View view) {
        view.performClick();
    }

    private PopupWindow popup() {
        // The shadow application's most recent popup. Comparing its reference with an earlier one
        // tells a newly shown ad from the one before.
        return shadowOf(app).getLatestPopupWindow();
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void videoTabShowsItsCacheThenTheServersPageLoadsMoreOpensItsRowsAndShowsItsEmptyAndErrorViews() throws Exception {
        // The time is in seconds, since currentTimeMillis is divided by 1000. 45 × 60 = 2700
        // seconds are taken off.
        long before = System.currentTimeMillis() / 1000 - 45 * 60; // the cached page: asked for 45 minutes ago
        // The cached file holds one video, so the list first shows a single row before the server
        // answers.
        Files.write(new File(app.getCacheDir(), "videoNew1.json").toPath(), ("{\"requestTime\":\"" + before
                + "\",\"videoList\":[{\"id\":\"205\",\"title\":\"缓存里的视频\",\"like_count\":\"0\"}]}").getBytes(StandardCharsets.UTF_8));
        // The server's answer to column/videoNew is held until the latch counts down, so the
        // cached row can be checked before the server's page replaces it.
        CountDownLatch answer = ServerProbe.hold(server, "column", "videoNew");
        RecyclerView list = openVideoTab();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("缓存里的视频", text(row(list, 0), R.id.tvTitle));
        answer.countDown(); // two videos are newer than the cached page
        // The 9 rows are 4 column tags at positions 0–3, the first video at 4, the hot hosts at 5,
        // and the other 3 videos.
        waitFor(() -> list.getAdapter().getItemCount() == FIRST_PAGE);
        assertEquals("为您更新了2条内容", text(home, R.id.tvHomeToast));
        assertTrue(visible(home.findViewById(R.id.tvHomeToast)));
        // Position 4 is the first video, right after the four column tags.
        View video = row(list, 4);
        assertEquals("三分钟看懂混动原理", text(video, R.id.tvTitle));
        assertEquals("播放：12034次", text(video, R.id.tvPlayCount));

        tap(video);
        assertEquals("WebVideoActivity param_url=" + M + "video/201.html", next());
        tap(video.findViewById(R.id.ivColumn));
        assertEquals("VideoColumnActivity param_column_id=71", next());
        // Position 1 is the second column tag, so it opens column 72 where the video's own column
        // icon opened 71.
        tap(row(list, 1));
        assertEquals("VideoColumnActivity param_column_id=72", next());
        // Row 5 holds a nested list of hosts. Applying row twice binds the outer row first and
        // then its second host.
        tap(row(row(list, 5).findViewById(R.id.recyclerView), 1));
        assertEquals("UserCenterActivity param_name=老司机 param_user_id=3", next());

        SmartRefreshLayout more = tabPage(3).findViewById(R.id.refreshLayout);
        more.autoLoadMore();
        // The first load-more adds 2 rows (9 → 11). The wait also requires the state to be back to
        // None, so the second load-more is not dropped while the first is still finishing.
        waitFor(() -> list.getAdapter().getItemCount() == FIRST_PAGE + 2 && more.getState() == RefreshState.None);
        more.autoLoadMore();
        waitForToast("暂无更多~");

        // With the server stopped and the cache file deleted, the tab has nothing to show, and its
        // error view must appear.
        server.stop(); // nothing cached for the tab and no answer: the error view, whose tap retries
        new File(app.getCacheDir(), "videoNew1.json").delete();
        RecyclerView failed = openVideoTab();
        waitFor(() -> shown(tabPage(3), "加载失败，点击重试") != null);
        // The server is started again and the app's host is set to what start returns, before the
        // retry tap sends a new request.
        AutoNetUtil.setHost(server.start(0));
        tap(shown(tabPage(3), "加载失败，点击重试"));
        waitFor(() -> failed.getAdapter().getItemCount() == FIRST_PAGE);

        // seed exposes the JSON the server answers from. Emptying the videos array in place
        // changes the next response, and deleting the cache keeps the old page from filling the
        // list.
        JsonArray videos = ServerProbe.seed(server).getAsJsonObject("home_video").getAsJsonArray("videos");
        while (videos.size() > 0) videos.remove(0); // no videos
        new File(app.getCacheDir(), "videoNew1.json").delete();
        openVideoTab();
        waitFor(() -> shown(tabPage(3), "暂无数据") != null);
    }

    @Test
    public void likesAndCollectionsOfAVideoFollowTheServerAndAVideoIsSharedThroughTheShareSheet() {
        RecyclerView list = openVideoTab();
        waitFor(() -> list.getAdapter().getItemCount() == FIRST_PAGE);
        // Tapping like while logged out opens the login page rather than changing the count.
        tap(row(list, 4).findViewById(R.id.lvPraise)); // logged out
        assertEquals("LoginActivity", next());

        loginAs("1");
        // The laid-out holder is used here instead of row, because the tap changes that very view
        // and the wait reads its selected state.
        list.scrollToPosition(4);
        waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);
        View video = list.findViewHolderForAdapterPosition(4).itemView;
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        boolean[] on = {true, false};
        // Liking and then unliking leaves the server as it started. After each refresh, row
        // rebinds position 4 from the reloaded data, so the assertion checks the server's state,
        // not the view's.
        for (boolean liked : on) { // like, then unlike; each time the server's list agrees
            tap(video.findViewById(R.id.lvPraise));
            waitFor(() -> video.findViewById(R.id.lvPraise).isSelected() == liked);
            // The count text is "1" while liked and empty at zero.
            assertEquals(liked ? "1" : "", text(video, R.id.tvLikeCount));
            refresh.autoRefresh();
            waitFor(() -> refresh.getState() == RefreshState.None);
            assertEquals(liked, row(list, 4).findViewById(R.id.lvPraise).isSelected());
        }
        for (boolean collected : on) {
            // The holder at position 4 is looked up again on each pass instead of reusing video.
            View row = list.findViewHolderForAdapterPosition(4).itemView;
            tap(row.findViewById(R.id.lvCollection));
            waitFor(() -> row.findViewById(R.id.lvCollection).isSelected() == collected);
            refresh.autoRefresh();
            waitFor(() -> refresh.getState() == RefreshState.None);
            assertEquals(collected, row(list, 4).findViewById(R.id.lvCollection).isSelected());
        }

        // lastMedia is cleared so the final assertion can only see the media of this share.
        ShareAction.lastMedia = null;
        tap(row(list, 4).findViewById(R.id.ivShare));
        // The share sheet is a framework DialogFragment. It is looked up in the activity's
        // platform fragment manager under the tag "share".
        waitFor(() -> main.getFragmentManager().findFragmentByTag("share") != null);
        tap(((DialogFragment) main.getFragmentManager().findFragmentByTag("share")).getView().findViewById(R.id.app_share_wx));
        waitForToast("分享成功");
        assertEquals("三分钟看懂混动原理", ((UMWeb) ShareAction.lastMedia).title);
    }

    @Test
    public void adsFollowOneAnotherAfterTheHomePageLoadsAndOpenTheirPages() {
        // The pull-down ad's is_show is set to "no" before the screen opens. Later the test
        // expects the two-level ad tag to stay gone.
        ServerProbe.seed(server).getAsJsonObject("home").getAsJsonObject("ads").getAsJsonObject("pull_down").addProperty("is_show", "no");
        open(true);
        waitFor(() -> popup() != null && popup().isShowing()); // the interstitial
        PopupWindow interstitial = popup();
        // click is used so that no time passes; the next ad in the chain appears only when its
        // timer runs out.
        click(interstitial.getContentView().findViewById(R.id.ivAdImg));
        assertEquals("ADWebActivity param_pos_id=home_interstitial param_url=" + AD + "interstitial.html", next());
        // After the tap, the interstitial is replaced by its small floating icon, which opens the
        // same page.
        View small = home.findViewById(R.id.flFloating2); // it flies to its small icon
        waitFor(() -> visible(small));
        click(small);
        assertEquals("ADWebActivity param_pos_id=home_interstitial param_url=" + AD + "interstitial.html", next());
        click(home.findViewById(R.id.ivCloseFloating2));
        assertEquals(View.GONE, small.getVisibility());

        // The lucky bag's popup is told apart from the interstitial by reference.
        waitFor(() -> popup() != interstitial && popup().isShowing()); // the lucky bag
        click(popup().getContentView().findViewById(R.id.ivAdClose));
        View bag = home.findViewById(R.id.flFloating);
        waitFor(() -> visible(bag));
        click(bag);
        assertEquals("ADWebActivity param_pos_id=home_lucky_bag param_url=" + AD + "lucky-bag.html", next());
        click(home.findViewById(R.id.ivCloseFloating));
        assertEquals(View.GONE, bag.getVisibility());

        waitFor(() -> visible(home.findViewById(R.id.ivQiqiu)) && visible(home.findViewById(R.id.flFloorImg))); // the pull-down surprise
        assertEquals(View.GONE, home.findViewById(R.id.ivTwoLevelAdTag).getVisibility());
        waitFor(() -> main.getFragmentManager().findFragmentByTag("redPacketDialog") != null); // then the red-packet rain
        View rain = ((DialogFragment) main.getFragmentManager().findFragmentByTag("redPacketDialog")).getView();
        // The red-packet rain first shows a 5-second countdown. When it ends, the packet layout
        // becomes visible.
        assertEquals("5s", text(rain, R.id.tvTime));
        waitFor(() -> visible(rain.findViewById(R.id.layoutRedPacket))); // the rain ends: the packet
        click(rain.findViewById(R.id.ivRedPacket));
        // next prints the pos_id extra as null: this tap starts the page without a position id,
        // unlike the floating icon's tap.
        assertEquals("ADWebActivity param_pos_id=null param_url=" + AD + "red-packet.html", next());
        View packet = home.findViewById(R.id.flFloating3);
        waitFor(() -> visible(packet));
        click(packet);
        assertEquals("ADWebActivity param_pos_id=home_red_packet param_url=" + AD + "red-packet.html", next());
        click(home.findViewById(R.id.ivCloseFloating3));
        assertEquals(View.GONE, packet.getVisibility());

        PopupWindow before = popup(); // the second floor shows the pull-down surprise
        ((TwoLevelHeader) home.findViewById(R.id.twoLevelHeader)).openTwoLevel(true);
        waitFor(() -> popup() != before && popup().isShowing());
        click(popup().getContentView().findViewById(R.id.ivAdImg));
        assertEquals("ADWebActivity param_pos_id=home_pull_down param_url=" + AD + "pull-down.html", next());

        PopupWindow last = popup();
        // On a second open the same day, the interstitial and the lucky bag come again and must
        // each be closed. Then the red packet's icon shows with no rain dialog.
        open(true); // the same day: no rain, the red packet's icon straight away
        waitFor(() -> popup() != last && popup().isShowing());
        PopupWindow again = popup();
        click(again.getContentView().findViewById(R.id.ivAdClose));
        waitFor(() -> popup() != again && popup().isShowing()); // the lucky bag
        click(popup().getContentView().findViewById(R.id.ivAdClose));
        waitFor(() -> visible(home.findViewById(R.id.flFloating3)));
        assertNull(main.getFragmentManager().findFragmentByTag("redPacketDialog"));
    }

    @Test
    public void columnBottomAdShowsWhenTheTabsReachTheTopAndTheFloatingAdMovesAsideWhileAFingerMoves() {
        // Records each request the app sends to ad/probe as a map of its parameters, so shown ads
        // can be counted at the end.
        List<Map<String, String>> shown = ServerProbe.calls(server, "ad", "probe");
        open(true);
        View bottomAd = home.findViewById(R.id.flColumnBottomAd);
        AppBarLayout bar = home.findViewById(R.id.appBarLayout);
        assertEquals(View.GONE, bottomAd.getVisibility());
        // The app bar is collapsed without animation. The bottom ad appears once the tabs reach
        // the top.
        bar.setExpanded(false, false);
        waitFor(() -> visible(bottomAd));
        View search = home.findViewById(R.id.flSearch);
        int[] tabsAt = new int[2], searchAt = new int[2];
        home.findViewById(R.id.indicator).getLocationInWindow(tabsAt);
        search.getLocationInWindow(searchAt);
        // The tabs' top must be at or below the search bar's bottom, so the search bar never
        // covers them.
        assertTrue(tabsAt[1] >= searchAt[1] + search.getHeight()); // the tabs stop below the search bar
        tap(bottomAd);
        assertEquals("ADWebActivity param_pos_id=home_column_bottom param_url=" + AD + "column-bottom.html", next());
        bar.setExpanded(true, false);
        waitFor(() -> !visible(bottomAd));

        View floating = home.findViewById(R.id.dragFloatAd3);
        assertTrue(visible(floating));
        tap(floating);
        assertEquals("ADWebActivity param_pos_id=home_floating param_url=" + AD + "floating.html", next());
        long now = SystemClock.uptimeMillis();
        // A move event dispatched through the activity shifts the floating ad to the right. The
        // matching ACTION_UP brings it back to zero.
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 300, 0));
        waitFor(() -> floating.getTranslationX() > 0);
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 300, 0));
        waitFor(() -> floating.getTranslationX() == 0);
        click(home.findViewById(R.id.ivCloseFloatAd3));
        assertEquals(View.GONE, floating.getVisibility());
        // next consumed every earlier start, so null means closing the floating ad started no
        // page.
        assertNull(shadowOf(main).getNextStartedActivity());
        for (String ad : new String[]{"home_column_bottom", "home_floating"}) { // reported once a load
            // Each ad is reported exactly once, even though the bar was collapsed and expanded and
            // the ad was tapped.
            assertEquals(ad, 1, shown.stream().filter(call -> ad.equals(call.get("posid"))).count());
        }
    }
}
