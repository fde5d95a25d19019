/*
 * Draws 26 letters in equal rows filling the view's height and highlights the one in mChoose.
 * Touch events map the finger's y to a row, clamp it, and only on a change of row notify the
 * listener and update the text dialog. Lifting or cancelling clears the choice and hides the
 * dialog, and every event redraws.
 */
package com.ycr.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavalix.car.R;

/**
 * A vertical A–Z bar beside a list: touching or sliding over it reports the letter under the
 * finger (once each time it changes) and shows that letter in the text view given by
 * setTextDialog until the finger lifts.
 */
public class QuickLocationBar extends View {

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * -1 means no letter is highlighted or chosen.
     */
    private int mChoose = -1;

    public QuickLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener listener) {
        mListener = listener;
    }

    public void setTextDialog(TextView textDialog) {
        mTextDialog = textDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a height of 520, each letter gets a row 20 pixels tall.
        float rowHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(ContextCompat.getColor(getContext(), i == mChoose ? R.color.colorAccent : R.color.COMM_333333));
            // ascent() is negative, so (rowHeight - ascent - descent) / 2 places the baseline so
            // that the text's vertical middle sits at the middle of row i.
            float baseline = rowHeight * i + (rowHeight - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextDialog != null) mTextDialog.setVisibility(GONE);
        } else {
            // With height 520, y = 250 gives 250 / 520 * 26 = 12.5, truncated to 12, which is "M".
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            // Clamps to 0..25 so a finger slid above or below the bar still picks "A" or "Z"
            // instead of going out of bounds.
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            // Sliding within one row sends nothing; the listener and dialog change only when the
            // row changes.
            if (index != mChoose) {
                mChoose = index;
                if (mListener != null) mListener.touchLetterChanged(LETTERS[index]);
                if (mTextDialog != null) {
                    mTextDialog.setText(LETTERS[index]);
                    mTextDialog.setVisibility(VISIBLE);
                }
            }
        }
        invalidate();
        // Consuming every event, including ACTION_DOWN, is what keeps the later MOVE and UP events
        // of the gesture coming to this view.
        return true;
    }
}
