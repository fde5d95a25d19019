/*
 * Runs its own frame loop. startRain places COUNT packets above the top with random columns and
 * speeds, each onDraw moves them by the elapsed time and asks for the next frame while raining,
 * and stopRain ends the loop. mPackets and mSpeeds are parallel lists matched by index. Call
 * startRain after layout, since it reads the view's size.
 */
package com.quavalix.car.main.module.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ycr.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Red packets raining down the view, each falling at its own speed; a tap on one catches it. */
public class RedPacketView extends View {
    public interface OnRedPacketClickListener {
        void onClick();
    }

    private static final int COUNT = 8;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private final List<RectF> mPackets = new ArrayList<>();
    private final List<Float> mSpeeds = new ArrayList<>();
    private final int mWidth = ScreenUtil.dip2px(36);
    private final int mHeight = ScreenUtil.dip2px(48);
    private boolean mRaining;
    private long mLastFrame;
    private OnRedPacketClickListener mListener;

    public RedPacketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#E8412C"));
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        mListener = listener;
    }

    public void startRain() {
        mPackets.clear();
        mSpeeds.clear();
        for (int i = 0; i < COUNT; i++) {
            // Math.max(1, …) keeps the range positive when the view is narrower than a packet or
            // not yet laid out.
            float x = mRandom.nextFloat() * Math.max(1, getWidth() - mWidth);
            // Starts up to one view height above the top, so the packets enter staggered.
            float y = -mHeight - mRandom.nextFloat() * Math.max(1, getHeight());
            mPackets.add(new RectF(x, y, x + mWidth, y + mHeight));
            // Speed in px per second, between 150dp and 300dp worth.
            mSpeeds.add(ScreenUtil.dip2px(150) + mRandom.nextFloat() * ScreenUtil.dip2px(150));
        }
        mRaining = true;
        mLastFrame = System.currentTimeMillis();
        invalidate();
    }

    public void stopRain() {
        mRaining = false;
        mPackets.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mRaining) return;
        long now = System.currentTimeMillis();
        // For example, a 16ms frame at 450px/s moves a packet 7.2px.
        float seconds = (now - mLastFrame) / 1000f;
        mLastFrame = now;
        for (int i = 0; i < mPackets.size(); i++) {
            RectF packet = mPackets.get(i);
            packet.offset(0, mSpeeds.get(i) * seconds);
            // A packet whose top passes the bottom returns just above the top, keeping its column
            // and speed.
            if (packet.top > getHeight()) packet.offsetTo(packet.left, -mHeight);
            canvas.drawRoundRect(packet, mWidth / 6f, mWidth / 6f, mPaint);
        }
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims the gesture only while raining, so the matching up event arrives here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return mRaining;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mRaining) {
            // Checks the packets at their current drawn positions; the first hit reports once.
            for (RectF packet : mPackets) {
                if (packet.contains(event.getX(), event.getY()) && mListener != null) {
                    mListener.onClick();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
