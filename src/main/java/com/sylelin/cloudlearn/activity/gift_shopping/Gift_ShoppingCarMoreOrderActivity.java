/*
 * Builds the checkout screen for several gifts at once. It reads the string arrays "arr" and "num"
 * from the launching intent and sends two independent requests: one loads the user's addresses and
 * one loads the gift details. The address response picks the address to show, and the detail
 * response fills the item list, the deduction label, `mDeduction` and the total. The async
 * callbacks and the click handlers share the fields `id`, `string_name`, `mDeduction` and
 * `mTotal`. Submitting needs an address `id`, which comes either from the address response or from
 * the address picker's result, and on success the screen hands the total and order id to the pay
 * screen.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.AddressApiService;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.beans.AddressBean;
import com.sylelin.cloudlearn.beans.GiftDetailBean;
import com.sylelin.cloudlearn.beans.structure.AddressListStructure;
import com.sylelin.cloudlearn.beans.structure.GiftDetailStructure;
import com.sylelin.cloudlearn.beans.structure.GiftMoreOrderIdStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.component.DaggerGiftShoppingCarMoreOrderComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Gift_ShoppingCarMoreOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_submintOlder)
    TextView tvSubmintOlder;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.rl_gift_address_add)
    RelativeLayout rlGiftAddressAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_bianji)
    ImageView ivBianji;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_gift_address)
    RelativeLayout rlGiftAddress;
    @BindView(R.id.lv_gift_more_order)
    ListViewNoScroll lvGiftMoreOrder;
    @BindView(R.id.divider_dingdan)
    View dividerDingdan;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_yunshu)
    TextView tvYunshu;
    @BindView(R.id.tv_songhuo)
    TextView tvSonghuo;
    @BindView(R.id.rel_gift)
    RelativeLayout relGift;
    @BindView(R.id.ck_dikou)
    Switch ckDikou;
    @BindView(R.id.tv_dikou_num)
    TextView tvDikouNum;
    private CommonAdapter<GiftDetailBean> commonAdapter;
    /**
     * Null means there is no address, and `initAddressView` then shows the add-address panel
     * instead of the address card.
     */
    private String string_name;
    /**
     * Address id sent with the order; submit refuses to send while it is null or empty.
     */
    private String id;
    /**
     * Item arrays from the intent, passed unchanged to both the detail request and the order
     * request.
     */
    private String[] arr;
    private String[] num;
    /**
     * Deduction amount from the detail response; it is sent only while the switch is checked,
     * otherwise 0 is sent.
     */
    private int mDeduction;
    /**
     * Sum of count times price over the loaded items; it is also the money value handed to the pay
     * screen.
     */
    private double mTotal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_shopping_car_more_order);
        // Views are bound before `initView` and `setListener`, because both touch the bound
        // fields.
        ButterKnife.bind(this);
        DaggerGiftShoppingCarMoreOrderComponent.builder().appComponent(getAppComponent()).build().inject(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key-down by finishing with the exit animation; the method returns
        // false for every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // The switch starts checked, so the deduction is applied unless the user turns it off; a
        // reload through `initView` checks it again.
        ckDikou.setChecked(true);
        // The launching intent must carry extras, because the bundle is read without a null check.
        Bundle bundle = getIntent().getExtras();
        arr = bundle.getStringArray("arr");
        num = bundle.getStringArray("num");
        AddressApiService addressApiService = retrofit.create(AddressApiService.class);
        // The address and detail requests run side by side with no ordering between them; each one
        // updates only its own views on the main thread.
        addressApiService.getList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddressListStructure>(this, false) {
                    @Override
                    public void onSuccess(AddressListStructure addressListStructure) {
                        if (addressListStructure.getSuccess()) {
                            // A row with `defaultValue` 1 is shown; if several rows have it, the
                            // last one in the list wins because the loop keeps going.
                            if (addressListStructure.getRows().size() > 0) {
                                String is = "no";
                                for (AddressBean addressBean : addressListStructure.getRows()) {
                                    if (addressBean.getDefaultValue() == 1) {
                                        is = "yes";
                                        id = addressBean.getId();
                                        string_name = addressBean.getName();
                                        tvName.setText(string_name);
                                        tvPhone.setText(addressBean.getPhone());
                                        tvAddress.setText(addressBean.getAddress());
                                        initAddressView();
                                    }
                                }
                                // With no default row, the first address in the list is used.
                                if (is.equals("no")) {
                                    id = addressListStructure.getRows().get(0).getId();
                                    string_name = addressListStructure.getRows().get(0).getName();
                                    tvName.setText(string_name);
                                    tvPhone.setText(addressListStructure.getRows().get(0).getPhone());
                                    tvAddress.setText(addressListStructure.getRows().get(0).getAddress());
                                    initAddressView();
                                }
                            } else {
                                // An empty address list clears the name so the add-address panel
                                // appears; `id` is not touched here.
                                string_name = null;
                                initAddressView();
                            }
                        } else {
                            // Error code 1 goes to `noLogin` with the response's kill value, and
                            // any other failure is ignored silently.
                            if (addressListStructure.getErrorCode() == 1) {
                                noLogin(addressListStructure.getKill());
                            }
                        }
                    }
                });
        GiftShoppingApiService giftShoppingApiService = retrofit.create(GiftShoppingApiService.class);
        giftShoppingApiService.getGiftListDetail(arr, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(GiftDetailStructure giftDetailStructure) {
                        if (giftDetailStructure.getSuccess()) {
                            initListData(giftDetailStructure.getRows());
                            tvDikouNum.setText("可用学币" + giftDetailStructure.getUser_gold() + "抵扣" + giftDetailStructure.getDeduction_price() + "人民币");
                            loadTotal(giftDetailStructure.getRows());
                            // `mDeduction` only takes a value once this response arrives, so a
                            // submit made before that sends 0 even with the switch on.
                            mDeduction = giftDetailStructure.getAllDeduction();
                        } else {
                            if (giftDetailStructure.getErrorCode() == 1) {
                                noLogin(giftDetailStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadTotal(List<GiftDetailBean> rows) {
        // initView runs again after adding an address, so start from zero each time
        mTotal = 0;
        if (rows != null && rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                // Example: rows with count 2 at 3.5 and count 1 at 10.0 give 2×3.5 + 1×10.0 =
                // 17.0, shown as "实付款：¥17.0".
                Double num = Double.valueOf(rows.get(i).getNum());
                Double price = rows.get(i).getPrice();
                mTotal += num * price;
            }
        }
        tvMoney.setText("实付款：¥" + mTotal);
    }

    private void initListData(List<GiftDetailBean> rows) {
        // A new adapter is built on every detail response, replacing any earlier list when
        // `initView` runs again.
        commonAdapter = new CommonAdapter<GiftDetailBean>(context, rows, R.layout.list_item_shopping_more_order) {
            @Override
            protected void bindView(int position, BaseViewHolder baseViewHolder, GiftDetailBean item) {
                ImageView iv = (ImageView) baseViewHolder.getView(R.id.more_order_iv);
                GlideUtils.loadImagePlaceholder(Gift_ShoppingCarMoreOrderActivity.this.context, item.getPicture(), iv, R.drawable.item_load);
                baseViewHolder.setText(R.id.tv_gift_more_order_name, item.getName());
                baseViewHolder.setText(R.id.tv_more_order_danjia, "¥" + item.getPrice());
                baseViewHolder.setText(R.id.tv_more_order_num, "*" + item.getNum());
            }
        };
        lvGiftMoreOrder.setAdapter(commonAdapter);
    }

    private void initAddressView() {
        // Exactly one of the two address panels is visible at a time, chosen by whether a name is
        // set.
        if (string_name == null) {
            rlGiftAddressAdd.setVisibility(View.VISIBLE);
            rlGiftAddress.setVisibility(View.GONE);
        } else {
            rlGiftAddressAdd.setVisibility(View.GONE);
            rlGiftAddress.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        back.setOnClickListener(this);
        rlGiftAddressAdd.setOnClickListener(this);
        rlGiftAddress.setOnClickListener(this);
        tvSubmintOlder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_submintOlder:
                // Without an address id only a toast is shown, and no request is made.
                if (id == null || id.equals("")) {
                    Toast.makeText(context, "请选择有效的地址", Toast.LENGTH_SHORT).show();
                } else {
                    GiftShoppingApiService giftShoppingApiService = retrofit.create(GiftShoppingApiService.class);
                    // The same item arrays from the intent are sent again, together with the
                    // chosen deduction and the address id.
                    giftShoppingApiService.makeGiftshoppingCaritem(arr, num, ckDikou.isChecked() ? mDeduction : 0, id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<GiftMoreOrderIdStructure>(this, false) {
                                @Override
                                public void onSuccess(GiftMoreOrderIdStructure giftMoreOrderIdStructure) {
                                    if (giftMoreOrderIdStructure.getSuccess()) {
                                        Intent intent = new Intent(Gift_ShoppingCarMoreOrderActivity.this, Gift_ShoppingPayActivity.class);
                                        // The money value is the full `mTotal` as a string, for
                                        // example "17.0", and it does not change with the
                                        // deduction switch.
                                        intent.putExtra("money", String.valueOf(mTotal));
                                        intent.putExtra("tradeNo", giftMoreOrderIdStructure.getOrderId());
                                        startActivity(intent);
                                        // Finishing here removes this screen, so pressing back on
                                        // the pay screen does not return to it.
                                        finish();
                                        setActivityInAnim();
                                    } else {
                                        if (giftMoreOrderIdStructure.getErrorCode() == 1) {
                                            noLogin(giftMoreOrderIdStructure.getKill());
                                        } else {
                                            Toast.makeText(context, giftMoreOrderIdStructure.getError(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.rl_gift_address_add:
                // Request code 2 marks a return from the add-address screen; `onActivityResult`
                // then reloads everything.
                Intent intent = new Intent(this, Gift_ShoppingAddressAddActivity.class);
                startActivityForResult(intent, 2);
                setActivityInAnim();
                break;
            case R.id.rl_gift_address:
                // Request code 1 marks a return from the address picker, whose result extras
                // replace the shown address.
                Intent intent2 = new Intent(this, Gift_ShoppingAddressActivity.class);
                startActivityForResult(intent2, 1);
                setActivityInAnim();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is never checked; code 1 acts only when data came back, and code 2
        // always reloads.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // Only the id and the three text views are updated here; `string_name` keeps
                    // its earlier value.
                    id = data.getStringExtra("id");
                    tvName.setText(data.getStringExtra("name"));
                    tvPhone.setText(data.getStringExtra("phone"));
                    tvAddress.setText(data.getStringExtra("address"));

                }
                break;
            case 2:
                // This rereads the same extras, repeats both requests and checks the switch again,
                // so a newly added address can be picked up from the fresh list.
                initView();
                break;
        }
    }
}
