/*
 * Serves a ViewPager from the caller's fragment list and deletes pages by index; removeItem edits
 * that same list, then notifies so the pager re-reads positions and ids.
 */
package com.sylelin.cloudlearn.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: ViewPagerAdapter
 */

public class ViewPagerDeleteItemAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<Fragment>();

    public ViewPagerDeleteItemAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int arg0) {
        if (arg0 >= 0 && arg0 < getCount()) {
            return fragments.get(arg0);
        }
        return null;
    }

    /**
     * 删除指定位置的 Item
     */
    public void removeItem(int position) {
        if (position >= 0 && position < getCount()) {
            fragments.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page reports itself as moved, so notifyDataSetChanged rebuilds all pages and a
        // removed page disappears.
        return POSITION_NONE;
    }
    @Override
    public long getItemId(int position) {
        // Ids follow the fragment rather than its index, so shifted pages are not matched to
        // fragments cached under their old index.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
