/*
 * Wraps a HorizontalScrollView around a frame in which an indicator layer lies under a row of
 * title views. setAdapter registers an observer, so build recreates the titles and the indicator
 * each time the adapter notifies a change. After each layout the indicator receives the title
 * positions, and while the pager is idle both the indicator and the scroll snap to the selected
 * index. Page events forwarded from the pager move the indicator and the scroll during drags.
 * onPageSelected re-marks the titles and, when the pager is idle, smooth-scrolls to the new title.
 */
package com.ycr.common.widget.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ycr.common.widget.tablayout.abs.CommonNavigatorAdapter;
import com.ycr.common.widget.tablayout.abs.IPagerIndicator;
import com.ycr.common.widget.tablayout.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of the adapter's titles with its indicator beneath them. It marks
 * the selected title, moves the indicator with the pages and scrolls so the selected title sits
 * at the scroll pivot (a fraction of the strip's width).
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView mScrollView;
    private final LinearLayout mTitleContainer;
    private final FrameLayout mIndicatorContainer;
    /**
     * Holds the title views in adapter order, so a list index equals a page position.
     */
    private final List<View> mTitles = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    private float mScrollPivotX = 0.5f;
    /**
     * The selection is kept across rebuilds by index; if a rebuild leaves fewer titles than this
     * index, no title gets marked as selected.
     */
    private int mSelected;
    /**
     * onLayout and onPageSelected only snap or scroll while this state is IDLE, so they never
     * fight an ongoing drag.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        // Stretches the content to at least the strip's width when the titles together are
        // narrower than the strip.
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        // The indicator container is added first, so it draws beneath the titles; both containers
        // sit at the content's origin, which puts the title coordinates in the indicator's space.
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleContainer = new LinearLayout(context);
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A pivot of 0 scrolls the selected title's centre to the strip's left edge, and 1 scrolls it
     * to the right edge.
     */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The old adapter is unregistered so its later change notices no longer rebuild this
        // strip.
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        adapter.registerDataSetObserver(mObserver);
        build();
    }

    private void build() {
        mTitleContainer.removeAllViews();
        mIndicatorContainer.removeAllViews();
        mTitles.clear();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The adapter's title views must be Views, because both this cast and the one in
            // markSelected fail otherwise.
            View title = (View) mAdapter.getTitleView(getContext(), i);
            mTitleContainer.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mTitles.add(title);
        }
        // Each build asks the adapter for a new indicator, replacing the old one.
        mIndicator = mAdapter.getIndicator(getContext());
        mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        markSelected();
        // Requesting layout makes onLayout hand the new title positions to the indicator.
        requestLayout();
    }

    private void markSelected() {
        for (int i = 0; i < mTitles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.get(i);
            if (i == mSelected) {
                title.onSelected(i, mTitles.size());
            } else {
                title.onDeselected(i, mTitles.size());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before any adapter has been set there is nothing to place.
        if (mIndicator == null) return;
        mIndicator.onTitlesLaidOut(mTitles);
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mIndicator.onPageScrolled(mSelected, 0);
            mScrollView.scrollTo(scrollFor(mSelected, 0), 0);
        }
    }

    /** Where the strip scrolls to for the pages at position + offset. */
    private int scrollFor(int position, float offset) {
        // An empty strip scrolls to 0.
        if (mTitles.isEmpty()) return 0;
        // On the last page both clamped indices point to the same title, so the offset has no
        // effect there.
        View current = mTitles.get(Math.min(position, mTitles.size() - 1));
        View next = mTitles.get(Math.min(position + 1, mTitles.size() - 1));
        float center = current.getLeft() + current.getWidth() / 2f;
        float nextCenter = next.getLeft() + next.getWidth() / 2f;
        // Example: current left 200 and width 100 give a centre of 250; the next title's centre is
        // 350; an offset of 0.4 gives 290; with a width of 400 and a pivot of 0.5 the target is
        // 290 - 200 = 90. scrollTo clamps negative targets to 0.
        return (int) (center + (nextCenter - center) * offset - getWidth() * mScrollPivotX);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator == null) return;
        mIndicator.onPageScrolled(position, positionOffset);
        // Scrolls instantly so the strip follows the finger frame by frame.
        mScrollView.scrollTo(scrollFor(position, positionOffset), 0);
    }

    public void onPageSelected(int position) {
        mSelected = position;
        markSelected();
        // While the pages move, onPageScrolled carries the indicator there.
        if (mIndicator != null && mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mIndicator.onPageScrolled(position, 0);
            mScrollView.smoothScrollTo(scrollFor(position, 0), 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        // The stored state only affects later calls to onLayout and onPageSelected.
        mScrollState = state;
    }
}
