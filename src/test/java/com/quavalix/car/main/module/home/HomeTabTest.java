/*
 * Robolectric tests for the home tab, built on HomeTestCase's helpers (open, topList, pager, feed,
 * tabPage, row, text, next and the mobile site prefix M) and run against the seeded test server.
 * ServerProbe.calls returns the parameters of each request the server gets for an API method, and
 * the tests read these lists after waiting, so they fill as requests arrive. The tests cover the
 * page's load, its pull-to-refresh and its fallback to the cache and then to the error view, the
 * recommend feed's banner and each row kind, a second story tab that loads more, the top rows, the
 * search entry and the version check. A "carHistory" preference seeded before opening supplies the
 * browsed series ids that the index request sends.
 */
package com.quavalix.car.main.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavalix.car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.ycr.common.constants.ApiConstants;
import com.ycr.common.utils.net.AutoNetUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import apiserver.ServerProbe;

public class HomeTabTest extends HomeTestCase {
    /**
     * The seed's home search word, shown in the home search box and on the 精选 tab and passed on to
     * search.
     */
    private static final String WORD = "混动SUV怎么选";

    @Test
    public void homePageLoadsThenRefreshesAndShowsItsCacheOrItsErrorViewWhenTheServerFails() throws Exception {
        // The stored ids keep a trailing comma, and the index request sends them without it, as
        // "403,401".
        app.getSharedPreferences("iia_sp", 0).edit().putString("carHistory", "403,401,").commit();
        List<Map<String, String>> index = ServerProbe.calls(server, "index", "index");
        open(true);
        // With history seeded the top list has four rows; the version test, which seeds none, sees
        // three.
        waitFor(() -> topList().getAdapter().getItemCount() == 4);
        assertEquals("403,401", index.get(0).get("ids"));
        assertEquals(WORD, text(home, R.id.tvSearchText));
        assertEquals(4, pager().getAdapter().getCount());
        // The inquiry address constant is checked only after the home answer has loaded.
        assertEquals(M + "enquiry/?from=home", ApiConstants.INQUER_PRICE);
        // The home tab paints the status bar in this colour; another tab restores the app's
        // colour, and coming back paints it again.
        int homeColor = Color.parseColor("#1E6FD9");
        assertEquals(homeColor, main.getWindow().getStatusBarColor());
        tapBottomTab(main, "精选"); // the home word shows there too; the status bar is the app's again
        assertEquals(WORD, ((TextView) main.findViewById(R.id.tvChoiceSearch)).getText().toString());
        assertNotEquals(homeColor, main.getWindow().getStatusBarColor());
        tapBottomTab(main, "首页");
        assertEquals(homeColor, main.getWindow().getStatusBarColor());

        // a pull reloads the page and the tab shown
        List<Map<String, String>> recommend = ServerProbe.calls(server, "column", "recommend");
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        waitFor(() -> feed(0).getAdapter().getItemCount() == 11); // the tab's first answer finishes the header
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // 800 ms on, which would end a pull it meets
        // autoRefresh starts the pull without a gesture; the wait needs a second index call, a
        // recommend call and the refresh state back at None.
        refresh.autoRefresh();
        waitFor(() -> index.size() >= 2 && recommend.size() >= 1 && refresh.getState() == RefreshState.None);
        // The recommend request for the refreshed tab carries lastRequestTime.
        assertTrue(recommend.get(0).containsKey("lastRequestTime"));

        server.stop(); // the last page shows while the server can't be reached; without it the error view, whose tap retries
        // Opening again while the server is down shows the toast and the four top rows kept from
        // the last answer.
        open(true);
        waitForToast("网络异常，请检查网络后重试");
        assertEquals(4, topList().getAdapter().getItemCount());
        assertTrue(topList().isShown());
        for (File file : app.getCacheDir().listFiles()) file.delete();
        open(false);
        // With the cache files deleted, this open has no top rows to show.
        assertEquals(0, topList().getAdapter().getItemCount());
        ShadowToast.reset(); // with no tabs, a pull reloads the page and the header finishes
        SmartRefreshLayout pull = home.findViewById(R.id.refreshLayout);
        pull.autoRefresh();
        waitForToast("网络异常，请检查网络后重试");
        waitFor(() -> pull.getState() == RefreshState.None);
        // The same server object is started again on any free port, and the app is pointed at it
        // before the retry tap.
        AutoNetUtil.setHost(server.start(0));
        tap(shown(home, "加载失败，点击重试"));
        // The retry must rebuild both the tab pager and the four top rows.
        waitFor(() -> pager().getAdapter() != null && topList().getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, home.findViewById(R.id.refreshLayout).getVisibility());
    }

