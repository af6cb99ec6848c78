/*
 * Runs the payment screen for an activity-area order: it loads the order's picture, name and trade
 * time from idiomOrderUser, lets the user pick one of two radio buttons, and on a tap of pay
 * requests signed parameters for the order id taken from the intent. The WeChat branch copies
 * those parameters into a PayReq and sends it through the WeChat API, while the Alipay branch runs
 * PayTask.payV2 on a new thread and posts the result map to mHandler on the main thread. The
 * screen closes after an Alipay status of "9000", on the back button, or on an
 * ActivityPayFinishEventMessage carrying ACTIVITY_PAY_SUCCESS. A server error code of 1 on any of
 * the three requests calls noLogin with the reply's kill value.
 */
package com.sylelin.cloudlearn.activity.activity_area;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.IdiomOrderUserBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.ActivityPayFinishEventMessage;
import com.sylelin.cloudlearn.beans.structure.IdiomOrderUserStructure;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayWXpayDetailStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.component.ActivityAreaPayActivityComponent;
import com.sylelin.cloudlearn.component.DaggerActivityAreaPayActivityComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.zhifubao.PayResult;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Explain：活动专区支付界面
 */
public class ActivityAreaPayActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set by component3.inject; the injector also fills the base retrofit and context fields from
     * the same providers.
     */
    @Inject
    Retrofit retrofitClient;
    /**
     * The built component is kept on the activity after it has injected this instance.
     */
    ActivityAreaPayActivityComponent component3;
    @Inject
    Context appContext;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_cydk_picture)
    ImageView ivCydkPicture;
    @BindView(R.id.tv_cydk_name)
    TextView tvCydkName;
    @BindView(R.id.tv_cydk_trade_time)
    TextView tvCydkTradeTime;
    @BindView(R.id.radiobtn_gold_recharge_zhifubao)
    RadioButton radiobtnGoldRechargeZhifubao;
    @BindView(R.id.radiobtn_gold_recharge_weixin)
    RadioButton radiobtnGoldRechargeWeixin;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Created anew on each WeChat payment attempt in wewixinpay.
     */
    private IWXAPI iwxapi;
    /**
     * Null until a radio button is checked; then "zhifubao" or "weixin", which selects the branch
     * in onClick.
     */
    private String mPayType = null;
    /**
     * Order id from the "id" extra, sent to both pay-parameter requests; null if the extra is
     * absent.
     */
    private String mOrderId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_pay);
        component3 = DaggerActivityAreaPayActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .build();
        // Injection must come before initView, which uses retrofitClient; binding must come before
        // initView and setListener, which touch the views.
        component3.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ActivityPayFinishEventMessage messageEvent) {
        // Only ACTIVITY_PAY_SUCCESS closes the screen; other codes fall through. Delivery on the
        // main thread lets finish and the exit animation run directly.
        final int eventCode = messageEvent.getEventCode();
        switch (eventCode) {
            case EventBusCode.ACTIVITY_PAY_SUCCESS:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    private void initView() {
        mOrderId = getIntent().getStringExtra("id");
        // idiomOrderUser takes no order id; the picture, name and trade time all come from the
        // server's reply.
        retrofitClient.create(CYDKApiService.class).idiomOrderUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomOrderUserStructure>(this, false) {
                    @Override
                    public void onSuccess(IdiomOrderUserStructure structure) {
                        // On success the rows are shown through initData; a failure whose code is
                        // not 1 is ignored and the views stay empty.
                        if (structure.getSuccess()) {
                            initData(structure.getRows());
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());

                            }
                        }

                    }
                });
    }

    private void initData(IdiomOrderUserBean bean) {
        GlideUtils.loadImagePlaceholder(appContext, bean.getPicture(), ivCydkPicture, R.drawable.item_load);
        tvCydkName.setText(bean.getName());
        tvCydkTradeTime.setText(bean.getTradeTime());
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        radiobtnGoldRechargeZhifubao.setOnCheckedChangeListener(this);
        radiobtnGoldRechargeWeixin.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_pay:
                // With no method chosen the tap only shows a toast; a value other than the two
                // known ones does nothing.
                if (mPayType == null) {
                    Toast.makeText(appContext, "请选择一种支付方式", Toast.LENGTH_SHORT).show();
                } else {
                    if (mPayType.equals("weixin")) {
                        payWeiXin();
                    } else if (mPayType.equals("zhifubao")) {
                        payZhiFuBao();
                    }
                }
                break;
        }
    }

    /***
     * 微信
     */
    private void payWeiXin() {
        retrofitClient.create(CYDKApiService.class).idiomOrderPayWX(mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayWXpayDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(PayWXpayDetailStructure structure) {
                        if (structure.getSuccess()) {
                            wewixinpay(structure);
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());

                            }
                        }

                    }
                });
    }

    /**
     * Copies the seven signed fields from the server reply into a PayReq unchanged, registers the
     * app id and sends the request. Constant.affordType is set to 1 before sending. Any exception
     * is printed and otherwise dropped, and the screen stays open.
     */
    private void wewixinpay(PayWXpayDetailStructure structure) {
        Constant.affordType = 1;
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, false);
        PayReq request = new PayReq();
        request.appId = structure.getAppid();
        request.partnerId = structure.getPartnerid();
        request.prepayId = structure.getPrepayid();
        request.nonceStr = structure.getNoncestr();
        request.timeStamp = structure.getTimestamp();
        request.packageValue = structure.getPackagevalue();
        request.sign = structure.getSign();
        try {
            iwxapi.registerApp(Constant.WXAPPID);
            iwxapi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 支付宝
     */
    private void payZhiFuBao() {
        retrofitClient.create(CYDKApiService.class).idiomOrderPayZYB(mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayAlipayDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(PayAlipayDetailStructure structure) {
                        if (structure.getSuccess()) {
                            zhifubaopay(structure.getRows());
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());

                            }
                        }

                    }
                });
    }

    /**
     * 支付宝支付业务
     */
    private void zhifubaopay(final String payInfo) {
        // payV2 returns only when the Alipay flow ends; its result map reaches mHandler as msg.obj
        // with what set to 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ActivityAreaPayActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The field is initialised while the activity is constructed on the main thread, so
     * handleMessage runs there and can show toasts and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The only sender of what 1 puts a Map<String, String> into obj, which is what
                    // makes this cast hold.
                    Map<String, String> resultInfo = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(resultInfo);
                    payResult.getResult();
                    // Only "9000" closes the screen; any other status shows a failure toast and
                    // leaves the screen open for another try.
                    if (payResult.getResultStatus().equals("9000")) {
                        Toast.makeText(appContext, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        setActivityOutAnim();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Toast.makeText(appContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /***
     * RadioButton的点击事件
     * */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Handles only the checked event. hind unchecks both buttons, which fires the other
        // button's listener with false, and that call is ignored. The tapped button is then
        // checked again, so at most one button stays checked and mPayType names it.
        if (isChecked) {
            hind();
            switch (buttonView.getId()) {
                case R.id.radiobtn_gold_recharge_zhifubao:
                    radiobtnGoldRechargeZhifubao.setChecked(true);
                    mPayType = "zhifubao";
                    break;
                case R.id.radiobtn_gold_recharge_weixin:
                    radiobtnGoldRechargeWeixin.setChecked(true);
                    mPayType = "weixin";
                    break;
                default:
                    break;
            }
        }
    }

    /***
     * RadioButton的取消点击
     * */
    private void hind() {
        // Both buttons are cleared here; onCheckedChanged re-checks the tapped one afterwards.
        radiobtnGoldRechargeWeixin.setChecked(false);
        radiobtnGoldRechargeZhifubao.setChecked(false);
    }
}
