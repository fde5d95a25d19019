package com.ycr;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** Text with a white rim around its letters, readable over any picture. */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setShadowLayer(getTextSize() / 6, 0, 0, Color.WHITE);
    }
}
