package com.ycr.common.widget.tablayout.abs;

/** A tab's title view (a View): it shows whether its tab is the selected one. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
