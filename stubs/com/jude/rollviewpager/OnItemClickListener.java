// Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: only the members this app calls.
package com.jude.rollviewpager;

public interface OnItemClickListener {

    void onItemClick(int position);
}
