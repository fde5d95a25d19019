/*
 * Handles touches itself. While the view sits at its top, a downward pull scales the zoom view up
 * and consumes the move. Release or cancel resets the pull start and animates the scale back to 1
 * over 200 ms.
 */
package com.quavalix.car.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/** A scroll view whose header picture (the zoom view) grows while it is pulled down at the top. */
public class HeadZoomScrollView extends ScrollView {
    private View mZoomView;
    /**
     * -1 means no pull has begun; it is set on the first move at the top and reset on up or
     * cancel.
     */
    private float mStartY = -1;

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(View zoomView) {
        mZoomView = zoomView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mZoomView != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() > 0) break;
                    // Measured from the first move at the top, not from ACTION_DOWN, so scrolling
                    // back to the top starts the zoom from 1.
                    if (mStartY < 0) mStartY = event.getY();
                    float pull = event.getY() - mStartY;
                    if (pull > 0) {
                        // Half a height of growth per height pulled: 200 px pulled on a 400 px
                        // view gives 1 + 0.5 × 0.5 = 1.25; Math.max(1, …) avoids dividing by a
                        // zero height before layout.
                        float scale = 1 + pull / Math.max(1, mZoomView.getHeight()) * 0.5f;
                        mZoomView.setScaleX(scale);
                        mZoomView.setScaleY(scale);
                        // Consuming the move keeps the scroll view still while the header zooms.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mStartY = -1;
                    mZoomView.animate().scaleX(1).scaleY(1).setDuration(200).start();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
