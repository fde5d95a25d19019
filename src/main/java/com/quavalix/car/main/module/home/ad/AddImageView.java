package com.quavalix.car.main.module.home.ad;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

/** A picture that an animator moves along a path: its position is the animated property mPointF. */
public class AddImageView extends AppCompatImageView {

    public AddImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
