/*
 * Turns vertical drags that the wrapped child can't scroll into pull gestures. Every touch passes
 * through track, which decides when a drag starts; from then on onInterceptTouchEvent takes the
 * gesture from the child and onTouchEvent moves the child at half the finger's distance. On lift,
 * release compares the total distance with mTrigger and may show the header or footer and call the
 * listener. mRefreshing and mLoadingMore stay set until the matching finish call, so pulls made
 * meanwhile do nothing.
 */
package com.ycr;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavalix.car.R;

/**
 * Pull-to-refresh around one scrolling child: pulling down past the top (by more than the
 * trigger distance) refreshes, pulling up at the bottom loads more while load-more is enabled.
 * The listener is told once per pull; finishRefreshing / finishLoadmore end the state.
 * Load-more can be switched off in the layout (app:tr_enable_loadmore="false").
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static final int TRIGGER_DP = 60;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mTrigger;
    private RefreshListenerAdapter mListener;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private boolean mDragging;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger distance in pixels, also the height of header and footer: 60 dp at density 3
        // is 180 px; it must be set before state() runs.
        mTrigger = (int) (TRIGGER_DP * getResources().getDisplayMetrics().density);
        mHeader = state(context, "正在刷新...", Gravity.TOP);
        mFooter = state(context, "正在加载...", Gravity.BOTTOM);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwinklingRefreshLayout);
        // The layout attribute overrides the field's default; when it is absent, load-more stays
        // on.
        mEnableLoadmore = a.getBoolean(R.styleable.TwinklingRefreshLayout_tr_enable_loadmore, true);
        a.recycle();
    }

    private TextView state(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, R.color.COMM_999999));
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger, gravity));
        return view;
    }

    /**
     * Header and footer are skipped wherever they sit; the first other child is the content, and
     * null comes back when there is none.
     */
    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) return child;
        }
        return null;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void finishRefreshing() {
        mRefreshing = false;
        mHeader.setVisibility(GONE);
    }

    public void finishLoadmore() {
        mLoadingMore = false;
        mFooter.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        // Once a pull is recognised the child stops getting the gesture and onTouchEvent receives
        // the rest.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        // Claiming DOWN keeps the following moves coming here when no child took the touch, so a
        // pull can still start on an empty area.
        if (!mDragging) return event.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
        float dy = event.getY() - mDownY;
        View target = target();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            if (target != null) target.setTranslationY(dy / 2);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mDragging = false;
            if (target != null) target.setTranslationY(0);
            // A cancelled gesture only snaps the child back; only a lifted finger can refresh or
            // load more.
            if (action == MotionEvent.ACTION_UP) release(dy);
        }
        return true;
    }

    /** A drag starts once the finger moves past the slop toward an edge the child can't scroll past. */
    private void track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mDragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            View target = target();
            float dy = event.getY() - mDownY;
            // canScrollVertically(-1) false means the child is at its top; with no child any pull
            // counts.
            boolean pullDown = dy > mTouchSlop && (target == null || !target.canScrollVertically(-1));
            boolean pullUp = dy < -mTouchSlop && mEnableLoadmore && (target == null || !target.canScrollVertically(1));
            mDragging = pullDown || pullUp;
        }
    }

    private void release(float dy) {
        // With mTrigger 180, lifting 200 px below the down point refreshes and 100 px does
        // nothing; another refresh waits for finishRefreshing.
        if (dy >= mTrigger && !mRefreshing) {
            mRefreshing = true;
            mHeader.setVisibility(VISIBLE);
            if (mListener != null) mListener.onRefresh(this);
        } else if (dy <= -mTrigger && mEnableLoadmore && !mLoadingMore) {
            mLoadingMore = true;
            mFooter.setVisibility(VISIBLE);
            if (mListener != null) mListener.onLoadMore(this);
        }
    }
}
