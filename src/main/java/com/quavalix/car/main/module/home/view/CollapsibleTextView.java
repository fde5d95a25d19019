package com.quavalix.car.main.module.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** A long text shown folded to its first lines, the rest cut off with an ellipsis. */
public class CollapsibleTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 3;

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setFullString(String text) {
        setText(text);
    }
}
