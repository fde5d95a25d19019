/*
 * Inflates the title-bar layout into itself and fills the centre title from the XML attribute.
 * Taps on the left area and on the right container both go to one listener, which receives the id
 * of the tapped view. setRightView swaps the right container's content, but the click handler
 * stays on the container itself.
 */
package com.ycr.common.widget.basetitlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavalix.car.R;

/**
 * The screens' title bar: the back area (R.id.left_layout), the centred title (attribute
 * centerTitle or setCenterTitle) and an optional right view. Taps report the id of the part tapped.
 */
public class BaseTitleBar extends FrameLayout {

    /**
     * Callers compare the id they receive with R.id.left_layout or R.id.right_layout to tell which
     * part was tapped.
     */
    public interface onClickTitleBarListener {
        void onClick(int viewId);
    }

    private final TextView mCenterTitle;
    private final FrameLayout mRightLayout;
    private onClickTitleBarListener mListener;

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this frame; this must
        // happen before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this, true);
        mCenterTitle = findViewById(R.id.center_title);
        mRightLayout = findViewById(R.id.right_layout);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseTitleBar);
        // getString returns null when the attribute is absent, and the TextView then shows empty
        // text.
        mCenterTitle.setText(a.getString(R.styleable.BaseTitleBar_centerTitle));
        a.recycle();
        findViewById(R.id.left_layout).setOnClickListener(this::onPartClick);
        mRightLayout.setOnClickListener(this::onPartClick);
    }

    /**
     * With no listener set, taps are ignored.
     */
    private void onPartClick(View view) {
        if (mListener != null) mListener.onClick(view.getId());
    }

    public void setOnTitleBarListener(onClickTitleBarListener listener) {
        mListener = listener;
    }

    public void setCenterTitle(CharSequence title) {
        mCenterTitle.setText(title);
    }

    public void setRightView(View view) {
        // Clearing first means the container holds at most one right view at a time.
        mRightLayout.removeAllViews();
        mRightLayout.addView(view);
    }
}
