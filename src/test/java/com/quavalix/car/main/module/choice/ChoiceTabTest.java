/*
 * Robolectric tests for the 精选 tab of MainActivity against the test server inherited from
 * ApiTestCase. The tab's columns feed three views that must agree: the top card list, a ViewPager
 * and a tab strip of SimplePagerTitleView. assertInStep checks all three at once. A column can be
 * requested through ToChoiceColumnHelper, each column page holds a refreshable flow list, and the
 * tab also offers share and search entries. Failures are produced by stopping the server and
 * restarting it, and restartServer points AutoNetUtil at the new host.
 */
package com.quavalix.car.main.module.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.ArticleDetailActivity;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.comm.commonpage.activity.WebVideoActivity;
import com.quavalix.car.comm.module.search.activity.SearchActivity;
import com.quavalix.car.main.MainActivity;
import com.quavalix.car.main.helper.HomeSearchSubscriber;
import com.quavalix.car.main.helper.ToChoiceColumnHelper;
import com.quavalix.car.main.module.choice.adapter.ChoiceFlowPageAdapter;
import com.quavalix.car.main.module.choice.fragment.NewChoiceFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.tablayout.title.SimplePagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import apiserver.ServerProbe;

public class ChoiceTabTest extends ApiTestCase {
    private static final String NET_ERROR = "网络异常，请检查网络后重试";
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Root view of the NewChoiceFragment, found again every time the main screen is rebuilt.
     */
    private View tab;

    @Before
    public void clearHelpers() {
        // Both helpers are singletons that can keep a pending column request or a home search word
        // between tests, so both are cleared with null.
        ToChoiceColumnHelper.getInstance().toChoiceColumn(null);
        HomeSearchSubscriber.getInstance().update(null);
    }

    @After
    public void closeMain() {
        // controller is still null if a test failed before opening the tab.
        if (controller != null) controller.destroy();
    }

