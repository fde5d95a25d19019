/*
 * Robolectric tests for the 选车 tab of MainActivity against the seeded test server: the loaded
 * list, its letter headers and the letter bar, the pages its rows open, and the fallback to cache
 * and then to an error view when the server is down. `openTab` builds a new main activity, taps
 * the tab and stores the list and the fragment's view in fields, which every later helper reads,
 * so the helpers always refer to the latest tab. The seed gives five header rows followed by the
 * twelve brands in BRANDS order, so brand i sits at position HEADERS + i. Each controller is kept
 * and destroyed after the test, because a test may open the tab several times.
 */
package com.quavalix.car.main.module.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.comm.module.search.activity.SearchActivity;
import com.quavalix.car.main.MainActivity;
import com.quavalix.car.main.module.choosecar.activity.CarSeriesListActivity;
import com.quavalix.car.main.module.choosecar.fragment.ChooseCarFragment;
import com.ycr.common.utils.net.AutoNetUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import apiserver.ApiServer;

public class ChooseCarTabTest extends ApiTestCase {
    /** The seed's brands, sorted by initial and then by pinyin. */
    private static final List<String> BRANDS = Arrays.asList("安途", "奥岚", "碧澄", "泊远", "德锐", "东岳", "禾川",
            "澜舟", "明川", "松涛", "星澜", "织星");
    /**
     * The number of rows above the first brand; the first test checks their view types one by one.
     */
    private static final int HEADERS = 5;

    /**
     * One entry per openTab call; earlier activities stay alive until closeMain destroys them all.
     */
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();
    private MainActivity main;
    private RecyclerView list;
    private View tab;

    @After
    public void closeMain() {
        for (ActivityController<MainActivity> controller : controllers) controller.destroy();
    }