    /**
     * The recommend tab's first page has 11 rows, headed by a three-page banner whose live and ad
     * pages open their pages; a table then taps each row kind across both feed pages, and a live
     * row counts down.
     */
    @Test
    public void recommendTabShowsItsBannerAndEveryRowKindWhoseTapsOpenTheirPages() {
        open(true);
        RecyclerView list = feed(0);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        Banner<?, ?> banner = row(list, 0).findViewById(R.id.banner);
        @SuppressWarnings("unchecked")
        BannerAdapter<?, RecyclerView.ViewHolder> pages = (BannerAdapter<?, RecyclerView.ViewHolder>) banner.getAdapter();
        // getRealCount gives the banner's own pages, three, apart from any extra positions the
        // adapter holds.
        assertEquals(3, pages.getRealCount());
        // A holder created and bound by hand reads any banner page without scrolling the banner to
        // it.
        RecyclerView.ViewHolder page = pages.createViewHolder(list, 0);
        pages.bindViewHolder(page, 2); // the second page: a live show to come
        assertEquals("20:00开播", text(page.itemView, R.id.tvLiveTime));
        tap(page.itemView);
        assertEquals("WebLiveShowActivity param_id=504 param_title=新能源技术论坛 param_url=" + M + "live/504.html", next());
        // The same holder, bound at position 3, becomes the focus ad page.
        pages.bindViewHolder(page, 3);
        tap(page.itemView);
        assertEquals("ADWebActivity param_pos_id=home_focus param_url=https://ad.carnews.example/home-focus.html", next());

        View story = row(list, 1);
        assertEquals("1200次浏览", text(story, R.id.tvSource));
        assertEquals("8.6", text(row(list, 8), R.id.tvCoreNum));
        assertEquals("百公里加速", text(row(list, 8), R.id.tvFirstTitle));
        String[][] taps = { // position, view tapped (none: the row), page opened
                {"1", "", "ArticleDetailActivity param_title= param_url=" + M + "story/101.html"},
                {"1", "tvCarName", "CarSeriesDetailActivity param_title=奥岚·星河 param_url=" + M + "series/401.html"},
                {"2", "", "WebVideoActivity param_url=" + M + "video/201.html"},
                {"2", "tvItemTag", "VideoColumnActivity param_column_id=71 param_name=技术讲堂"},
                {"3", "", "WebLiveShowActivity param_id=501 param_title=新车发布会直播 param_url=" + M + "live/501.html"},
                {"4", "tvItemTag", "ArticleColumnActivity param_column_id=51 param_main_column=5 param_title=用车养车"},
                {"5", "tvUserName2", "UserCenterActivity param_name=老司机 param_user_id=3"},
                {"5", "tvUserIcon3", "UserCenterActivity param_name=试驾达人 param_user_id=4"},
                {"6", "", "CommunityDetailActivity param_url=" + M + "community/601.html"},
                {"7", "tvFastNews", "ArticleDetailActivity param_title= param_url=" + M + "story/701.html"},
                {"7", "ivFastNews", "FastNewsListActivity"},
                {"8", "", "EvaluationActivity param_url=" + M + "evaluation/801.html"},
                {"9", "", "ADWebActivity param_pos_id=home_feed_1 param_url=https://ad.carnews.example/home-feed-1.html"},
                {"10", "tvItemTag", "EvaluationListActivity"},
                {"11", "", "WebVideoActivity param_url=" + M + "video/202.html"},
                {"12", "", "WebLiveShowActivity param_id=502 param_title=车展现场探馆 param_url=" + M + "live/502.html"},
                {"13", "", "WebLiveShowActivity param_id=503 param_title=越野车型对比回放 param_url=" + M + "live/503.html"},
                {"14", "", "CommunityDetailActivity param_url=" + M + "community/602.html"},
                {"15", "", "ArticleDetailActivity param_title= param_url=" + M + "story/902.html"},
                {"16", "", "ADWebActivity param_pos_id=home_feed_3 param_url=https://ad.carnews.example/home-feed-3.html"},
                {"17", "", "ArticleDetailActivity param_title= param_url=" + M + "story/904.html"},
                {"18", "", "ADWebActivity param_pos_id=home_feed_5 param_url=https://ad.carnews.example/home-feed-5.html"},
        };
        SmartRefreshLayout more = tabPage(0).findViewById(R.id.feedRefreshLayout);
        for (String[] step : taps) {
            // Rows from position 11 onwards come on the second page, so it is loaded once before
            // that step, bringing the list to 19 rows.
            if (step[0].equals("11")) { // the second page
                more.autoLoadMore();
                waitFor(() -> list.getAdapter().getItemCount() == 19 && more.getState() == RefreshState.None);
            }
            View row = row(list, Integer.parseInt(step[0]));
            // The view name in the table is turned into an id with getIdentifier; an empty name
            // taps the row itself.
            tap(step[1].isEmpty() ? row : row.findViewById(main.getResources().getIdentifier(step[1], "id", main.getPackageName())));
            // The message names the position and the view, so a failing step can be told apart in
            // the report.
            assertEquals(step[0] + " " + step[1], step[2], next());
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivHollowBg).getVisibility()); // the see-through ad's picture

