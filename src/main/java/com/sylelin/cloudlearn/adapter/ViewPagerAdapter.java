/*
 * Supplies a fixed list of fragments to a ViewPager, one page per list entry, in list order.
 */
package com.sylelin.cloudlearn.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * viewpager适配器
 */

public class ViewPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to size-1 return null instead of throwing. For example, with three
        // fragments, position 3 gives null.
        return (position >= 0 && position < getCount()) ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
