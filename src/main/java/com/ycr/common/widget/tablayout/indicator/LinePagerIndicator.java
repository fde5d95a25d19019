/*
 * Caches one horizontal span per title whenever the navigator reports a layout, and stores the
 * pager position on each scroll event. onDraw interpolates between the current span and the next
 * one to draw a single rounded rectangle. The mode and the X offset are read only in
 * onTitlesLaidOut, so changing them takes effect at the next layout. The Y offset, line height and
 * radius are read in onDraw.
 */
package com.ycr.common.widget.tablayout.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.ycr.common.widget.tablayout.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A rounded line under the selected title, yOffset above the strip's bottom. Mode 0: as wide as
 * the title less xOffset on each side; mode 1: as wide as the title's text plus xOffset on each
 * side. Between pages its ends move by their own interpolators.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only left and right are used; each span's top and bottom stay 0.
     */
    private final List<RectF> mPositions = new ArrayList<>();
    private final RectF mLine = new RectF();
    private int mMode = MODE_MATCH_EDGE;
    private float mXOffset;
    private float mYOffset;
    private float mLineHeight;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // The paint colour is fixed here, and no setter changes it.
        mPaint.setColor(Color.parseColor("#E8412C"));
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        mPositions.clear();
        for (View title : titles) {
            // Example in match-edge mode: a title from 100 to 200 with an X offset of 10 gives a
            // span from 110 to 190.
            float left = title.getLeft() + mXOffset;
            float right = title.getRight() - mXOffset;
            if (mMode == MODE_WRAP_CONTENT) {
                float content = title.getWidth();
                if (title instanceof TextView) {
                    TextView text = (TextView) title;
                    // measureText gives the width of the text's glyphs without padding, capped at
                    // the title's width; a title that is not a TextView uses its full width.
                    content = Math.min(content, text.getPaint().measureText(text.getText().toString()));
                }
                float center = title.getLeft() + title.getWidth() / 2f;
                left = center - content / 2 - mXOffset;
                // Example in wrap mode: a title from 100 to 200 has its centre at 150, so text 40
                // wide with an X offset of 5 gives a span from 125 to 175.
                right = center + content / 2 + mXOffset;
            }
            mPositions.add(new RectF(left, 0, right, 0));
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions.isEmpty()) return;
        // Positions past the last title clamp to it, and on the last page current and next are the
        // same span.
        RectF current = mPositions.get(Math.min(mPosition, mPositions.size() - 1));
        RectF next = mPositions.get(Math.min(mPosition + 1, mPositions.size() - 1));
        // Example with linear interpolators at offset 0.5: spans 110-190 and 210-290 give a line
        // from 160 to 240. Different start and end interpolators let the line stretch and then
        // shrink between pages.
        float left = current.left + (next.left - current.left) * mStartInterpolator.getInterpolation(mPositionOffset);
        float right = current.right + (next.right - current.right) * mEndInterpolator.getInterpolation(mPositionOffset);
        // The line's bottom sits Y offset above the view's bottom, and its top sits line height
        // above that.
        mLine.set(left, getHeight() - mYOffset - mLineHeight, right, getHeight() - mYOffset);
        canvas.drawRoundRect(mLine, mRoundRadius, mRoundRadius, mPaint);
    }
}
