package com.quavalix.car.main.helper;

/** Hears the main screen's touches: a finger moving and a finger lifted. */
public interface MainTouchEventObserver {
    void onActionMove();

    void onActionUp();
}
