package com.quavalix.car.main.module.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavalix.car.main.module.home.fragment.BaseHomeFragment;

import java.util.List;

public class NewHomeAdapter extends FragmentPagerAdapter {

    private List<BaseHomeFragment> fragments;

    public NewHomeAdapter(FragmentManager fm, List<BaseHomeFragment> fragments) {
        // With this behavior, only the visible fragment reaches RESUMED and the others stay at
        // STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the existing instance from the list. The pager asks for it only when it holds no
        // fragment for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void setData(List<BaseHomeFragment> fragments) {
        // Replaces the reference only. No change notification is sent here.
        this.fragments = fragments;
    }
}
