/*
 * Shows the clear icon in the end compound-drawable slot only while the field has focus and holds
 * text. Focus changes and every text change re-evaluate it, and a lift of the finger over the icon
 * empties the field. Emptying the text triggers afterTextChanged again, which removes the icon.
 */
package com.ycr.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.quavalix.car.R;

/** An input with a clear icon at its end while it holds text and has focus; a tap on the icon clears it. */
public class ClearableEditText extends AppCompatEditText {
    private final Drawable mClear;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClear = ContextCompat.getDrawable(context, R.drawable.edit_clear);
        // Bounds are required because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws the drawable at its existing bounds.
        mClear.setBounds(0, 0, mClear.getIntrinsicWidth(), mClear.getIntrinsicHeight());
        // A later setOnFocusChangeListener by a caller replaces this listener, and the icon would
        // then no longer follow focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the start, top and bottom drawables and swaps only index 2, the right slot.
        setCompoundDrawables(drawables[0], drawables[1],
                hasFocus() && length() > 0 ? mClear : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the icon's width left of the right padding. With width 600, padding 20
        // and icon 48, a touch at x ≥ 532 clears the field. Only ACTION_UP clears, so the earlier
        // events of the gesture still reach the normal handling.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClear.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
