package com.quavalix.car.main.module.home.ad;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/** A point along the quadratic Bezier curve from the start to the end, bent towards the control point. */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {
    private final PointF mControl;

    public PointFTypeEvaluator(PointF control) {
        mControl = control;
    }

    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        float u = 1 - t;
        return new PointF(u * u * start.x + 2 * t * u * mControl.x + t * t * end.x,
                u * u * start.y + 2 * t * u * mControl.y + t * t * end.y);
    }
}
