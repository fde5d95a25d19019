/*
 * Handles its own touches. A down records the finger's screen Y and the view's Y, a move past the
 * system touch slop drags the view vertically inside its parent, and an up with no drag counts as
 * a click. makeHide and makeShow animate only X translation and alpha, so they don't disturb the
 * vertical position a drag set.
 */
package com.quavalix.car.main.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A floating button that a finger can drag up and down its parent; a touch that does not move is
 * a tap. makeHide slides it half out past the right edge, faded; makeShow brings it back.
 */
public class DragFloatActionLayout extends FrameLayout {
    private static final int SLIDE_DURATION = 300;
    private final int mTouchSlop;
    /**
     * Screen coordinates, so the reference does not shift as the view itself moves under the
     * finger.
     */
    private float mDownRawY;
    private float mDownY;
    private boolean mDragging;

    public DragFloatActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void makeHide() {
        animate().translationX(getWidth() / 2f).alpha(0.5f).setDuration(SLIDE_DURATION);
    }

    public void makeShow() {
        animate().translationX(0).alpha(1f).setDuration(SLIDE_DURATION);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawY = event.getRawY();
                mDownY = getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - mDownRawY;
                // Once past the slop the drag stays on, even if the finger comes back within it.
                if (mDragging || Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                    View parent = (View) getParent();
                    // Clamps to the parent: with a 1000px parent, a 100px view, a down at Y 850
                    // and dy 200, the target 1050 is held at 900.
                    setY(Math.max(0, Math.min(mDownY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
