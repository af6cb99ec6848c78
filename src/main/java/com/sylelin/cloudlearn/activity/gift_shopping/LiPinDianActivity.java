/*
 * Hosts a gift-shop screen whose four bottom radio buttons switch among shop, order, cart and
 * address fragments inside one frame. A tab's fragment is created and added the first time that
 * tab is checked, and after that it is only hidden and shown. mCurrentSelect records the last
 * opened tab, and setListener checks that tab again once listeners are attached, which brings up
 * its fragment. initView asks the server for the cart list and shows a marker when the cart holds
 * items. Both methods run again on restart.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.beans.structure.ShoppingCarListStructure;
import com.sylelin.cloudlearn.fragment.GiftShopFragment;
import com.sylelin.cloudlearn.fragment.gift_content.GiftAddressManaFragment;
import com.sylelin.cloudlearn.fragment.gift_content.GiftDingDanFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiPinDianActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.iv_lpd_back)
    ImageView ivLpdBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_MenuMain)
    RadioButton rbMenuMain;
    @BindView(R.id.rb_Order)
    RadioButton rbOrder;
    @BindView(R.id.rb_ShopCar)
    RadioButton rbShopCar;
    @BindView(R.id.rb_AddressMana)
    RadioButton rbAddressMana;
    @BindView(R.id.gift_activity_bottomMenu)
    RadioGroup giftActivityBottomMenu;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Each of these stays null until its tab is first checked. The null checks in onCheckedChanged
     * and hide rely on this, so each fragment is created only once.
     */
    private GiftShopFragment mGiftMainFragment;
    private GiftDingDanFragment mDingDanFragment;
    private Gift_ShoppingCarFragment mGiftCarFragment;
    private GiftAddressManaFragment mAddressManaFragment;

    /**
     * Index of the open tab: 0 shop, 1 orders, 2 cart, 3 addresses. It starts at 0, so the first
     * setListener call opens the shop tab.
     */
    private int mCurrentSelect = 0;

    @BindView(R.id.rl_circle)
    RelativeLayout rlCircle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_pin_dian);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            // The tabs add their own fragments, so those restored with the screen are dropped.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment.getId() == R.id.fl_main_content) {
                    transaction.remove(fragment);
                }
            }
            // This is committed before setListener checks a tab, so the removal is queued ahead of
            // the transaction that adds a new fragment.
            transaction.commit();
        }
        initView();
        setListener();

    }


    /**
     * Returning to the screen fetches the cart again, so the marker follows the cart's current
     * size.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
        setListener();
    }

    public void initView(){
        // retrofit comes from BaseActivity. The request runs on the IO scheduler and its result
        // arrives on the main thread, where rlCircle may be changed.
        GiftShoppingApiService shoppingApiService = retrofit.create(GiftShoppingApiService.class);
        shoppingApiService.getShoppingCarList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingCarListStructure>(this, false) {
                    @Override
                    public void onSuccess(ShoppingCarListStructure shoppingCarList) {
                        if (shoppingCarList.getSuccess()) {
                            // Example: zero rows hide the marker, and three rows make it visible.
                            if (shoppingCarList.getRows().size()<1){

                                rlCircle.setVisibility(View.GONE);
                            }else if (shoppingCarList.getRows().size()>0){
                                rlCircle.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Only error code 1 is handled, by passing the response's kill value
                            // to noLogin. Other failures leave the marker unchanged.
                            if (shoppingCarList.getErrorCode() == 1) {
                                noLogin(shoppingCarList.getKill());
                            }
                        }
                    }
                });
    }
    /**
     * Listeners are attached before the setChecked calls below, so checking the saved tab runs
     * onCheckedChanged and shows its fragment. A button that is already checked fires nothing.
     */
    private void setListener() {
        ivLpdBack.setOnClickListener(this);
        rbMenuMain.setOnCheckedChangeListener(this);
        rbOrder.setOnCheckedChangeListener(this);
        rbShopCar.setOnCheckedChangeListener(this);
        rbAddressMana.setOnCheckedChangeListener(this);
        switch (mCurrentSelect) {
            case 0:
                rbMenuMain.setChecked(true);
                break;
            case 1:
                rbOrder.setChecked(true);
                break;
            case 2:
                rbShopCar.setChecked(true);
                break;
            case 3:
                rbAddressMana.setChecked(true);
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_lpd_back:
                finish();
                setActivityOutAnim();
                break;
        }

    }


    /**
     * Each change, on or off, starts a transaction that first hides every created fragment. Only a
     * change to checked then adds or shows one fragment, sets the title and records the index.
     * Example: the first check of the cart tab creates and adds the cart fragment and sets
     * mCurrentSelect to 2, and a later check shows that same instance.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // hide unchecks all four buttons. Unchecking a different button that was on calls this
        // method again with isChecked false, and that nested call only hides fragments and
        // commits.
        hide(transaction);
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_MenuMain:
                    if (mGiftMainFragment == null) {
                        mGiftMainFragment = new GiftShopFragment();
                        transaction.add(R.id.fl_main_content, mGiftMainFragment);
                    } else {
                        transaction.show(mGiftMainFragment);
                    }
                    // This restores the state that hide just cleared. CompoundButton does not call
                    // listeners again while it is still reporting this button's change, so this
                    // call does not recurse.
                    rbMenuMain.setChecked(true);
                    tvTitle.setText("礼品店");
                    mCurrentSelect = 0;

                    break;
                case R.id.rb_Order:
                    if (mDingDanFragment == null) {
                        mDingDanFragment = new GiftDingDanFragment();
                        transaction.add(R.id.fl_main_content, mDingDanFragment);
                    } else {
                        transaction.show(mDingDanFragment);
                    }
                    rbOrder.setChecked(true);
                    tvTitle.setText("礼品订单");
                    mCurrentSelect = 1;

                    break;
                case R.id.rb_ShopCar:
                    if (mGiftCarFragment == null) {
                        mGiftCarFragment = new Gift_ShoppingCarFragment();
                        transaction.add(R.id.fl_main_content, mGiftCarFragment);
                    } else {
                        transaction.show(mGiftCarFragment);
                    }
                    rbShopCar.setChecked(true);
                    tvTitle.setText("购物车");
                    mCurrentSelect = 2;

                    break;
                case R.id.rb_AddressMana:
                    if (mAddressManaFragment == null) {
                        mAddressManaFragment = new GiftAddressManaFragment();
                        transaction.add(R.id.fl_main_content, mAddressManaFragment);
                    } else {
                        transaction.show(mAddressManaFragment);
                    }
                    rbAddressMana.setChecked(true);
                    tvTitle.setText("地址管理");
                    mCurrentSelect = 3;

                    break;
            }
        }
        // The transaction is committed even when isChecked is false, so the hides still take
        // effect.
        transaction.commit();
    }

    /**
     * Hides every fragment created so far and clears all buttons, leaving the caller to show one.
     * Tabs never opened are skipped.
     */
    private void hide(FragmentTransaction transaction) {
        if (mGiftMainFragment != null) {
            transaction.hide(mGiftMainFragment);

        }
        if (mDingDanFragment != null) {
            transaction.hide(mDingDanFragment);
        }
        if (mAddressManaFragment != null) {
            transaction.hide(mAddressManaFragment);
        }
        if (mGiftCarFragment != null) {
            transaction.hide(mGiftCarFragment);
        }
        rbMenuMain.setChecked(false);
        rbOrder.setChecked(false);
        rbAddressMana.setChecked(false);
        rbShopCar.setChecked(false);
    }
}
