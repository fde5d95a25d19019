package com.quavalix.car.main.helper;

import java.util.ArrayList;
import java.util.List;

/** Passes the main screen's touch moves and ups on to the observers registered (the home page's floating ad). */
public class MainTouchEventSubscriberUtil {
    private static final MainTouchEventSubscriberUtil INSTANCE = new MainTouchEventSubscriberUtil();

    private final List<MainTouchEventObserver> mObservers = new ArrayList<>();

    public static MainTouchEventSubscriberUtil getInstance() {
        return INSTANCE;
    }

    public void registerObserver(MainTouchEventObserver observer) {
        mObservers.add(observer);
    }

    /** Drops the observers (the home page goes away). */
    public void removeObserver() {
        mObservers.clear();
    }

    public void onActionMove() {
        for (MainTouchEventObserver observer : new ArrayList<>(mObservers)) observer.onActionMove();
    }

    public void onActionUp() {
        for (MainTouchEventObserver observer : new ArrayList<>(mObservers)) observer.onActionUp();
    }
}
