/*
 * Inflates view_default_item into itself and sets the title once from the ViewItem_itemTitle
 * attribute. After that, only the right description can change. A click listener passes the row's
 * own view id to the callback.
 */
package com.ycr.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavalix.car.R;

/** A settings row: title on the left, a description on the right; a tap calls the callback. */
public class ViewDefaultItem extends FrameLayout {

    /**
     * who receives the row's view id, so one callback can serve several rows by switching on it.
     */
    public interface OptCallback {
        void opt(View view, int who);
    }

    private final TextView mRightDesc;

    public ViewDefaultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_default_item, this, true);
        mRightDesc = findViewById(R.id.tvItemRightDesc);
        // getString returns null when itemTitle is not set, which leaves the title empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewItem);
        ((TextView) findViewById(R.id.tvItemTitle)).setText(a.getString(R.styleable.ViewItem_itemTitle));
        // The TypedArray must be recycled after the attribute has been read.
        a.recycle();
    }

    public void setRightDesc(String desc) {
        mRightDesc.setText(desc);
    }

    public void setRightDescTextColor(int colorRes) {
        mRightDesc.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setOptCallBack(OptCallback callback) {
        // Replaces any earlier click listener on the row. getId() is read at click time, so an id
        // set later is the one passed.
        setOnClickListener(view -> callback.opt(view, getId()));
    }
}
