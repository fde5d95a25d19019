/*
 * Inflates a settings row, sets its title from the itemTitle attribute, and reports switch taps
 * through a click listener rather than a checked-change listener. Because of this, only the user's
 * taps reach the caller's listener, while setChecked changes the switch silently.
 */
package com.ycr.common.widget.viewitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.quavalix.car.R;

/**
 * A settings row with a switch on the right. The listener hears the user's taps; setChecked
 * changes the switch without telling it.
 */
public class ViewItemRightChecked extends FrameLayout {
    private final SwitchCompat mSwitch;
    private CompoundButton.OnCheckedChangeListener mListener;

    public ViewItemRightChecked(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_item_right_checked, this, true);
        mSwitch = findViewById(R.id.switchItem);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewItem);
        ((TextView) findViewById(R.id.tvItemTitle)).setText(a.getString(R.styleable.ViewItem_itemTitle));
        a.recycle();
        // The click listener runs after the switch has toggled, so isChecked already gives the new
        // value.
        mSwitch.setOnClickListener(v -> {
            if (mListener != null) mListener.onCheckedChanged(mSwitch, mSwitch.isChecked());
        });
    }

    public void setChecked(boolean checked) {
        // No click happens here, so the caller's listener is not called.
        mSwitch.setChecked(checked);
    }

    public boolean isChecked() {
        return mSwitch.isChecked();
    }

    /**
     * Each call replaces the previous listener; passing null silences taps.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
    }
}
