package com.ycr.common.widget.statetextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text button whose colours follow its state (the layout's selectors); the send-code button. */
public class State4TextView extends AppCompatTextView {
    public State4TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
