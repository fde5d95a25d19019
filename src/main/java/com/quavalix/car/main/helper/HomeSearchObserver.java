package com.quavalix.car.main.helper;

/** Hears the home page's search word whenever the home page sets it. */
public interface HomeSearchObserver {
    void update(String keyWord);
}
