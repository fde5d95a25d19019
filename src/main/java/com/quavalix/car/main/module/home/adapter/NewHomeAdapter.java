package com.quavalix.car.main.module.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavalix.car.main.module.home.fragment.BaseHomeFragment;

import java.util.List;

public class NewHomeAdapter extends FragmentPagerAdapter {

    private List<BaseHomeFragment> fragments;
    /** Grows with each setData, so the pager takes the new fragments for new items. */
    private long mIdOffset;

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

    @Override
    public long getItemId(int position) {
        return mIdOffset + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list leaves the pager.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    public void setData(List<BaseHomeFragment> fragments) {
        // The old fragments' ids are not reused, so the pager builds the new ones.
        mIdOffset += getCount();
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