    /** Starts the main screen and taps its 选车 tab. */
    private void openTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        main = controller.get();
        tapBottomTab(main, "选车");
        // Reassigned on every call, so after a second openTab the helpers no longer see the first
        // activity's list.
        list = main.findViewById(R.id.rvChooseCarList);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChooseCarFragment) tab = fragment.getView();
        }
    }

    /** The brand names of the list's brand rows, as bound. */
    private List<String> brandNames() {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = adapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only rows of view type 262 add a name; the header rows above the brands are skipped.
            if (adapter.getItemViewType(i) != 262) continue;
            // A holder created and bound outside the layout gives the bound text for any position,
            // including rows scrolled off screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 262);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tvBrandName)).getText().toString());
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter() {
        return list.getAdapter();
    }

    /** The row at the position, laid out in the list. */
    private View row(int position) {
        // A holder exists only for a row that has been laid out, so the list is scrolled there
        // first.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private LinearLayoutManager manager() {
        return (LinearLayoutManager) list.getLayoutManager();
    }

    /** The page the tab opened last: its class and its extras, sorted by name. */
    private String next() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        StringBuilder text = new StringBuilder(intent.getComponent().getClassName());
        // Sorting the extra keys with a TreeSet keeps the string stable: an ad opening renders as
        // "param_pos_id=… param_url=…" whatever order the extras were put in.
        for (String key : new TreeSet<>(intent.getExtras().keySet())) text.append(' ').append(key).append('=').append(intent.getExtras().get(key));
        return text.toString();
    }

    private static void touch(View view, int action, float y) {
        // The event goes to the middle of the view's width at the given height, with time 0 for
        // both down and up.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, y, 0));
    }

    @Test
    public void loadsHeaderRowsAndSortedBrandsUnderLetterHeadersElseTheCacheOrTheErrorView() throws Exception {
        openTab();
        // Five header rows plus twelve brands: 17 items once the answer is bound.
        waitFor(() -> adapter().getItemCount() == HEADERS + BRANDS.size());
        int[] types = {256, 258, 259, 260, 261};
        for (int i = 0; i < types.length; i++) assertEquals(types[i], adapter().getItemViewType(i));
        assertEquals(BRANDS, brandNames());
        assertEquals("热门SUV", ((TextView) tab.findViewById(R.id.tvSearchText)).getText().toString());
        // a letter's header sits above its first brand only: 安途 and 碧澄 start A and B, 奥岚 follows 安途
        manager().scrollToPositionWithOffset(HEADERS, 0);
        waitFor(() -> manager().findFirstVisibleItemPosition() == HEADERS);
        View first = row(HEADERS);
        // A top decoration height above zero means a letter header is drawn over that row.
        assertTrue(manager().getTopDecorationHeight(first) > 0);
        assertEquals(0, manager().getTopDecorationHeight(row(HEADERS + 1)));
        assertTrue(manager().getTopDecorationHeight(row(HEADERS + 2)) > 0);

        // the server can't be reached: the last answer shows again; without it, the error view, which retries
        server.stop();
        // With the server stopped, the new tab shows the error toast and still fills to 17 rows
        // from the answer stored on the first load.
        openTab();
        waitFor(() -> "网络异常，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> adapter().getItemCount() == HEADERS + BRANDS.size());
        // Deleting every file in the cache directory removes that stored answer, so the next open
        // has nothing to fall back on.
        for (File file : app.getCacheDir().listFiles()) file.delete();
        openTab();
        View tabRoot = tab.findViewById(R.id.flSearch).getRootView();
        waitFor(() -> shown(tabRoot, "加载失败，点击重试") != null);
        // The error view replaces the list, which stays empty.
        assertEquals(0, adapter().getItemCount());
        // A fresh server is started on any free port and AutoNetUtil.setHost points the app at it,
        // so the retry tap can load.
        server = new ApiServer();
        AutoNetUtil.setHost(server.start(0));
        tap(shown(tabRoot, "加载失败，点击重试"));
        waitFor(() -> adapter().getItemCount() == HEADERS + BRANDS.size());
        // After the retry, the list is shown again with all 17 rows.
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /**
     * The letter bar appears only once the list has scrolled past the header rows; touching a
     * letter shows it as a tip and jumps to its first brand, and header rows, brand rows and the
     * search entry each open their own page.
     */
    @Test
    public void letterBarPastTheHeadersJumpsToALetterAndRowsOpenTheirPages() {
        openTab();
        waitFor(() -> adapter().getItemCount() == HEADERS + BRANDS.size());
        View bar = main.findViewById(R.id.quickLocationBar);
        TextView tip = main.findViewById(R.id.tvTipTag);
        assertEquals(View.GONE, bar.getVisibility());
        // Scrolling far past the end is what reveals the bar; scrolling back to the top hides it
        // again below.
        list.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, bar.getVisibility());
        waitFor(() -> bar.getHeight() > 0);
        // The bar's height is split into 26 letter slots, and 3.5/26 is the middle of the fourth
        // slot, D: on a 520-pixel bar that is y 70, inside 60–80.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getHeight() * 3.5f / 26); // D
        assertEquals("D", tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());
        // 德锐 is at index 4 in BRANDS, so the first D row is position 5 + 4 = 9.
        int firstD = HEADERS + BRANDS.indexOf("德锐");
        waitFor(() -> manager().findFirstVisibleItemPosition() == firstD);
        touch(bar, MotionEvent.ACTION_UP, bar.getHeight() * 3.5f / 26);
        assertEquals(View.GONE, tip.getVisibility());

        tap(row(firstD));
        // The brand row opens its series list with the brand's id from the seed in params_id.
        assertEquals(CarSeriesListActivity.class.getName() + " params_id=18", next());
        list.scrollBy(0, -100000);
        assertEquals(View.GONE, bar.getVisibility());

        // Row 1 carries the top ad image, row 2 the horizontal hot-brand list and row 3 the car
        // views; each is tapped in turn.
        tap(row(1).findViewById(R.id.ivAdImg));
        assertEquals(ADWebActivity.class.getName() + " param_pos_id=choosecar_top param_url=https://m.carnews.example/ad/choosecar.html",
                next());
        tap(row(3).findViewById(R.id.llCarView1));
        assertEquals(CarSeriesDetailActivity.class.getName() + " param_title= param_url=https://m.carnews.example/series/404.html", next());
        RecyclerView hotBrands = row(2).findViewById(R.id.rvHorizonList);
        // The inner horizontal list lays out on its own, so its first child is awaited before it
        // is tapped.
        waitFor(() -> hotBrands.getChildCount() > 0);
        tap(hotBrands.getChildAt(0));
        assertEquals(CarSeriesListActivity.class.getName() + " params_id=12", next());
        tap(tab.findViewById(R.id.flSearch));
        // The search entry passes its shown word as the keyword with param_is_hint=true.
        assertEquals(SearchActivity.class.getName() + " param_is_hint=true param_keyword=热门SUV", next());
    }
}