        // Row 3 is the live show to come, whose text starts at 01:29 before the show and must
        // change as it ticks down.
        list.scrollToPosition(3); // the live show to come counts down
        waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        TextView countDown = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvLiveTime);
        String first = countDown.getText().toString();
        assertTrue(first, first.startsWith("距开播：01:29:"));
        waitFor(() -> !countDown.getText().toString().equals(first));

        tap(row(list, 1).findViewById(R.id.tvItemTag)); // a 精选 column: the 精选 tab shows it
        ViewPager columns = main.findViewById(R.id.choiceViewPager);
        // The column opens as page 1 of the 精选 pager, and the second bottom tab is selected.
        waitFor(() -> columns.getAdapter() != null && columns.getCurrentItem() == 1);
        assertTrue(((ViewGroup) main.findViewById(R.id.bottomTab)).getChildAt(1).isSelected());
    }

    /**
     * Tapping "新车" moves the pager to page 1, whose feed loads 10 rows, then 12 after one
     * load-more; a second load-more finds nothing and the count stays at 12.
     */
    @Test
    public void anotherStoryTabShowsItsFeedAndLoadsMore() {
        open(true);
        tap(titled(home.findViewById(R.id.indicator), "新车"));
        waitFor(() -> pager().getCurrentItem() == 1);
        RecyclerView list = feed(1);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("奥岚·星河 新车到店实拍（1）", text(row(list, 0), R.id.tvTitle));
        SmartRefreshLayout more = tabPage(1).findViewById(R.id.feedRefreshLayout);
        more.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12 && more.getState() == RefreshState.None);
        assertEquals("松涛·云杉 新车到店实拍（12）", text(row(list, 11), R.id.tvTitle));
        more.autoLoadMore();
        waitForToast("暂无更多~");
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /**
     * With history "403,401," the history row lists 松涛·云杉 first; its entries and its more link, a
     * navigation row, a hot car and the banner ad each open their page, and the banner's display
     * is reported to the ad probe.
     */
    @Test
    public void topRowsOpenTheBrowsedSeriesTheHistoryAColumnAHotCarAndTheBannerAd() {
        app.getSharedPreferences("iia_sp", 0).edit().putString("carHistory", "403,401,").commit();
        // Records the calls to the ad probe, read at the end for the banner's position id.
        List<Map<String, String>> shown = ServerProbe.calls(server, "ad", "probe");
        open(true);
        waitFor(() -> topList().getAdapter().getItemCount() == 4);
        LinearLayout browsed = row(topList(), 0).findViewById(R.id.llHistory);
        assertEquals("松涛·云杉", ((TextView) browsed.getChildAt(0)).getText().toString());
        tap(browsed.getChildAt(1));
        assertEquals("CarSeriesDetailActivity param_title=奥岚·星河 param_url=" + M + "series/401.html", next());
        tap(row(topList(), 0).findViewById(R.id.tvHistoryMore));
        assertEquals("BrowseCarHistoryActivity", next());
        // The inner row is found with the same row helper, which needs a RecyclerView, hence the
        // nested call.
        tap(row(row(topList(), 1).findViewById(R.id.rvRowList), 1));
        assertEquals("CommH5Activity param_title=降价 param_url=" + M + "nav/price.html", next());
        RecyclerView hotCars = row(topList(), 2).findViewById(R.id.rvRowList);
        tap(row(hotCars, 1));
        assertEquals("CarSeriesDetailActivity param_title=松涛·云杉 param_url=" + M + "series/403.html", next());
        @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> cars = hotCars.getAdapter();
        // A holder of the first car's view type is bound to position 0 and then to 1, as the list
        // does when it reuses a holder.
        RecyclerView.ViewHolder recycled = cars.createViewHolder(hotCars, cars.getItemViewType(0));
        cars.bindViewHolder(recycled, 0); // the first car's holder, bound again further on, loses the first's margin
        cars.bindViewHolder(recycled, 1);
        assertEquals(0, ((RecyclerView.LayoutParams) recycled.itemView.getLayoutParams()).leftMargin);
        tap(row(topList(), 3));
        assertEquals("ADWebActivity param_pos_id=home_banner param_url=https://ad.carnews.example/home-banner.html", next());
        // Waits for a probe call whose posid is home_banner.
        waitFor(() -> shown.stream().anyMatch(call -> "home_banner".equals(call.get("posid"))));
    }

    @Test
    public void searchEntryOpensSearchWithTheHomeWord() {
        open(true);
        waitFor(() -> WORD.equals(text(home, R.id.tvSearchText)));
        tap(home.findViewById(R.id.flSearch));
        assertEquals("SearchActivity param_is_hint=true param_keyword=" + WORD, next());
    }

    @Test
    public void versionCheckOffersTheUpdateOnlyWhenTheServersVersionIsNewer() {
        List<Map<String, String>> checks = ServerProbe.calls(server, "index", "version");
        open(true);
        // Exactly one version check per open; the top list is then awaited so the page has
        // finished loading before the dialog check.
        waitFor(() -> checks.size() == 1);
        waitFor(() -> topList().getAdapter().getItemCount() == 3);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog); // the same version as the app's

        ServerProbe.seed(server).getAsJsonObject("home").getAsJsonObject("version").addProperty("versionCode", 2);
        open(true);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the download page as an ACTION_VIEW intent on the main
        // activity.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(M + "app/download.html", download.getDataString());
    }
}
