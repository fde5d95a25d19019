/*
 * Backs a tabbed pager in which each position maps to the fragment and the tab title at the same
 * index of the two lists the caller passes in.
 */
package com.quavalix.car.comm.module.login.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LoginAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> tabsName;

    public LoginAdapter(FragmentManager fm, List<Fragment> fragments, List<String> tabsName) {
        super(fm);
        this.fragments = fragments;
        this.tabsName = tabsName;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list shows no pages; getPageTitle expects tabsName to hold at least as
        // many entries as fragments.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabsName.get(position);
    }
}
