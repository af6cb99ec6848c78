/*
 * Lets the user enter a coin amount, asks the server what that amount costs, and starts an Alipay
 * or WeChat payment for it. Typing in the edit text triggers a price request whose answer fills
 * tvGoldnum. The pay button needs that answer and a chosen payment button, then asks the server
 * for an order and hands it to the chosen payment SDK. Alipay's result comes back through mHandler
 * on the main thread, while a WeChat success arrives as an ActivityPayFinishEventMessage; either
 * one closes the page. mMoney and mPayType carry the state between these steps.
 */
package com.sylelin.cloudlearn.activity.self_gold;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.eventmessagebean.ActivityPayFinishEventMessage;
import com.sylelin.cloudlearn.beans.structure.GoldDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayWXpayDetailStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.component.DaggerGoldRechargeActivityComponent;
import com.sylelin.cloudlearn.component.GoldRechargeActivityComponent;
import com.sylelin.cloudlearn.zhifubao.PayResult;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 金币充值页面
 */
public class Gold_RechargeActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tiele)
    LinearLayout tiele;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edittext_goldnum)
    EditText edittextGoldnum;
    @BindView(R.id.tv_goldnum)
    TextView tvGoldnum;
    @BindView(R.id.radiobtn_gold_recharge_zhifubao)
    RadioButton radiobtnGoldRechargeZhifubao;
    @BindView(R.id.radiobtn_gold_recharge_weixin)
    RadioButton radiobtnGoldRechargeWeixin;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.rl_gold_recharge)
    RelativeLayout rlGoldRecharge;
    /**
     * Stays null until one of the two payment buttons is checked, and onClick refuses to pay while
     * it is null; after tabClick it holds either "zhifubao" or "weixin".
     */
    private String mPayType = null;
    private IWXAPI iwxapi;
    /**
     * Raw text of the amount field, updated on every edit; it is sent as-is to both order requests
     * and is used to discard stale price answers.
     */
    private String mMoney;
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    /**
     * Created during field initialisation with no Looper argument, so it is bound to the thread
     * that constructs the activity and runs handleMessage there. The Alipay worker thread posts
     * its result here because the toast and finish must run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj is the map returned by PayTask.payV2, wrapped so its status field
                    // can be read; only message code 1, which zhifubaopay sends, is handled.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        setActivityOutAnim();
                    } else {
                        // Any other status only shows a failure toast and leaves the page open for
                        // another attempt.
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };
    GoldRechargeActivityComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold__recharge);
        // Binding needs the layout set just above. Injection below must finish before initView and
        // setListener, because the watcher and the pay calls use retrofit and context.
        ButterKnife.bind(this);
        //使用dagger2添加注入
        component = DaggerGoldRechargeActivityComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        // Below KitKat (API 19) titleView is hidden; from KitKat on it stays as laid out.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press closes the page with the exit animation; false is returned for every
        // key and super.onKeyDown is never called.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        edittextGoldnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {//输入等多少金币
                mMoney = edittextGoldnum.getText().toString();
                // At most five characters are accepted. For example "99999" is priced, while
                // "100000" (six characters) only shows the over-limit toast and leaves tvGoldnum
                // as it was.
                if (edittextGoldnum.getText().toString().length() < 6) {
                    if (edittextGoldnum.getText() != null && edittextGoldnum.getText().toString().equals("") == false) {
                        //充值金额
                        int edittextnum = Integer.valueOf(edittextGoldnum.getText().toString());
                        // The text at request time is captured so onSuccess can drop out-of-order
                        // answers: if the user types "1" then "12", a late reply for "1" arrives
                        // when mMoney is "12" and is ignored.
                        final String requestedMoney = mMoney;
                        retrofit.create(SelfApiService.class).getGold(edittextnum)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseSubscriber<GoldDetailStructure>(Gold_RechargeActivity.this, false) {
                                    @Override
                                    public void onSuccess(GoldDetailStructure goldDetailStructure) {
                                        if (!requestedMoney.equals(mMoney)) {
                                            return;
                                        }
                                        // On success the returned money text becomes the displayed
                                        // price. On failure only error code 1 is acted on, by
                                        // calling noLogin with the returned kill value; other
                                        // errors leave the display unchanged.
                                        if (goldDetailStructure.getSuccess()) {
                                            tvGoldnum.setText(goldDetailStructure.getMoney());
                                        } else {
                                            if (goldDetailStructure.getErrorCode() == 1) {
                                                noLogin(goldDetailStructure.getKill());
                                            }
                                        }
                                    }
                                });
                    } else {
                        // Clearing tvGoldnum here is what blocks the pay button in onClick after
                        // the field is emptied.
                        Toast.makeText(context, "请输入要充值的金额", Toast.LENGTH_SHORT).show();
                        tvGoldnum.setText("");
                    }
                } else {
                    Toast.makeText(context, "超额啦，最高单笔充值不得超过一万。", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        rlGoldRecharge.setOnClickListener(this);
        radiobtnGoldRechargeZhifubao.setOnCheckedChangeListener(this);
        radiobtnGoldRechargeWeixin.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only back, tvPay and rlGoldRecharge are registered with this listener, so the default
        // branch is a tap on rlGoldRecharge, which hides the soft keyboard.
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_pay://支付
                // Paying requires a non-empty price in tvGoldnum, which only a successful price
                // reply sets, and a payment type chosen through tabClick.
                if (tvGoldnum.getText() != null && tvGoldnum.getText().toString().equals("") == false) {
                    if (mPayType == null) {
                        Toast.makeText(context, "请选择一种支付方式", Toast.LENGTH_SHORT).show();
                    } else {
                        if (mPayType.equals("weixin")) {
                            payWeiXin();
                        } else if (mPayType.equals("zhifubao")) {
                            payZhiFuBao();
                        }
                    }
                } else {
                    Toast.makeText(context, "请输入要充值的金额", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                hideSoftInput();
                break;
        }
    }


    /**
     * 支付宝支付
     */
    private void payZhiFuBao() {
        // The five-character limit is checked again because mMoney may hold text the watcher
        // rejected; "1" is the type code sent with an Alipay order request.
        if (mMoney.length() < 6) {
            retrofit.create(SelfApiService.class).rechargeGold(mMoney, "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<PayAlipayDetailStructure>(Gold_RechargeActivity.this, false) {
                        @Override
                        public void onSuccess(PayAlipayDetailStructure payAlipayDetailStructure) {
                            // On success getRows carries the order string that is handed to the
                            // Alipay SDK; error code 1 goes to noLogin, and any other error shows
                            // the server's message.
                            if (payAlipayDetailStructure.getSuccess()) {
                                String payInfo = payAlipayDetailStructure.getRows();
                                zhifubaopay(payInfo);
                            } else {
                                if (payAlipayDetailStructure.getErrorCode() == 1) {
                                    noLogin(payAlipayDetailStructure.getKill());
                                } else {
                                    Toast.makeText(context, payAlipayDetailStructure.getError(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
        } else {
            Toast.makeText(context, "超额啦，最高单笔充值不得超过一万。", Toast.LENGTH_SHORT).show();
        }

    }

    private void zhifubaopay(final String payInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
        // result map is posted to mHandler with what = 1 instead of touching the UI here.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Gold_RechargeActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     */
    private void payWeiXin() {
        // No length check is made here. The amount goes out with type code "2", and a successful
        // reply carries the fields needed to build the WeChat request.
        retrofit.create(SelfApiService.class).payWXpay(mMoney, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayWXpayDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(PayWXpayDetailStructure wxPayStructure) {
                        if (wxPayStructure.getSuccess()) {
                            wewixinpay(wxPayStructure);
                        } else {
                            if (wxPayStructure.getErrorCode() == 1) {
                                noLogin(wxPayStructure.getKill());
                            } else {
                                Toast.makeText(context, wxPayStructure.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    private void wewixinpay(PayWXpayDetailStructure wxpayBean) {
        // Sets the shared static Constant.affordType to 1 before launching WeChat, so any code
        // that reads it while this payment is pending sees that value.
        Constant.affordType = 1;
        //微信支付
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, false); // 初始化微信api
        PayReq payRequest = new PayReq();
        payRequest.appId = wxpayBean.getAppid();
        payRequest.partnerId = wxpayBean.getPartnerid();
        payRequest.prepayId = wxpayBean.getPrepayid();
        payRequest.nonceStr = wxpayBean.getNoncestr();
        payRequest.timeStamp = wxpayBean.getTimestamp();
        payRequest.packageValue = wxpayBean.getPackagevalue();
        payRequest.sign = wxpayBean.getSign();
        // registerApp and sendReq only hand the request to WeChat, and the payment result does not
        // return here. Any exception is printed and swallowed, which leaves the page open without
        // a message.
        try {
            String appid = Constant.WXAPPID;
            iwxapi.registerApp(appid);
            iwxapi.sendReq(payRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ActivityPayFinishEventMessage message) {
        // Delivered on the main thread. Only ACTIVITY_PAY_SUCCESS is handled, closing the page as
        // a successful Alipay result does; other codes are ignored.
        switch (message.getEventCode()) {
            case EventBusCode.ACTIVITY_PAY_SUCCESS:
                Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
                setActivityOutAnim();
                break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking also fires this listener with false, which is ignored, so only a newly
        // checked button changes the payment type.
        if (isChecked) {
            tabClick(buttonView.getId());
        }
    }

    private void tabClick(int id) {
        // Both buttons are unchecked and the chosen one is rechecked, so only one stays checked
        // and mPayType matches it. The nested setChecked calls on the button that fired do not
        // call this listener again, because CompoundButton skips the callback while it is already
        // broadcasting.
        hind();
        switch (id) {
            case R.id.radiobtn_gold_recharge_zhifubao:
                radiobtnGoldRechargeZhifubao.setChecked(true);
                mPayType = "zhifubao";
                break;
            case R.id.radiobtn_gold_recharge_weixin:
                radiobtnGoldRechargeWeixin.setChecked(true);
                mPayType = "weixin";
                break;
        }
    }

    private void hind() {
        radiobtnGoldRechargeWeixin.setChecked(false);
        radiobtnGoldRechargeZhifubao.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        //修复输入勾 内存泄漏 问题
        fixInputMethodManagerLeak(this);
        super.onDestroy();
    }
}
