/*
 * Each page is inflated on demand in instantiateItem, and the three abstract hooks run for it in a
 * fixed order: views, then data, then listeners. The inflated view is itself the page key. The
 * adapter keeps the caller's list by reference, so getCount and the bound data follow whatever the
 * list holds.
 */
package com.ycr.common.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a banner (a ViewPager): each page is inflated from onLayoutInflater, then bindViwe
 * finds its views, bindData fills them and setListener hooks up its taps.
 */
public abstract class BaseBannerAdapter<T> extends PagerAdapter {
    protected Context mContext;
    /**
     * May be null, which counts as zero pages. The list is not copied, so changes to it need
     * notifyDataSetChanged on the adapter.
     */
    private final List<T> mDatas;

    public BaseBannerAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Runs before bindData and setListener, which get no view argument, so implementations must
     * keep the views they find here in fields.
     */
    protected abstract void bindViwe(View view);

    protected abstract void bindData(T data, int position);

    protected abstract void setListener(T data, int position);

    protected abstract int onLayoutInflater();

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Not attached while inflating, so the layout's parameters come from the container; the
        // explicit addView below is what puts it on screen.
        View view = LayoutInflater.from(mContext).inflate(onLayoutInflater(), container, false);
        bindViwe(view);
        bindData(mDatas.get(position), position);
        setListener(mDatas.get(position), position);
        container.addView(view);
        // The view is the key object, which is why isViewFromObject compares by identity and
        // destroyItem casts it back to a View.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
