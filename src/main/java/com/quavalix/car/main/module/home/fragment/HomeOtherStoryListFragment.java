package com.quavalix.car.main.module.home.fragment;

/** A story tab other than 推荐 (新车, 评测...): the same kind of feed, of its own tab type. */
public class HomeOtherStoryListFragment extends HomeRecommendFragment {

    public static BaseHomeFragment newInstance(String columnType) {
        HomeOtherStoryListFragment fragment = new HomeOtherStoryListFragment();
        fragment.setArguments(arguments(columnType));
        return fragment;
    }
}
