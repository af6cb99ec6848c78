/*
 * Shows a gift-order list screen as five tabs over a ViewPager, each page a SelfGiftOrderFragment
 * built with its own key string. onCreate binds the views first, because the listener setup and
 * page construction that follow both use the bound fields. Leaving by the back key or by the back
 * image both call finish() and then the base class exit animation.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.TabViewPagerAdapter;
import com.sylelin.cloudlearn.fragment.self.SelfGiftOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包订单列表
 */

public class SelfGiftOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.Gift_Order_TabLayout)
    TabLayout GiftOrderTabLayout;
    @BindView(R.id.Gift_Orde_ViewPager)
    ViewPager GiftOrdeViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_gift_order);
        ButterKnife.bind(this);

        // On releases before KitKat the title_view view is hidden; on KitKat and later it stays as
        // the layout sets it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }

        setListener();
        initControls();
    }

    /**
     * 按返回键时的动画
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event closes the screen; other keys and the back key's up event
        // do nothing here, and because false is returned the event is never reported as consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    private void initControls() {

        // Each fragment gets a key string through newInstance, but list position decides which tab
        // shows it, so fragment i pairs with title i below.
        SelfGiftOrderFragment mFragmentQuanbu = SelfGiftOrderFragment.newInstance("quanbu");
        SelfGiftOrderFragment mFragmentDaifukuan = SelfGiftOrderFragment.newInstance("daifukuan");
        SelfGiftOrderFragment mFragmentDaifahuo = SelfGiftOrderFragment.newInstance("daifahuo");
        SelfGiftOrderFragment mFragmentDaishouhuo = SelfGiftOrderFragment.newInstance("daishouhuo");
        SelfGiftOrderFragment mFragmentDaishaidan = SelfGiftOrderFragment.newInstance("daishaidan");

        List<Fragment> list_fragment = new ArrayList<>();
        list_fragment.add(mFragmentQuanbu);
        list_fragment.add(mFragmentDaifukuan);
        list_fragment.add(mFragmentDaifahuo);
        list_fragment.add(mFragmentDaishouhuo);
        list_fragment.add(mFragmentDaishaidan);

        // These titles must keep the same order and count as list_fragment, because both lists are
        // handed to the adapter together.
        List<String> list_Title = new ArrayList<>();
        list_Title.add("全部");
        list_Title.add("待付款");
        list_Title.add("待发货");
        list_Title.add("待收货");
        list_Title.add("待晒单");

        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_Title.get(0)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_Title.get(1)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_Title.get(2)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_Title.get(3)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(list_Title.get(4)));

        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), list_fragment, list_Title);
        GiftOrdeViewPager.setAdapter(adapter);

        // setupWithViewPager runs after setAdapter so the tab strip can take its tabs from the
        // adapter; afterwards selecting a tab moves the pager and swiping the pager moves the tab
        // selection.
        GiftOrderTabLayout.setupWithViewPager(GiftOrdeViewPager);

    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered in setListener, so this single case covers every click
        // this listener receives.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
