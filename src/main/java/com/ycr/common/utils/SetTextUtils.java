package com.ycr.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Text with pictures in it. */
public class SetTextUtils {

    /** Shows the text with the drawable in front of its first line, as high as the text. */
    public static void imgIsFirst(TextView textView, Context context, int drawableRes, String text) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        int height = (int) textView.getTextSize();
        drawable.setBounds(0, 0, height * drawable.getIntrinsicWidth() / Math.max(1, drawable.getIntrinsicHeight()), height);
        SpannableString spannable = new SpannableString("  " + text);
        spannable.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
