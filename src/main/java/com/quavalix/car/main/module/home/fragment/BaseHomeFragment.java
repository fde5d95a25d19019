package com.quavalix.car.main.module.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ycr.common.fragment.BaseInaNetFragment;

/**
 * A tab of the home page's feed. The home page hands each tab its pull-to-refresh layout (the tab
 * finishes it when its refresh is done), the hollow background behind the list and the notice
 * line; a pull refreshes the tab shown.
 */
public abstract class BaseHomeFragment extends BaseInaNetFragment {
    private static final long NOTICE_SHOWS = 2000;

    protected SmartRefreshLayout refresh;
    protected ImageView hollowView;
    protected TextView toastView;
    /** When the feed was last answered (the server's requestTime); the next refresh counts what is new since. */
    protected String lastRequestTime;
    private final Runnable mHideNotice = () -> toastView.setVisibility(View.GONE);

    public void setRefresh(SmartRefreshLayout refresh) {
        this.refresh = refresh;
    }

    public void setHollowView(ImageView hollowView) {
        this.hollowView = hollowView;
    }

    public void setToastView(TextView toastView) {
        this.toastView = toastView;
    }

    /** Reloads the tab's feed from its first page. */
    public abstract void onRefresh();

    /** Tells the user how many new items the refresh brought, for a moment; nothing when none. */
    protected void showNoticeToast(String updateNum) {
        int count;
        try {
            count = TextUtils.isEmpty(updateNum) ? 0 : Integer.parseInt(updateNum);
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (toastView == null || count <= 0) return;
        toastView.setText("为您更新了" + count + "条内容");
        toastView.setVisibility(View.VISIBLE);
        toastView.removeCallbacks(mHideNotice);
        toastView.postDelayed(mHideNotice, NOTICE_SHOWS);
    }
}
