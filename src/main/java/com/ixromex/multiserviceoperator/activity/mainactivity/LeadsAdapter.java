package com.ixromex.multiserviceoperator.activity.mainactivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager of the handyman lead tabs: one page per fragment, titled by the string at the same
 * index. Both arrays must have the same length.
 */
public class LeadsAdapter extends FragmentPagerAdapter {

    public Fragment[] fragments;
    public String[] titles;

    public LeadsAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
