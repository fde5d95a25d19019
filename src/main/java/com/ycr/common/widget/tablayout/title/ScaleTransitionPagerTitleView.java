package com.ycr.common.widget.tablayout.title;

import android.content.Context;

/** A text title shown full size on the selected tab and smaller on the others. */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    static final float DESELECTED_SCALE = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(DESELECTED_SCALE);
        setScaleY(DESELECTED_SCALE);
    }
}
