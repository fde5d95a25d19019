/*
 * setNewsflash swaps in one TextView per line and cancels any pending flip. startFlipping
 * schedules the first flip after 3 seconds. Each flip slides the next line up over 500 ms and
 * schedules another, until the last line is showing; then the listener is told and nothing more is
 * queued. Detaching from the window drops the pending flip.
 */
package com.quavalix.car.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;

import com.quavalix.car.R;

import java.util.List;

/**
 * News lines that scroll up one after another, one line every few seconds. After the last line
 * has shown its time the last-child listener is told and the flipping stops. A tap on a line
 * reports its position.
 */
public class UPMarqueeView extends ViewAnimator {
    /**
     * Milliseconds each line stays before the next flip, including before the first one.
     */
    private static final int INTERVAL = 3000;

    public interface OnLastChildListener {
        void theLast();
    }

    public interface OnNewsflashClickListener {
        void onNewsflashClick(int position);
    }

    private OnLastChildListener mLastChildListener;
    private OnNewsflashClickListener mClickListener;
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the queued flip.
     */
    private final Runnable mFlip = this::flip;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The new line enters from one height below and the old one leaves one height above, so
        // the lines move upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        slide.setDuration(500);
        return slide;
    }

    public void setOnLastChildListener(OnLastChildListener listener) {
        mLastChildListener = listener;
    }

    public void setOnNewsflashClickListener(OnNewsflashClickListener listener) {
        mClickListener = listener;
    }

    public void setNewsflash(List<String> lines) {
        removeCallbacks(mFlip);
        removeAllViews();
        for (int i = 0; i < lines.size(); i++) {
            // Each line captures its list index, which is the position a tap reports.
            final int position = i;
            TextView line = new TextView(getContext());
            line.setText(lines.get(i));
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(ContextCompat.getColor(getContext(), R.color.COMM_333333));
            line.setOnClickListener(v -> {
                if (mClickListener != null) mClickListener.onNewsflashClick(position);
            });
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void startFlipping() {
        // Removing first stops a second call from starting a second chain of flips.
        removeCallbacks(mFlip);
        postDelayed(mFlip, INTERVAL);
    }

    private void flip() {
        // With one line or none, child 0 already counts as last: with 0 children, 0 >= -1. The
        // listener then fires after the first interval.
        if (getDisplayedChild() >= getChildCount() - 1) {
            // Returning without reposting ends the chain, so the listener fires once per
            // startFlipping.
            if (mLastChildListener != null) mLastChildListener.theLast();
            return;
        }
        showNext();
        postDelayed(mFlip, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFlip);
        super.onDetachedFromWindow();
    }
}
