/*
 * Inflates view_toast, fills its icon and text, and shows it as a short custom-view toast. Each
 * call creates a new toast without cancelling any toast already showing.
 */
package com.ycr.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavalix.car.R;

/** A toast with an icon above its text. */
public class ToastView {
    public static void showToast(Context context, String text, int drawableRes) {
        // With a null parent, the layout's root layout parameters are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        ((ImageView) view.findViewById(R.id.ivToastIcon)).setImageResource(drawableRes);
        ((TextView) view.findViewById(R.id.tvToastText)).setText(text);
        // The application context keeps the toast from holding on to the calling activity.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
