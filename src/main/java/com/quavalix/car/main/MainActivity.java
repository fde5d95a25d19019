/*
 * Builds the main screen's four tabs in a fixed order, then switches between them through showTab,
 * which is reached from the bottom bar's listener, from the 精选 helper callback and from the first
 * draw. The status bar colour follows the current tab: the home colour comes in through EventBus
 * and the default is captured before anything changes it. EventBus registration in initData is
 * paired with unregistering in onDestroy. Activity results and permission results are forwarded to
 * the share and permission libraries, and move and up touches are relayed to a touch subscriber.
 */
package com.quavalix.car.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mx.brisarex.base.BaseActivity;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.dialog.score.GoodPraiseUtil;
import com.quavalix.car.databinding.ActivityMainBinding;
import com.quavalix.car.main.module.choosecar.fragment.ChooseCarFragment;
import com.quavalix.car.main.helper.MainTouchEventSubscriberUtil;
import com.quavalix.car.main.helper.ToChoiceColumnHelper;
import com.quavalix.car.main.module.choice.fragment.NewChoiceFragment;
import com.quavalix.car.main.module.home.fragment.HomeFragment;
import com.quavalix.car.main.module.my.fragment.MyFragment;
import com.quavalix.car.other.event.HomePageEvent;
import com.quavalix.car.other.event.ShowPraiseAppEvent;
import com.quavalix.car.view.navigate.BottomNavigateLayout;
import com.umeng.socialize.UMShareAPI;
import com.ycr.common.utils.promission.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the tab fragments live in flContainer and bottomTab switches them by show/hide,
 * so each tab keeps its view and state.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * The list position of each fragment equals its bottom bar position, because addTab appends to
     * both in the same call.
     */
    private final List<Fragment> mTabs = new ArrayList<>();
    private BottomNavigateLayout mBottomTab;
    /**
     * -1 means no tab has been shown yet, so the first showTab hides nothing.
     */
    private int mCurrentTab = -1;
    /**
     * This is read before any tab changes the bar, and it is restored whenever a tab other than 首页
     * is shown.
     */
    private int mDefaultStatusBarColor;
    /**
     * This stays null until a HomePageEvent arrives, and it is parsed later with Color.parseColor.
     */
    private String mHomeStatusBarColor;

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The helper keeps this callback so code outside the activity can switch to 精选.
        ToChoiceColumnHelper.getInstance().setShowChoiceTab(this::showChoiceTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** The 我的 tab starts third-party sign-in and permission requests on this activity. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** An article closed: the rate-app prompt shows here when it is due. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPraiseApp(ShowPraiseAppEvent event) {
        if (GoodPraiseUtil.getInstance().isShow()) {
            GoodPraiseUtil.getInstance().showPraiseDialog(getFragmentManager());
        }
    }

    /** The home page's colour for the status bar, used while 首页 shows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePage(HomePageEvent event) {
        mHomeStatusBarColor = event.getStatusBarColor();
        setStatusBarColor();
    }

    /** The home page's floating ad hears the finger moving and lifting anywhere on the screen. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            MainTouchEventSubscriberUtil.getInstance().onActionMove();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            MainTouchEventSubscriberUtil.getInstance().onActionUp();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initWidget() {
        // This must run before showTab(0), which sets the status bar colour.
        mDefaultStatusBarColor = getWindow().getStatusBarColor();
        mBottomTab = findViewById(R.id.bottomTab);
        mBottomTab.setOnTabSelectedListener(this::showTab);
        addTab("首页", new HomeFragment());
        addTab("精选", new NewChoiceFragment());
        addTab("选车", new ChooseCarFragment());
        addTab("我的", new MyFragment());
        // With mCurrentTab at -1, this adds HomeFragment under tag "tab0" without hiding anything.
        showTab(0);
    }

    /** The home feed asks for a 精选 column: the 精选 tab shows. */
    private void showChoiceTab() {
        for (int i = 0; i < mTabs.size(); i++) {
            // No break follows: every NewChoiceFragment in the list triggers showTab. Only index 1
            // holds one.
            if (mTabs.get(i) instanceof NewChoiceFragment) showTab(i);
        }
    }

    private void addTab(String text, Fragment fragment) {
        mTabs.add(fragment);
        mBottomTab.addTab(text);
    }

    public void showTab(int index) {
        // Choosing the current tab again returns here, so no transaction runs and the colour is
        // not reapplied.
        if (index < 0 || index >= mTabs.size() || index == mCurrentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentTab >= 0) transaction.hide(mTabs.get(mCurrentTab));
        Fragment fragment = mTabs.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The first visit adds the fragment, for example index 2 under tag "tab2". Later
            // visits only show it.
            transaction.add(R.id.flContainer, fragment, "tab" + index);
        }
        // The commit runs now, so isAdded is already true the next time this tab is chosen.
        transaction.commitNow();
        mCurrentTab = index;
        // This keeps the bar in step when the switch comes from code. mCurrentTab is already set,
        // so a listener call back here for the same index stops at the guard.
        mBottomTab.setSelectedTab(index);
        setStatusBarColor();
    }

    private void setStatusBarColor() {
        // Only a HomeFragment tab takes the home colour. An index of -1 yields false before the
        // list is read.
        boolean home = mCurrentTab >= 0 && mTabs.get(mCurrentTab) instanceof HomeFragment;
        int color = mDefaultStatusBarColor;
        if (home && !TextUtils.isEmpty(mHomeStatusBarColor)) {
            try {
                // A string such as "#FF3300" parses, while a malformed one throws and leaves the
                // default.
                color = Color.parseColor(mHomeStatusBarColor);
            } catch (IllegalArgumentException e) {
                // Not a colour: the default stays.
            }
        }
        // Tabs other than 首页, or a missing home colour, get the colour captured in initWidget.
        getWindow().setStatusBarColor(color);
    }
}