    /** Starts the main screen (精选 shows first) and waits for its columns, or its error view. */
    private void openChoiceTab(boolean loads) {
        // Only one MainActivity is kept per test, so an earlier one is destroyed before a new one
        // is built.
        if (controller != null) controller.destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        tapBottomTab(main, "精选");
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewChoiceFragment) tab = fragment.getView();
        }
        // When loading is expected, the test waits for pager pages. Otherwise it waits for the
        // error view, whose tap retries.
        waitFor(() -> loads ? pager().getAdapter().getCount() > 0 : shown(tab, "加载失败，点击重试") != null);
    }

    private void restartServer() throws Exception {
        // The host returned by start is handed to AutoNetUtil so that later requests reach the
        // restarted server.
        AutoNetUtil.setHost(server.start(0));
    }

    private ViewPager pager() {
        return tab.findViewById(R.id.choiceViewPager);
    }

    /** A row of a list, bound as the list binds it (the list may not lay out every row). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creating and binding a holder directly gives a row even when the list has not laid it
        // out. Each call returns a fresh, detached view bound to that position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private View card(int position) {
        return row(tab.findViewById(R.id.topChoiceColumnList), position);
    }

    private List<SimplePagerTitleView> titles() {
        List<SimplePagerTitleView> titles = new ArrayList<>();
        collectTitles(tab.findViewById(R.id.choiceIndicator), titles);
        return titles;
    }

    private static void collectTitles(View view, List<SimplePagerTitleView> into) {
        if (view instanceof SimplePagerTitleView) into.add((SimplePagerTitleView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTitles(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** The pager, the tab strip and the cards all show the column at the index. */
    private void assertInStep(int index) {
        waitFor(() -> pager().getCurrentItem() == index);
        List<SimplePagerTitleView> titles = titles();
        assertEquals(pager().getAdapter().getCount(), titles.size());
        for (int i = 0; i < titles.size(); i++) {
            // The current title is drawn at scale 1 and the others at 0.8. The tolerance absorbs
            // float rounding.
            assertEquals("title " + i, i == index ? 1f : 0.8f, titles.get(i).getScaleX(), 0.001f);
            // The card for the current column hides its shade, and every other card shows it.
            int shade = i == index ? View.GONE : View.VISIBLE;
            assertEquals("card " + i, shade, card(i).findViewById(R.id.viewShade).getVisibility());
        }
    }

    private View page(int index) {
        // The page for an index exists only while the adapter keeps its fragment, so this can be
        // null. One wait below checks for that.
        return ((ChoiceFlowPageAdapter) pager().getAdapter()).getItem(index).getView();
    }

    private RecyclerView list(int index) {
        return page(index).findViewById(R.id.choiceFlowList);
    }

    private String started() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Consumes the next started intent and returns its class name and "param_url", or null if
        // nothing was started. Each check therefore sees only the latest tap.
        return intent == null ? null : intent.getComponent().getClassName() + " " + intent.getStringExtra("param_url");
    }

    @Test
    public void columnsLoadIntoCardsPagerAndTabsAtTheRequestedColumnAndFailuresFallBack() throws Exception {
        server.stop();
        openChoiceTab(false); // nothing cached yet: the error view, whose tap retries
        waitForToast(NET_ERROR);
        // Requested column "12" ends up at index 2 once the columns load, and "13" ends up at
        // index 3 further down.
        ToChoiceColumnHelper.getInstance().toChoiceColumn("12"); // asked for before any columns: shown once they arrive
        restartServer();
        tap(shown(tab, "加载失败，点击重试"));
        waitFor(() -> pager().getAdapter().getCount() == 4);
        // The cards come from the same four columns as the pager.
        assertEquals(4, ((RecyclerView) tab.findViewById(R.id.topChoiceColumnList)).getAdapter().getItemCount());
        assertEquals("试驾评测", ((TextView) card(1).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("开过才知道好不好", ((TextView) card(1).findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("用车百科", titles().get(2).getText().toString());
        assertInStep(2);

        ToChoiceColumnHelper.getInstance().toChoiceColumn("13");
        server.stop(); // the cached columns, at the column asked for
        ShadowToast.reset();
        openChoiceTab(true);
        // The server is down, so the toast appears, yet the four columns shown are the cached
        // ones.
        waitForToast(NET_ERROR);
        assertEquals(4, pager().getAdapter().getCount());
        assertInStep(3);

        restartServer();
        ToChoiceColumnHelper.getInstance().toChoiceColumn("99"); // not a column: the first one
        openChoiceTab(true);
        assertInStep(0);
    }

    @Test
    public void cardsTabTitlesAndRecommendRowsSwitchColumnInStep() {
        openChoiceTab(true);
        tap(card(1));
        assertInStep(1);
        tap(titles().get(3));
        assertInStep(3);
        tap(titles().get(0));
        assertInStep(0);
        waitFor(() -> list(0).getAdapter().getItemCount() > 0);
        tap(row(list(0), 1).findViewById(R.id.tvColumnName)); // a 用车百科 row
        assertInStep(2);
        tap(titles().get(0)); // the page was let go two pages away: it loads again
        waitFor(() -> list(0).getAdapter().getItemCount() > 0);
        tap(row(list(0), 0).findViewById(R.id.ivImageIcon)); // a 试驾评测 row
        assertInStep(1);

        tapBottomTab(main, "我的"); // the home feed asks for a column: the main screen shows 精选 there
        ToChoiceColumnHelper.getInstance().homeToChoiceColumn("13");
        assertTrue(tab.isShown());
        assertInStep(3);
    }

    @Test
    public void columnFlowPagesRefreshesAndShowsEmptyAndErrorStates() throws Exception {
        // The recommend page, index 0, lists rows from several columns, each showing its column
        // name.
        openChoiceTab(true);
        RecyclerView recommend = list(0);
        waitFor(() -> recommend.getAdapter().getItemCount() == 6);
        View first = row(recommend, 0);
        assertEquals("新款紧凑型SUV上市，配置全面升级", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("试驾评测", ((TextView) first.findViewById(R.id.tvColumnName)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivImageIcon).getVisibility());
        assertEquals("1200", ((TextView) first.findViewById(R.id.tvCount)).getText().toString());
        assertEquals("新车试驾报名", ((TextView) row(recommend, 2).findViewById(R.id.tvTitle)).getText().toString());

        SmartRefreshLayout refresh = page(0).findViewById(R.id.refreshLayout);
        // Loading more adds a second page of three rows, going from 6 to 9 rows.
        refresh.autoLoadMore();
        waitFor(() -> recommend.getAdapter().getItemCount() == 9);
        // The test waits until the layout is idle again before starting the next pull.
        waitFor(() -> refresh.getState() == RefreshState.None);
        server.stop(); // a failed pull keeps both pages, and the next page is still the third
        refresh.autoRefresh();
        waitForToast(NET_ERROR);
        waitFor(() -> refresh.getState() == RefreshState.None);
        restartServer();
        refresh.autoLoadMore();
        // The third page is empty, so the toast says there is no more and the count stays at 9.
        waitForToast("暂无更多~");
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(9, recommend.getAdapter().getItemCount());
        refresh.autoRefresh();
        // A successful refresh replaces both pages with the first page alone.
        waitFor(() -> recommend.getAdapter().getItemCount() == 6);

        server.stop();
        tap(titles().get(2)); // 用车百科 (and 新车速递 beside it) fail to load
        waitFor(() -> page(2) != null && shown(page(2), "加载失败，点击重试") != null);
        restartServer();
        tap(shown(page(2), "加载失败，点击重试"));
        // After the retry, column index 2 has four rows of its own.
        waitFor(() -> list(2).getAdapter().getItemCount() == 4);
        View plain = row(list(2), 1); // a column's own rows: the car series, no column name
        assertEquals("速腾", ((TextView) plain.findViewById(R.id.tvCarName)).getText().toString());
        // A column's own rows have no column-name view at all, so the lookup returns null.
        assertNull(plain.findViewById(R.id.tvColumnName));
        View noSeries = row(list(2), 0); // no car series: neither the label nor its icon
        assertEquals(View.GONE, noSeries.findViewById(R.id.tvCarName).getVisibility());
        assertEquals(View.GONE, noSeries.findViewById(R.id.ivLangIcon).getVisibility());

        tap(titles().get(3));
        waitFor(() -> shown(page(3), "加载失败，点击重试") != null);
        ShadowToast.reset();
        tap(shown(page(3), "加载失败，点击重试"));
        // Column index 3 loads successfully but with no rows, so it shows the empty state instead
        // of the error view.
        waitForToast("暂无数据");
        assertTrue(shown(page(3), "暂无数据") != null);
    }

    @Test
    public void rowTapsOpenArticleVideoSeriesAndAdPages() {
        openChoiceTab(true);
        tap(titles().get(1)); // 试驾评测: story 101 (途岳), an ad, video 202
        waitFor(() -> list(1).getAdapter().getItemCount() == 5);
        // Tapping the row body and tapping its car name open different pages, the article and the
        // car series.
        tap(row(list(1), 0));
        assertEquals(ArticleDetailActivity.class.getName() + " https://m.carnews.example/story/101.html", started());
        tap(row(list(1), 0).findViewById(R.id.tvCarName));
        assertEquals(CarSeriesDetailActivity.class.getName() + " https://m.carnews.example/series/301.html", started());
        tap(row(list(1), 2));
        assertEquals(WebVideoActivity.class.getName() + " https://m.carnews.example/video/202.html", started());
        // An ad row opens the ad page with its position id.
        tap(row(list(1), 1));
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(ADWebActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("essence_11_1", ad.getStringExtra("param_pos_id"));
    }

    @Test
    public void shareSendsTheCurrentColumnThroughTheShareDialog() throws Exception {
        server.stop();
        openChoiceTab(false);
        // With no columns loaded, the share button opens no dialog.
        tap(tab.findViewById(R.id.ivChoiceShare)); // no columns: nothing happens
        assertNull(main.getFragmentManager().findFragmentByTag(""));

        restartServer();
        tap(shown(tab, "加载失败，点击重试"));
        waitFor(() -> pager().getAdapter().getCount() == 4);
        tap(titles().get(2));
        tap(tab.findViewById(R.id.ivChoiceShare));
        waitFor(() -> main.getFragmentManager().findFragmentByTag("") != null);
        // Cleared so that the title checked below belongs to this share.
        ShareAction.lastMedia = null;
        tap(((DialogFragment) main.getFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.app_share_wx));
        waitForToast("分享成功");
        // The shared title is the name of the column currently selected.
        assertEquals("用车百科", ((UMWeb) ShareAction.lastMedia).title);
    }

    @Test
    public void searchEntryShowsTheHomeWordAndSearchesWithIt() {
        // The home page response is held back, so the tab opens with no home word yet and the
        // search entry shows its default hint.
        CountDownLatch homePage = ServerProbe.hold(server, "index", "index"); // no home word yet
        openChoiceTab(true);
        TextView search = tab.findViewById(R.id.tvChoiceSearch);
        assertEquals("请输入搜索内容", search.getText().toString());
        tap(tab.findViewById(R.id.flChoiceSearch));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // Without a home word, search opens with no keyword extra.
        assertNull(intent.getStringExtra("param_keyword"));

        // Releasing the held response lets the home word reach both the hint and the keyword
        // passed to search.
        homePage.countDown(); // the home page's word
        waitFor(() -> "混动SUV怎么选".equals(search.getText().toString()));
        tap(tab.findViewById(R.id.flChoiceSearch));
        assertEquals("混动SUV怎么选", shadowOf(main).getNextStartedActivity().getStringExtra("param_keyword"));
    }
}
