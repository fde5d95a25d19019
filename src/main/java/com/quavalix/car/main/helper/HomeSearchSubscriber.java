package com.quavalix.car.main.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search word the home page got from the server, kept for the other tabs' search entries; its
 * observers hear each new word.
 */
public class HomeSearchSubscriber {
    private static final HomeSearchSubscriber INSTANCE = new HomeSearchSubscriber();

    private final List<HomeSearchObserver> mObservers = new ArrayList<>();
    private String mSearchKeyWord;

    public static HomeSearchSubscriber getInstance() {
        return INSTANCE;
    }

    /** The last word the home page set (null before it set one). */
    public String getSearchKeyWord() {
        return mSearchKeyWord;
    }

    public void addSearchObserver(HomeSearchObserver observer) {
        mObservers.add(observer);
    }

    public void remove(HomeSearchObserver observer) {
        mObservers.remove(observer);
    }

    public void update(String keyWord) {
        mSearchKeyWord = keyWord;
        for (HomeSearchObserver observer : new ArrayList<>(mObservers)) {
            observer.update(keyWord);
        }
    }
}
