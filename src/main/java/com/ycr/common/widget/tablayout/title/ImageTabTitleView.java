/*
 * An ImageView title that loads its picture from a URL with Glide. It is padded 10dp at the sides
 * and half that at top and bottom, and it shrinks to the text titles' deselected scale when its
 * tab is not selected.
 */
package com.ycr.common.widget.tablayout.title;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ycr.common.utils.ScreenUtil;
import com.ycr.common.widget.tablayout.abs.IPagerTitleView;

/** A picture title (a tab given as an icon), shown full size when selected, smaller otherwise. */
public class ImageTabTitleView extends ImageView implements IPagerTitleView {

    public ImageTabTitleView(Context context) {
        super(context);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
        int padding = ScreenUtil.dip2px(10);
        // The integer division halves the vertical padding, so 25 px becomes 12.
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    public void loadImage(String url) {
        // The loaded picture replaces whatever this view was showing.
        Glide.with(getContext()).load(url).into(this);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Shares the 0.8 constant with the text titles so picture and text tabs shrink alike;
        // scaling leaves the layout width as it was, so the indicator's span still uses the full
        // size.
        setScaleX(ScaleTransitionPagerTitleView.DESELECTED_SCALE);
        setScaleY(ScaleTransitionPagerTitleView.DESELECTED_SCALE);
    }
}
