/*
 * Tabs are appended by addTab, each an equal-width TextView with its icon on top. A tap only
 * reports the tab's index and does not change the selection. The caller must call setSelectedTab
 * to move the selected state, which setSelected applies to every child.
 */
package com.quavalix.car.view.navigate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavalix.car.R;

/**
 * The main screen's bottom tab bar: one item per tab (icon above text); the selected item shows
 * its selected state and a tap reports the item's index.
 */
public class BottomNavigateLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private OnTabSelectedListener mListener;

    public BottomNavigateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void addTab(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.tab_text));
        item.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(getContext(), R.drawable.tab_icon), null, null);
        // The child count before adding, so tabs are numbered 0, 1, 2… in the order they are
        // added; adding any other child view would shift later numbers.
        final int index = getChildCount();
        item.setOnClickListener(v -> {
            if (mListener != null) mListener.onTabSelected(index);
        });
        // Zero width with weight 1 splits the bar evenly among the tabs.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Exactly the matching child is selected; an index out of range leaves every tab unselected.
     */
    public void setSelectedTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
