/*
 * Feeds banner images to a looping RollPagerView. The constructor copies each banner's picture URL
 * into img and fixes count from the list size, and getRealCount reports that count to the looping
 * base class. getView builds a new full-size, center-cropped ImageView for the requested position
 * and loads the matching URL into it.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.BannerRows;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class RollViewLoopAdapter extends LoopPagerAdapter {
    private List<BannerRows> mData;
    /**
     * Picture URLs copied from the banners once in the constructor; three banners give three URLs.
     */
    private String[] img;
    /**
     * Fixed at construction, so getRealCount keeps returning the original size even if the list
     * changes later.
     */
    private int count = 0;
    private Context mContext;

    public RollViewLoopAdapter(Context mContext, RollPagerView viewPager, List<BannerRows> data) {
        super(viewPager);
        this.mContext = mContext;
        this.mData = data;
        count = mData.size();
        img = new String[mData.size()];
        for (int i = 0; i < mData.size(); i++) {
            img[i] = mData.get(i).getPicture();
        }
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final BannerRows news = mData.get(position);
        // A new ImageView is created for every page request and sized to fill the pager container.
        ImageView view = new ImageView(container.getContext());
        GlideUtils.loadImagePlaceholder(mContext, img[position], view, R.drawable.item_load);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getRealCount() {
        return count;
    }

    public BannerRows getItem(int position) {
        // Returns the banner only when the position falls inside the range checked here; for any
        // other position it returns null.
        if (position >= 0 && position < getCount()) {
            return mData.get(position);
        }
        return null;
    }
}
