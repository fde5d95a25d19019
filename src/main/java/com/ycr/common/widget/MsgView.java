package com.ycr.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A round badge with a count; UnreadMsgUtils shows and hides it. */
public class MsgView extends AppCompatTextView {
    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
