/*
 * Lists the user's gift-shop delivery addresses and lets them set a default, edit, delete or add
 * one. setData fetches the list from AddressApiService and rebuilds the RecyclerView adapter,
 * which reports taps back through the three item callbacks. Each successful change and each
 * onRestart calls setData again to refetch the list. Deleting takes two steps: onItemDelete stores
 * the chosen item and opens a confirm dialog, and its tabDeleteComplete callback then sends the
 * request. An error code of 1 from the list, default and delete requests goes to noLogin with the
 * reply's kill value.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.GiftRlvAddressManagerAdapter;
import com.sylelin.cloudlearn.apis.AddressApiService;
import com.sylelin.cloudlearn.beans.AddressBean;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.AddressListStructure;
import com.sylelin.cloudlearn.component.DaggerGiftShoppingManaComponent;
import com.sylelin.cloudlearn.component.GiftShoppingManaComponent;
import com.sylelin.cloudlearn.fragment.gift_content.GiftAddressDeleteDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 礼品地址管理
 */

public class Gift_ShoppingAddressManaActivity extends BaseActivity implements View.OnClickListener, GiftRlvAddressManagerAdapter.AddressManaItemClickListener, GiftAddressDeleteDialogFragment.tabDeleteListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rlv_addressmanager)
    RecyclerView rlvAddressmanager;
    @BindView(R.id.btn_address_add)
    LinearLayout btnAddressAdd;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.tv_addressMana_null)
    TextView tv_addressMana_null;
    private GiftRlvAddressManagerAdapter giftRlvAddressManagerAdapter;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    GiftShoppingManaComponent component13;

    private List<AddressBean> list;
    /**
     * Item and position chosen in onItemDelete, kept until the confirm dialog answers.
     */
    private int position;
    /**
     * Set true on the first confirmed delete and never reset here; setitemDelete sends nothing
     * while it is false.
     */
    private boolean itemDelete = false;
    private Object object;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_shopping_address_mana);
        ButterKnife.bind(this);
        component13 = DaggerGiftShoppingManaComponent.builder().appComponent(getAppComponent()).build();
        component13.inject(this);
        // 判断透明行布局控制器是否隐藏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //19以下隐藏
            titleView.setVisibility(View.GONE);
        }
        setData();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the screen returns after being stopped, e.g. coming back from the add or edit
        // form, so changes made there are reloaded.
        setData();
    }

    /**
     * 地址数据获取
     */
    private void setData() {
        // Replies are handled on the main thread. Success renders the rows, error code 1 passes
        // the kill value to noLogin, and any other failure is dropped.
        retrofitClient.create(AddressApiService.class).getList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddressListStructure>(this, false) {
                    @Override
                    public void onSuccess(AddressListStructure addressListStructure) {
                        if (addressListStructure.getSuccess()) {
                            initView(addressListStructure.getRows());
                        } else if (addressListStructure.getErrorCode() == 1) {
                            noLogin(addressListStructure.getKill());
                        }
                    }
                });
    }

    /**
     * 页面退出
     */
    public void back_on(View view) {
        finish();
    }

    /**
     * 页面渲染
     *
     * @param list 地址列表
     */
    private void initView(List<AddressBean> list) {
        // 设置Adapter
        giftRlvAddressManagerAdapter = new GiftRlvAddressManagerAdapter(this, list, this);
        // A new adapter and layout manager are set on every load, so the list is rebuilt from
        // scratch rather than updated in place.
        rlvAddressmanager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvAddressmanager.setAdapter(giftRlvAddressManagerAdapter);

        // The empty-state label shows only when zero rows are returned.
        if (list.size() <= 0) {
            tv_addressMana_null.setVisibility(View.VISIBLE);
        } else {
            tv_addressMana_null.setVisibility(View.GONE);
        }

    }

    private void setListener() {
        back.setOnClickListener(this);
        btnAddressAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.btn_address_add:
                // Starts the form without a "type" extra, so it opens in add mode (type 1);
                // startActivity means the form's result code 2 is not received here.
                startActivity(new Intent(this, Gift_ShoppingAddressAddActivity.class));
                setActivityInAnim();
                break;
        }
    }

    /**
     * item点击事件
     *
     * @param item     事件
     * @param position 点击位置
     */
    @Override
    public void onItemClick(Object item, int position) {
        // 更改默认地址
        String id = ((AddressBean) item).getId();
        // On success the list is refetched so the new default shows.
        retrofitClient.create(AddressApiService.class).setDefaultAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            setData();
                        } else if (baseBean.getErrorCode() == 1) {
                            noLogin(baseBean.getKill());
                        }
                    }
                });
    }

    /**
     * item的删除事件
     *
     * @param object   事件
     * @param position 点击位置
     */
    @Override
    public void onItemDelete(Object object, int position) {
        // Taps that ButtonUtils reports as a fast repeat are skipped, so one tap opens at most one
        // dialog.
        if (!ButtonUtils.isFastDoubleClick()) {
            GiftAddressDeleteDialogFragment diagFragment = new GiftAddressDeleteDialogFragment();
            diagFragment.show(getSupportFragmentManager(), null);
            // The item and position are stored for tabDeleteComplete, which needs them to know
            // which address to delete.
            diagFragment.setClickCallBack(this);
            this.object = object;
            this.position = position;
        }
    }

    /**
     * item的编辑事件
     *
     * @param item     事件
     * @param position 点击位置
     */
    @Override
    public void onItemEdit(Object item, int position) {
        if (!ButtonUtils.isFastDoubleClick()) {
            AddressBean addressBean = (AddressBean) item;
            Intent intent = new Intent(this, Gift_ShoppingAddressAddActivity.class);
            // These extra keys match what the form reads in edit mode; type 0 selects editing.
            intent.putExtra("type", 0);
            intent.putExtra("id", addressBean.getId());
            intent.putExtra("name", addressBean.getName());
            intent.putExtra("phone", addressBean.getPhone());
            intent.putExtra("provice", addressBean.getProvice());
            intent.putExtra("city", addressBean.getCity());
            intent.putExtra("area", addressBean.getArea());
            intent.putExtra("address", addressBean.getAddress());
            startActivity(intent);
            setActivityInAnim();
            // This reload runs right after the form starts, before any edit is saved; onRestart
            // reloads again when the user returns.
            setData();
        }
    }

    @Override
    public void tabDeleteComplete(String msg) {
        // Only the message "delete" counts as confirmation; null or any other message leaves the
        // address in place.
        if (msg != null && msg.equals("delete")) {
            itemDelete = true;
            setitemDelete(object, position);
        }
    }

    /**
     * 删除函数
     */
    private void setitemDelete(Object object, int position) {
        // The stored object is cast to AddressBean, so the adapter must pass AddressBean items.
        String id = ((AddressBean) object).getId();
        if (itemDelete) {
            retrofitClient.create(AddressApiService.class).deleteAddress(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            if (baseBean.getSuccess()) {
                                // After a successful delete the list is refetched rather than the
                                // row being removed locally.
                                Toast.makeText(appContext, "删除成功", Toast.LENGTH_SHORT).show();
                                setData();
                            } else if (baseBean.getErrorCode() == 1) {
                                noLogin(baseBean.getKill());
                            }
                        }
                    });
        }
    }

}
