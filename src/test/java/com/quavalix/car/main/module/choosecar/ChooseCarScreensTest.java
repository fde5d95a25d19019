/*
 * Robolectric tests for three 选车 screens that are each opened straight from their own entry point:
 * the new-car list fragment, the brand story activity and the browsing history activity, all run
 * against the test API server that ApiTestCase provides. A test sets `from`, calls a screen's
 * showActivity on it, and then `started` takes the intent that call recorded and builds the real
 * activity from it. `nextFrom` reduces whatever a screen opens next to its short class name and
 * its param_url extra, so each assertion can compare one string. `visitSeries` drives the series
 * web page's bridge far enough to record a visit, and the history test then lists those visits.
 */
package com.quavalix.car.main.module.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.main.module.choosecar.activity.BrandStoryActivity;
import com.quavalix.car.main.module.choosecar.activity.BrowseCarHistoryActivity;
import com.quavalix.car.main.module.choosecar.fragment.NewCarListFragment;
import com.ycr.common.webview.WTSWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import apiserver.ServerProbe;

/** The 选车 screens that nothing in the app opens yet, each from its own entry. */
public class ChooseCarScreensTest extends ApiTestCase {
    /**
     * The launching activity whose shadow records the intents that showActivity sends; every test
     * that calls `started` must assign it first.
     */
    private Activity from;

