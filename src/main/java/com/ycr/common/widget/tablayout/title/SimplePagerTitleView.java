/*
 * A centred, single-line TextView padded 10dp on the left and right. The navigator's select and
 * deselect calls switch its text colour between the two stored colours.
 */
package com.ycr.common.widget.tablayout.title;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.ycr.common.utils.ScreenUtil;
import com.ycr.common.widget.tablayout.abs.IPagerTitleView;

/** A text title: the selected colour on the selected tab, the normal colour on the others. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colours are 0, a fully transparent colour int, until they are set.
     */
    private int mNormalColor;
    private int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = ScreenUtil.dip2px(10);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * Setting a colour does not repaint the title; the new colour shows at the next select or
     * deselect call.
     */
    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The index and the count are not used here; only the selection matters.
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }
}
