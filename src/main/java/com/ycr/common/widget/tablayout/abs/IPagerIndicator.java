package com.ycr.common.widget.tablayout.abs;

import android.view.View;

import java.util.List;

/** The strip's indicator (a View over the whole strip) that marks the selected title. */
public interface IPagerIndicator {
    /** The title views have been laid out, in the indicator's coordinates. */
    void onTitlesLaidOut(List<View> titles);

    /** The pages lie at position + positionOffset (0 to 1 towards the next page). */
    void onPageScrolled(int position, float positionOffset);
}
