package com.sylelin.cloudlearn.common.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.R;

/**
 * 图片浏览的一页：PhotoActivity 的 ViewPager 每个地址一页，整页显示这张图片。
 */
public class PictureSlideFragment extends Fragment {

    private String url;

    /**
     * The address travels in the arguments, so a page rebuilt by FragmentStatePagerAdapter after
     * its state was saved still knows its image.
     */
    public static PictureSlideFragment newInstance(String url) {
        PictureSlideFragment fragment = new PictureSlideFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture_slide, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_picture_slide);
        // The image is fitted whole into the page; the placeholder shows while it loads.
        Glide.with(this).load(url).placeholder(R.drawable.item_load).fitCenter().into(imageView);
        return view;
    }
}
