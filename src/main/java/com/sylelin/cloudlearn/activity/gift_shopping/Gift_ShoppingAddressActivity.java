/*
 * Lists the user's shipping addresses and lets the user return one to the caller, edit one, open
 * the management screen or add a new one. onCreate binds the views, builds the Dagger component
 * from the app component and injects addressRetrofit. Only then does it call initData, which needs
 * the injected Retrofit, and setListener, which needs the bound views. initData fetches the list
 * on an IO thread and delivers it on the main thread to initView. It runs again from onRestart, so
 * changes made in the add or manage screens show up on return.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.GiftlistAddressAdapter;
import com.sylelin.cloudlearn.apis.AddressApiService;
import com.sylelin.cloudlearn.beans.AddressBean;
import com.sylelin.cloudlearn.beans.structure.AddressListStructure;
import com.sylelin.cloudlearn.component.DaggerGiftShoppingAddressComponent;
import com.sylelin.cloudlearn.component.GiftShoppingAddressComponent;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Gift_ShoppingAddressActivity extends BaseActivity implements View.OnClickListener, GiftlistAddressAdapter.AddressItemClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.tv_guanli)
    TextView tVguanli;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btn_address_add)
    LinearLayout btnAddressAdd;
    @BindView(R.id.rel_Address)
    RecyclerView relAddress;
    @BindView(R.id.tv_address_null)
    TextView tv_address_null;
    /**
     * Filled by component11.inject in onCreate; it is null before that call, so initData must not
     * run earlier.
     */
    @Inject
    Retrofit addressRetrofit;
    @Inject
    Context addressContext;
    /**
     * Built per activity instance from the app component supplied by the base class.
     */
    GiftShoppingAddressComponent component11;
    private String name;
    private String phone;
    private String addressMore;
    private GiftlistAddressAdapter giftlistAddressAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_shopping_address);
        ButterKnife.bind(this);
        component11 = DaggerGiftShoppingAddressComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component11.inject(this);
        // Below API 19 (KITKAT) the title_view view is hidden; from 19 up it stays as laid out.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initData();
        setListener();
    }

    /**
     * A back key ACTION_DOWN finishes the screen without setting any result. The method returns
     * false for every key, including back, so the event is never reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    /**
     * The list is fetched again whenever the activity comes back from being stopped, for example
     * after an address was added or edited in another screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    private void initData() {
        // The request runs on Schedulers.io() and its result is observed on the Android main
        // thread, because initView touches views.
        addressRetrofit.create(AddressApiService.class).getList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddressListStructure>(this, false) {
                    @Override
                    public void onSuccess(AddressListStructure addressListStructure) {
                        // On success the rows replace the list. Error code 1 goes to noLogin with
                        // the kill value, and any other failure leaves the current list unchanged.
                        if (addressListStructure.getSuccess()) {
                            initView(addressListStructure.getRows());
                        } else if (addressListStructure.getErrorCode() == 1) {
                            noLogin(addressListStructure.getKill());
                        }
                    }
                });
    }


    /**
     * Creates a new adapter and layout manager on every call, so each refresh replaces the
     * previous list state completely rather than updating it.
     */
    private void initView(List<AddressBean> addressBeanList) {
        giftlistAddressAdapter = new GiftlistAddressAdapter(Gift_ShoppingAddressActivity.this, addressBeanList, Gift_ShoppingAddressActivity.this);
        relAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        relAddress.setAdapter(giftlistAddressAdapter);
        // The empty-state text is shown only when the list has zero entries. For example, 0 rows
        // gives VISIBLE and 3 rows gives GONE.
        if (addressBeanList.size() <= 0) {
            tv_address_null.setVisibility(View.VISIBLE);
        } else {
            tv_address_null.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        back.setOnClickListener(this);
        tVguanli.setOnClickListener(this);
        btnAddressAdd.setOnClickListener(this);
    }

    /**
     * Click targets are told apart by view id; ids not listed here are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_guanli:
                Intent intent1 = new Intent(Gift_ShoppingAddressActivity.this, Gift_ShoppingAddressManaActivity.class);
                startActivity(intent1);
                setActivityInAnim();
                break;
            case R.id.btn_address_add:
                startActivity(new Intent(Gift_ShoppingAddressActivity.this, Gift_ShoppingAddressAddActivity.class));
                setActivityInAnim();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemClick(Object o, int position) {
        // Repeated taps within ButtonUtils' double-click window are dropped, so a quick double tap
        // selects only once.
        if (!ButtonUtils.isFastDoubleClick()) {
            // The adapter must pass an AddressBean as the item object, or this cast throws
            // ClassCastException.
            AddressBean addressBean = (AddressBean) o;
            Intent intent = new Intent();
            intent.putExtra("id", addressBean.getId());
            intent.putExtra("name", addressBean.getName());
            intent.putExtra("phone", addressBean.getPhone());
            intent.putExtra("address", addressBean.getAddress());
            // Result code 1 with the id, name, phone and address extras is set before finish, so
            // the caller receives it in onActivityResult.
            setResult(1, intent);
            finish();
            setActivityOutAnim();
        }
    }

    /**
     * Opens the add screen in edit mode (type 0) with every field of the address, including
     * province, city and area, which selection does not send.
     */
    @Override
    public void onItemEdit(Object o, int position) {
        if (!ButtonUtils.isFastDoubleClick()) {
            AddressBean addressBean = (AddressBean) o;
            Intent intent = new Intent(Gift_ShoppingAddressActivity.this, Gift_ShoppingAddressAddActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("id", addressBean.getId());
            intent.putExtra("name", addressBean.getName());
            intent.putExtra("phone", addressBean.getPhone());
            // The extra key is spelled "provice", and the receiving screen must read exactly this
            // key.
            intent.putExtra("provice", addressBean.getProvice());
            intent.putExtra("city", addressBean.getCity());
            intent.putExtra("area", addressBean.getArea());
            intent.putExtra("address", addressBean.getAddress());
            startActivity(intent);
            setActivityInAnim();
        }
    }
}
