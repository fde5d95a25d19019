package com.quavalix.car.view.praiseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavalix.car.R;
import com.ycr.common.utils.ScreenUtil;

/**
 * An icon (android:src, drawn selected when the state is on) with a number beside it. A tap
 * reports the current state to the callback; the view does not change it itself. A disabled view
 * reports nothing.
 */
public class PraiseView extends LinearLayout {

    public interface OnClickCallBack {
        void onClick(boolean bSelected);
    }

    private final ImageView mIcon;
    private final TextView mNumber;

    public PraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        mIcon = new ImageView(context);
        mIcon.setImageDrawable(a.getDrawable(0));
        a.recycle();
        addView(mIcon);
        mNumber = new TextView(context);
        mNumber.setTextColor(ContextCompat.getColor(context, R.color.COMM_999999));
        mNumber.setTextSize(12);
        mNumber.setPadding(ScreenUtil.dip2px(4), 0, 0, 0);
        addView(mNumber);
    }

    public void setOnClickCallBack(final OnClickCallBack callBack) {
        setOnClickListener(v -> callBack.onClick(mIcon.isSelected()));
    }

    @Override
    public boolean performClick() {
        return isEnabled() && super.performClick();
    }

    public void setNumber(String number) {
        mNumber.setText(number);
    }

    public void setSelecte(boolean selected) {
        mIcon.setSelected(selected);
    }

    public void setSelecteWithAnim(boolean selected) {
        setSelecte(selected);
        ScaleAnimation pop = new ScaleAnimation(1.4f, 1f, 1.4f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        pop.setDuration(300);
        mIcon.startAnimation(pop);
    }

    /** Adds one to the number shown (a missing or unreadable number counts as 0). */
    public void numberAdd() {
        int number;
        try {
            number = Integer.parseInt(mNumber.getText().toString().trim());
        } catch (NumberFormatException e) {
            number = 0;
        }
        mNumber.setText(String.valueOf(number + 1));
    }
}
