/*
 * Fragment that shows one image, whose resource value is handed in through setmImg before the view
 * exists. ButterKnife binds the views in onCreateView. onViewCreated then passes the stored value
 * to GlideUtils.loadImage for the bound ImageView, and onDestroyView releases the bindings.
 */
package com.sylelin.cloudlearn.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.utils.GlideUtils;

public class FirstDownLoadFragment extends Fragment {

    /**
     * Set only by setmImg. If that is never called, it stays null, and null is what initView
     * passes on.
     */
    private Integer mImg;
    Unbinder unbinder;
    @BindView(R.id.iv_first_down_load)
    ImageView ivFirstDownLoad;
    @BindView(R.id.rl_first_load)
    RelativeLayout rlFirstLoad;

    /**
     * Must be called before the view is created. Only initView reads mImg, so a later call does
     * not change an image already shown.
     */
    public void setmImg(Integer img) {
        mImg = img;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_down_load, container, false);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until onCreateView has bound ivFirstDownLoad, so the target view is
        // present.
        initView();
    }

    private void initView() {
        GlideUtils.loadImage(getActivity(),mImg,ivFirstDownLoad);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
