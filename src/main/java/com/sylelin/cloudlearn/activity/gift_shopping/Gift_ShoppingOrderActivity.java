/*
 * Shows an order confirmation screen for a gift bought with coins. onCreate reads the gift's
 * picture, total, count, gift id, unit price and name from the launching intent and displays them,
 * then initView fetches the user's address list to choose a shipping address. The fields id and
 * receiverName hold that choice: receiverName decides which address panel is visible, and id must
 * be non-null before the order can be submitted. Submitting calls payNow with gift id, count and
 * address id; on success it opens the pay screen with the total and the returned order id. The
 * address screens report back through onActivityResult, and an "ExitOldGift" broadcast closes this
 * screen.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.AddressApiService;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.beans.AddressBean;
import com.sylelin.cloudlearn.beans.structure.AddressListStructure;
import com.sylelin.cloudlearn.beans.structure.GiftShoppingPayNowDataStructure;
import com.sylelin.cloudlearn.component.DaggerGiftShoppingOrderComponent;
import com.sylelin.cloudlearn.component.GiftShoppingOrderComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Gift_ShoppingOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_gift_address_add)
    RelativeLayout rlGiftAddressAdd;
    @BindView(R.id.rl_gift_address)
    RelativeLayout rlGiftAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_yunshu)
    TextView tvYunshu;
    @BindView(R.id.tv_songhuo)
    TextView tvSonghuo;
    @BindView(R.id.tv_submintOlder)
    TextView tvSubmintOlder;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_danjia)
    TextView tvDanjia;
    @BindView(R.id.iv)
    ImageView giftImg;
    /**
     * Id of the chosen shipping address. It stays null until the address list response or the
     * picker result sets it, and submitting is refused while it is null.
     */
    private String id;
    private String picId;
    /**
     * Total price string from the intent. It is shown as the amount paid and passed on as "money"
     * to the pay screen.
     */
    private String sum;
    private String count;
    private String giftId;
    private String danjia;
    private String giftName;
    /**
     * Read only by initAddressView as a switch: null shows the add-address panel, anything else
     * shows the filled address panel.
     */
    private String receiverName;


    @Inject
    Retrofit orderRetrofit;
    @Inject
    Context orderContext;
    GiftShoppingOrderComponent orderComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_shopping_order);
        // Binding must come before any code below touches the view fields, including titleView and
        // the panels in initAddressView.
        ButterKnife.bind(this);
        // inject fills orderRetrofit and orderContext, which initView and initAddressView use a
        // few lines later, so it has to run before them.
        orderComponent = DaggerGiftShoppingOrderComponent.builder().appComponent(getAppComponent()).build();
        orderComponent.inject(this);

        // Below API 19 (KitKat) the title view is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        // The extras are read before initAddressView because it displays them. A missing extra
        // comes back as null, and string concatenation prints it as "null" in the labels.
        Intent intent = getIntent();
        picId = intent.getStringExtra("pic");
        sum =  intent.getStringExtra("sum");
        count = intent.getStringExtra("count");
        giftId = intent.getStringExtra("giftId");
        danjia = intent.getStringExtra("danjia");
        giftName = intent.getStringExtra("giftname");
        // This first call shows the gift summary. Because receiverName is still null, it also
        // shows the add-address panel until the list response arrives.
        initAddressView();
        initView();
        setListener();
    }

    /**
     * Finishes the screen on any intent it receives. onResume registers it only for the
     * "ExitOldGift" action.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ExitOldGift");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * On a back key press the screen finishes and plays the exit animation. The method returns
     * false in every case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //获取事件的behavior
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // The request runs on the io scheduler and delivers on the main thread, because the
        // callback writes to the TextViews.
        orderRetrofit.create(AddressApiService.class).getList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<AddressListStructure>(this, false) {
            @Override
            public void onSuccess(AddressListStructure addressListStructure) {
                // On an unsuccessful response the address panels stay as they are. The gift
                // summary is already filled by the initAddressView() call in onCreate().
                if (addressListStructure.getSuccess()) {
                    // Each row with defaultValue 1 overwrites the fields, so the last such row
                    // wins. For rows A(0), B(1), C(1), C is shown. If no row is marked default,
                    // the first row is used.
                    if (addressListStructure.getRows().size() > 0) {
                        String isHaveAddress = "no";
                        for (AddressBean bean : addressListStructure.getRows()) {
                            if (bean.getDefaultValue() == 1) {
                                id = bean.getId();
                                receiverName = bean.getName();
                                tvName.setText(receiverName);
                                tvPhone.setText(bean.getPhone());
                                tvAddress.setText(bean.getAddress());
                                initAddressView();
                                isHaveAddress = "yes";
                            }
                        }
                        if (isHaveAddress.equals("no")) {
                            id = addressListStructure.getRows().get(0).getId();
                            receiverName = addressListStructure.getRows().get(0).getName();
                            tvName.setText(receiverName);
                            tvPhone.setText(addressListStructure.getRows().get(0).getPhone());
                            tvAddress.setText(addressListStructure.getRows().get(0).getAddress());
                            initAddressView();
                        }
                    } else {
                        // With an empty list, receiverName is cleared so that the add-address
                        // panel shows.
                        receiverName = null;
                        initAddressView();
                    }
                }
            }
        });

    }

    /**
     * Toggles the two address panels based on receiverName and rewrites the whole gift summary. It
     * runs on each call, so the image is also reloaded each time.
     */
    private void initAddressView() {

        if (receiverName == null) {
            rlGiftAddressAdd.setVisibility(View.VISIBLE);
            rlGiftAddress.setVisibility(View.GONE);
        } else {
            rlGiftAddressAdd.setVisibility(View.GONE);
            rlGiftAddress.setVisibility(View.VISIBLE);
        }
        // For example, count "2", sum "20" and danjia "10" give "数量：2件", "实付款：¥20金币" and "¥10金币".
        tvCount.setText("数量：" + count + "件");
        tvMoney.setText("实付款：¥" + sum + "金币");
        tvDanjia.setText("¥" + danjia + "金币");
        tvGiftName.setText(giftName);
        GlideUtils.loadImage(orderContext, picId, giftImg);
    }

    private void setListener() {
        back.setOnClickListener(this);
        rlGiftAddressAdd.setOnClickListener(this);
        rlGiftAddress.setOnClickListener(this);
        tvSubmintOlder.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_submintOlder:
                // Without an address id no request is sent; a toast asks the user to add a
                // shipping address first.
                if (id == null) {
                    Toast.makeText(this, "请先添加收货地址", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The order is made from giftId and count (both from the intent) and the chosen
                // address id.
                orderRetrofit.create(GiftShoppingApiService.class).payNow(giftId, count, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<GiftShoppingPayNowDataStructure>(this, false) {
                            @Override
                            public void onSuccess(GiftShoppingPayNowDataStructure giftShoppingPayNowDataStructure) {
                                if (giftShoppingPayNowDataStructure.getSuccess()) {
                                    Intent intent = new Intent(Gift_ShoppingOrderActivity.this, Gift_ShoppingPayActivity.class);
                                    intent.putExtra("money", sum);
                                    intent.putExtra("tradeNo",giftShoppingPayNowDataStructure.getOrderId());
                                    startActivity(intent);
                                    // This screen finishes after starting the pay screen, so going
                                    // back from payment does not return to this order.
                                    finish();
                                    setActivityInAnim();
                                } else {
                                    // Error code 1 means a login problem and is passed to
                                    // noLogin() with the kill value. Other failures show a message.
                                    if (giftShoppingPayNowDataStructure.getErrorCode() == 1) {
                                        noLogin(giftShoppingPayNowDataStructure.getKill());
                                    } else {
                                        Toast.makeText(Gift_ShoppingOrderActivity.this, "提交订单失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                break;
            case R.id.rl_gift_address_add:
                intent = new Intent(this, Gift_ShoppingAddressAddActivity.class);
                // Request code 2 (add) makes onActivityResult reload the whole list. Request code
                // 1 (pick existing) reads the address from the result.
                startActivityForResult(intent, 2);
                setActivityInAnim();
                break;
            case R.id.rl_gift_address:
                intent = new Intent(this, Gift_ShoppingAddressActivity.class);
                startActivityForResult(intent, 1);
                setActivityInAnim();
                break;
        }
    }

    /**
     * Branches only on requestCode, not on resultCode. Case 1 applies the result's address only
     * when data is present. It does not change receiverName, so panel visibility stays as it was.
     * Case 2 refetches the list, so a newly added address is picked by the default-or-first rule
     * in initView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    id = data.getStringExtra("id");
                    tvName.setText(data.getStringExtra("name"));
                    tvPhone.setText(data.getStringExtra("phone"));
                    tvAddress.setText(data.getStringExtra("address"));
                }
                break;
            case 2:
                initView();
                break;
        }
    }
}
