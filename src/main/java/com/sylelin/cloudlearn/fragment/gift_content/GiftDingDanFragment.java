/*
 * Shows gift orders in five tabs. Each page is a SelfGiftOrderFragment created with a status key,
 * covering all orders plus those awaiting payment, shipment, receipt and a showcase post. initView
 * builds the pages and their titles as two parallel lists, hands both to TabViewPagerAdapter and
 * links the TabLayout to the ViewPager. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.gift_content;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.fragment.self.SelfGiftOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：订单界面
 */
public class GiftDingDanFragment extends Fragment {
    @BindView(R.id.Gift_Order_TabLayout)
    TabLayout GiftOrderTabLayout;
    @BindView(R.id.Gift_Orde_ViewPager)
    ViewPager GiftOrdeViewPager;

    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_ding_dan, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        SelfGiftOrderFragment fragment = SelfGiftOrderFragment.newInstance("quanbu");//全部
        SelfGiftOrderFragment fragment2 = SelfGiftOrderFragment.newInstance("daifukuan");//待付款
        SelfGiftOrderFragment fragment3 = SelfGiftOrderFragment.newInstance("daifahuo");//待发货
        SelfGiftOrderFragment fragment4 = SelfGiftOrderFragment.newInstance("daishouhuo");//待收货
        SelfGiftOrderFragment fragment5 = SelfGiftOrderFragment.newInstance("daishaidan");//待晒单
        // Order matters: page i pairs with title i, so both lists must keep the same length and
        // order. For example, index 1 is both the awaiting-payment page and the awaiting-payment
        // title.
        List<Fragment> list_fragments = new ArrayList<Fragment>();
        list_fragments.add(fragment);
        list_fragments.add(fragment2);
        list_fragments.add(fragment3);
        list_fragments.add(fragment4);
        list_fragments.add(fragment5);
        List<String> list_title = new ArrayList<String>();
        list_title.add("全部");
        list_title.add("待付款");
        list_title.add("待发货");
        list_title.add("待收货");
        list_title.add("待晒单");
        // Tabs are added by hand here, but setupWithViewPager below repopulates the TabLayout from
        // the adapter's pages. The tabs that remain are the ones the adapter reports.
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_title.get(0)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_title.get(1)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_title.get(2)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_title.get(3)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_title.get(4)));
        // Uses the child fragment manager because the pages live inside this fragment, so their
        // lifecycle follows it.
        TabViewPagerAdapter viewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(), list_fragments, list_title);
        GiftOrdeViewPager.setAdapter(viewPagerAdapter);

        GiftOrderTabLayout.setupWithViewPager(GiftOrdeViewPager);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; after this the tab and pager fields are null.
        unbinder.unbind();
    }
}