    /** Starts the activity the way its showActivity asked for. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T started(Class<T> type) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call to
        // `started` uses up exactly one launch.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once with the class that was actually opened if showActivity started some other
        // screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent hands the activity the same extras showActivity put
        // in, so it reads its arguments the way it does in the app.
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    private String nextFrom(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The regex drops everything up to the last dot, so a component such as
        // ".comm.commonpage.activity.CarSeriesDetailActivity" becomes "CarSeriesDetailActivity";
        // an intent without param_url prints "null", which the login check below relies on.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra("param_url");
    }

    /** The rows' texts of the view id, in list order. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Every position must already have a laid-out holder, or findViewHolderForAdapterPosition
        // returns null; callers wait for that before reading texts.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A finger drag on the view by dy pixels. */
    private static void drag(View view, float dy) {
        // Starts near the top for a downward pull and near the bottom for an upward one, so the
        // whole gesture stays inside the view: dy 300 goes from y 10 to 310, and dy -300 on a
        // 500-pixel view goes from 490 to 190.
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Two move events, at a quarter and then at the full distance, let the view see the drag
        // progress rather than a single jump.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, y + dy / 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 50, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }

    /**
     * Adds the fragment for the month to the host's content and returns its view once the first
     * row is on screen; commitNow makes the view exist before it is looked up.
     */
    private View newCarList(FragmentActivity host, String month) {
        Fragment fragment = NewCarListFragment.getInstance(month);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // An item count alone is not enough, because the tests read row 0's views right away, and
        // that needs its holder to be laid out.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return fragment.getView();
    }

    /**
     * With the month set, the list shows that month's three cars; rows open the series and story
     * pages, and following needs a login and survives a pull-to-refresh.
     */
    @Test
    public void newCarsOfAMonthRefreshOpenAndAreFollowedThenUnfollowed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View page = newCarList(host, "2024-06");
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(List.of("奥岚·星河", "松涛·云杉", "东岳·青松"), texts(list, R.id.tvCarName));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // In the month list, rows hide their date; the all-months list further down shows it.
        assertEquals(View.GONE, row.findViewById(R.id.tvCarDate).getVisibility());
        // The second car has no story, so its story link is gone, while the first car's link is
        // tapped below.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCarStory).getVisibility());
        tap(row);
        assertEquals("CarSeriesDetailActivity https://m.carnews.example/series/401.html", nextFrom(host));
        tap(row.findViewById(R.id.tvCarStory));
        assertEquals("ArticleDetailActivity https://m.carnews.example/story/601.html", nextFrom(host));

        TextView follow = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvFollow);
        tap(follow);
        // While logged out, the follow tap opens the login screen instead; after loginAs the same
        // view follows.
        assertEquals("LoginActivity null", nextFrom(host));
        loginAs("1");
        tap(follow);
        waitForToast("已关注");
        assertEquals("已关注", follow.getText().toString());
        // pulled down: the list comes again from the server, which keeps the follow
        CountDownLatch answer = ServerProbe.hold(server, "selectCar", "newCarList");
        // A 300-pixel downward drag on the refresh layout starts the pull, and the answer held
        // back by the server keeps "正在刷新..." on screen long enough to check it.
        drag(page.findViewById(R.id.refreshLayout), 300);
        assertEquals(View.VISIBLE, shown(page, "正在刷新...").getVisibility());
        // Releasing the latch lets the held answer through, after which the refreshing text must
        // disappear.
        answer.countDown();
        waitFor(() -> shown(page, "正在刷新...") == null);
        // The holder is fetched again because the refresh rebinds the rows, so the view taken
        // before the pull may no longer belong to row 2.
        TextView followAgain = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvFollow);
        assertEquals("已关注", followAgain.getText().toString());
        tap(followAgain);
        waitForToast("已取消");
        assertEquals("关注", followAgain.getText().toString());

        // without a month: every month's new cars, each row with its date
        View all = newCarList(Robolectric.buildActivity(FragmentActivity.class).setup().get(), null);
        RecyclerView allList = all.findViewById(R.id.recyclerView);
        // A null month lists every month: 6 rows here against 3 for 2024-06.
        assertEquals(6, allList.getAdapter().getItemCount());
        assertEquals("2024-06-18", ((TextView) allList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCarDate)).getText().toString());

        // a month without new cars, then no server: the page in front says so
        Fragment none = NewCarListFragment.getInstance("1999-01");
        // Added on top of the host that already holds the first list; the toast and the empty text
        // come from this new fragment.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, none).commitNow();
        waitForToast("暂无数据");
        TextView empty = (TextView) shown(none.getView(), "暂未查到相关车型~");
        // Masking with HORIZONTAL_GRAVITY_MASK checks only the horizontal centring, whatever the
        // vertical gravity is.
        assertEquals(Gravity.CENTER_HORIZONTAL, empty.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Once the server has stopped, even a month that has cars ends with the network error
        // toast.
        server.stop();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NewCarListFragment.getInstance("2024-06")).commitNow();
        waitForToast("网络异常，请检查网络后重试");
    }

    /**
     * Brand 12 shows its story text and two hot cars, whose rows open their series; brand 22 has
     * no story and gets the server error toast.
     */
    @Test
    public void brandStoryShowsItsTextAndHotCarsAndAMissingStoryIsRefused() {
        from = Robolectric.setupActivity(Activity.class);
        BrandStoryActivity.showActivity(from, "12");
        BrandStoryActivity story = started(BrandStoryActivity.class);
        RecyclerView hotCars = story.findViewById(R.id.recyclerView);
        // Waits for the holder at position 1 as well, because that row is tapped below.
        waitFor(() -> hotCars.getAdapter().getItemCount() == 2 && hotCars.findViewHolderForAdapterPosition(1) != null);
        assertEquals("　　奥岚创立于2009年，专注于城市SUV，以舒适的底盘调校和宽敞的空间见长。",
                ((TextView) story.findViewById(R.id.tvBrandStory)).getText().toString());
        assertEquals(List.of("奥岚·星河", "奥岚·晨曦"), texts(hotCars, R.id.tvCarName));
        tap(hotCars.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("CarSeriesDetailActivity https://m.carnews.example/series/402.html", nextFrom(story));

        BrandStoryActivity.showActivity(from, "22");
        started(BrandStoryActivity.class);
        waitForToast("服务器繁忙，请稍后重试~");
    }

    /** Opens the series page and lets its page report the series id, as the page does on loading. */
    private void visitSeries(String id) throws Exception {
        // The series page is opened through `from`, so `started` finds its intent there.
        CarSeriesDetailActivity.showActivity(from, "https://m.carnews.example/series/" + id + ".html");
        WTSWebView web = started(CarSeriesDetailActivity.class).findViewById(R.id.webView);
        pageFinished(web); // the app then asks: setSessionId, backWhere title, backWhere bid, AppGetShared
        // The bridge's requests are numbered in the order they are sent, and the last one is the
        // AppGetShared call.
        String last = lastMessageToPage(web).getString("callbackId");
        // Takes the number after the underscore and subtracts one to reach the "backWhere bid"
        // request: a last callbackId ending in 4 gives bid 3.
        int bid = Integer.parseInt(last.substring(last.indexOf('_') + 1)) - 1;
        // Answering that request with the series id is the page's report that the test relies on
        // to record the visit in the browsing history.
        pageSends(web, new JSONObject().put("responseId", "native_" + bid).put("responseData", id).toString());
    }

    /**
     * Visits 401 and then 404, so the history lists 404's 东岳·青松 above 401's 奥岚·星河; the list has no
     * second page, and clearing the stored history leaves the empty page.
     */
    @Test
    public void browsingHistoryListsTheVisitedSeriesNewestFirst() throws Exception {
        from = Robolectric.setupActivity(Activity.class);
        visitSeries("401");
        visitSeries("404");
        BrowseCarHistoryActivity.showActivity(from);
        BrowseCarHistoryActivity history = started(BrowseCarHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("东岳·青松", "奥岚·星河"), texts(list, R.id.tvCarName));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("CarSeriesDetailActivity https://m.carnews.example/series/404.html", nextFrom(history));
        // An upward drag of 300 pixels asks for more rows, and the two-row history has none, hence
        // the toast.
        drag(history.findViewById(R.id.refreshLayout), -300);
        assertEquals("暂无更多~", ShadowToast.getTextOfLatestToast());

        // Removing "carHistory" from the "iia_sp" preferences clears the history that the visits
        // built.
        app.getSharedPreferences("iia_sp", 0).edit().remove("carHistory").commit();
        BrowseCarHistoryActivity.showActivity(from);
        BrowseCarHistoryActivity empty = started(BrowseCarHistoryActivity.class);
        waitFor(() -> shown(empty.findViewById(android.R.id.content), "暂无浏览记录~") != null);
        // The empty page opens nothing by itself.
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

}
