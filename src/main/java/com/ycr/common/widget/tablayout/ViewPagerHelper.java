/*
 * Registers a page-change listener on the pager that forwards all three page events, unchanged, to
 * the MagicIndicator.
 */
package com.ycr.common.widget.tablayout;

import androidx.viewpager.widget.ViewPager;

/** Keeps a tab strip in step with a pager. */
public class ViewPagerHelper {

    /**
     * Each call adds another listener and nothing removes it, so binding the same pair twice
     * delivers every event twice.
     */
    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
