/*
 * Base class for the home-screen tests. Each test calls open, which builds MainActivity through
 * Robolectric, keeps the HomeFragment's root view in home, and waits until either the pager has an
 * adapter or the failure text shows. The pager, list and tab-page helpers all read from that
 * stored view, so they work only after open. Before each test the two helper singletons are reset
 * with null, so one test's choice or search does not leak into the next. After each test the
 * activity is destroyed. next reduces the last started intent to one comparable string.
 */
package com.quavalix.car.main.module.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.main.MainActivity;
import com.quavalix.car.main.helper.HomeSearchSubscriber;
import com.quavalix.car.main.helper.ToChoiceColumnHelper;
import com.quavalix.car.main.module.home.fragment.HomeFragment;
import com.ycr.common.widget.tablayout.title.SimplePagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.TreeSet;

/** The main screen with its 首页 tab, and what the home tests look at on it. */
public abstract class HomeTestCase extends ApiTestCase {
    /**
     * Prefix the tests join with a path to build the page URL they expect in a started intent's
     * extras.
     */
    protected static final String M = "https://m.carnews.example/";
    /**
     * Kept so the activity can be destroyed both by a second open and after the test.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;
    /**
     * Root view of the HomeFragment, set by open; every finder below starts from it.
     */
    protected View home;

    @Before
    public void clearHelpers() {
        // Both singletons keep state across activities, so they are cleared before each test
        // builds a new screen.
        ToChoiceColumnHelper.getInstance().toChoiceColumn(null);
        HomeSearchSubscriber.getInstance().update(null);
    }

    @After
    public void closeMain() {
        // Null when the test never called open.
        if (controller != null) controller.destroy();
    }

    /** Starts the main screen (首页 shows first) and waits for its tabs, or for its error view. */
    protected void open(boolean loads) {
        // A test may open the screen twice (for example, to see a second visit on the same day),
        // so the earlier activity is destroyed first.
        if (controller != null) controller.destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // If more than one HomeFragment is attached, the last one in the manager's list wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) home = fragment.getView();
        }
        // loads picks the condition. With true the test waits for the tabs, seen as the pager
        // gaining an adapter. With false it waits for the retry text, which shows when the first
        // load fails.
        waitFor(() -> loads ? pager().getAdapter() != null : shown(home, "加载失败，点击重试") != null);
    }

    protected ViewPager pager() {
        return home.findViewById(R.id.viewPager);
    }

    protected RecyclerView topList() {
        return home.findViewById(R.id.topList);
    }

    protected View tabPage(int index) {
        // Gives the view of the fragment the adapter returns for that index. This is null until
        // that fragment has built its view, which is why callers wait for it.
        return ((FragmentPagerAdapter) pager().getAdapter()).getItem(index).getView();
    }

    protected RecyclerView feed(int index) {
        return tabPage(index).findViewById(R.id.feedList);
    }

    /** A row of a list, bound as the list binds it (the list may not lay out every row). */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created and bound directly, so any position can be read even when the
        // RecyclerView has not laid it out. The returned view keeps the click listeners the
        // adapter sets while binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The page opened last: its class and its extras, sorted by name. */
    protected String next() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Everything up to the last dot is removed, so a short name such as
        // ".video.WebVideoActivity" becomes "WebVideoActivity".
        StringBuilder text = new StringBuilder(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        if (intent.getExtras() == null) return text.toString();
        // The keys are sorted with a TreeSet so the string does not depend on bundle order, giving
        // for example "UserCenterActivity param_name=老司机 param_user_id=3". A null value is
        // appended as the text null.
        for (String key : new TreeSet<>(intent.getExtras().keySet())) text.append(' ').append(key).append('=').append(intent.getExtras().get(key));
        return text.toString();
    }

    /** The tab title with the text under the view, or null. */
    protected static View titled(View view, String text) {
        // The search is depth-first in child order, so the first matching title found is returned.
        if (view instanceof SimplePagerTitleView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = titled(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
