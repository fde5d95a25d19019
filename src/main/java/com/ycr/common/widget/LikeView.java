package com.ycr.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** An on/off icon (liked, collected): its drawable shows the selected state; switching on pops it. */
public class LikeView extends AppCompatImageView {

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getSelected() {
        return isSelected();
    }

    public void showAnimate() {
        setScaleX(1.3f);
        setScaleY(1.3f);
        animate().scaleX(1f).scaleY(1f).setDuration(300);
    }
}
