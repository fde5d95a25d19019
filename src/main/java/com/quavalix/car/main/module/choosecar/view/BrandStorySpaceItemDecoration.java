/*
 * Sets item offsets for a three-column RecyclerView grid from one gap, mSpace, splitting it so
 * every gap between cells and at the edges has the same width.
 */
package com.quavalix.car.main.module.choosecar.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ycr.common.utils.ScreenUtil;

/** Even gaps around the cells of a three-column grid: the outer gaps match the inner ones. */
public class BrandStorySpaceItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPAN = 3;
    private final int mSpace;

    public BrandStorySpaceItemDecoration(Context context) {
        mSpace = ScreenUtil.dip2px(10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % SPAN;
        // With mSpace 30, the columns get left/right 30/10, 20/20 and 10/30, so inner gaps are
        // 10+20 and 20+10, both 30 like the edges; only the first row gets a top gap.
        outRect.left = mSpace - column * mSpace / SPAN;
        outRect.right = (column + 1) * mSpace / SPAN;
        outRect.top = position < SPAN ? mSpace : 0;
        outRect.bottom = mSpace;
    }
}
