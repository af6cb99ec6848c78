/*
 * Lets the user pay for a gift order, identified by the tradeNo intent extra, through either
 * Alipay or WeChat Pay. On creation it shows the trade number and looks up the order, keeping the
 * order id in mId and showing the total on the pay button. Tapping that button asks the server for
 * payment parameters for mId, using the method held in payMethod, and hands them to the chosen
 * SDK. Alipay's result comes back from a worker thread through mHandler and WeChat's through an
 * EventBus ActivityPayFinishEventMessage; both success paths end in paySuccess. The back key or
 * back arrow opens GiftPayLeaveFragment, whose cancel callback closes the page.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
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
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.beans.eventmessagebean.ActivityPayFinishEventMessage;
import com.sylelin.cloudlearn.beans.structure.GiftOrderMessageStructure;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayWXpayDetailStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.component.DaggerGiftShoppingPayComponent;
import com.sylelin.cloudlearn.fragment.gift_content.GiftPayLeaveFragment;
import com.sylelin.cloudlearn.zhifubao.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Gift_ShoppingPayActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,GiftPayLeaveFragment.tabCancelListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_gift_pay)
    TextView tv_paymoney;
    @BindView(R.id.tv_lesson_order_num)
    TextView tv_lesson_order_num;
    @BindView(R.id.radiobtn_lesson_weixin)
    RadioButton rbWeixin;
    @BindView(R.id.radiobtn_lesson_zhifubao)
    RadioButton rbZhiFuBao;
    private long lastExitTime;
    private String yue;
    private Intent intent;
    private IWXAPI iwxapi;
    private String mId;
    private String strmoney;
    private String tradeNo;
    /**
     * Countdown strings handed unchanged to the leave dialog in dialog() as the tv_string and
     * tv_hours arguments.
     */
    private String tv_string = "59";
    private String tv_hours = "24";
    private int recLen = 10;
    private int hours = 24;
    /**
     * Chosen payment method, set in onCheckedChanged: 1 is Alipay and is the default, 2 is WeChat
     * Pay, and onClick answers 0 with a prompt to pick a method.
     */
    int payMethod=1;
    /**
     * Built while the activity is created on the main thread, so handleMessage runs there even
     * though zhifubaopay posts from its own worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // Same exit as a WeChat success event: a toast, the ExitOldGift broadcast,
                        // then the page closes.
                        paySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_shopping_pay);
        // Views must be bound before initView and setListener use them.
        ButterKnife.bind(this);
        // Injection has to come before initView, which builds its request from retrofit.
        DaggerGiftShoppingPayComponent.builder().appComponent(getAppComponent()).build().inject(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press opens the leave dialog. False is returned for every key and super
        // is never called.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dialog();
        }
        return false;
    }
private void initView(){
    intent=getIntent();
    strmoney=intent.getStringExtra("money");
    tradeNo=intent.getStringExtra("tradeNo");

    // The trade number shows at once. The order id and amount appear only after the lookup below
    // succeeds.
    tv_lesson_order_num.setText(tradeNo);
    GiftShoppingApiService apiService=retrofit.create(GiftShoppingApiService.class);
    apiService.GiftOrderMessage(tradeNo).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<GiftOrderMessageStructure>(this,false) {
                @Override
                public void onSuccess(GiftOrderMessageStructure gift) {
                    // On success mId becomes the id that both pay requests send. errorCode 1
                    // passes the kill value to noLogin, and any other failure leaves mId null and
                    // the amount text unchanged.
                    if(gift.getSuccess()){
                        mId=gift.getId();
                        tv_paymoney.setText("支付"+" ¥："+gift.getTradeTotal());
                    }else if(gift.getErrorCode()==1){
                        noLogin(gift.getKill());
                    }
                }
            });
}
    private void setListener(){
        back.setOnClickListener(this);
        // The amount text is also the pay button, so it receives the click listener.
        tv_paymoney.setOnClickListener(this);
        rbWeixin.setOnCheckedChangeListener(this);
        rbZhiFuBao.setOnCheckedChangeListener(this);
    }
    /**
     * Shows GiftPayLeaveFragment with the two countdown strings as arguments; its result returns
     * through tabCancelComplete. A new fragment is created and shown with a null tag on every
     * call.
     */
    public void dialog() {
        GiftPayLeaveFragment giftPayLeaveFragment = new GiftPayLeaveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tv_hours", tv_hours);
        bundle.putString("tv_string", tv_string);
        giftPayLeaveFragment.setArguments(bundle);
        giftPayLeaveFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.back:
            dialog();
            break;
        case R.id.tv_gift_pay:
            // Example: after the WeChat button is checked, payMethod is 2 and the tap goes to
            // payWeiXin; with no choice made, the default 1 sends it to Alipay.
            if(payMethod==0){
                Toast.makeText(context,"请选择一种支付方式",Toast.LENGTH_SHORT).show();
            }else if(payMethod==1){
                payZhiFuBao();
            }else if(payMethod==2){
                 payWeiXin();
            }
            break;
        default:break;

    }
    }

    /**
     * Asks the server for an Alipay order string for mId; on success getRows() holds that string.
     * errorCode 1 goes to noLogin, and any other failure shows the server's error text.
     */
    private void payZhiFuBao(){
        final GiftShoppingApiService apiService=retrofit.create(GiftShoppingApiService.class);
        apiService.payAlipay(mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayAlipayDetailStructure>(this,false) {
                    @Override
                    public void onSuccess(PayAlipayDetailStructure pay) {
                        if(pay.getSuccess()){
                            zhifubaopay(pay.getRows());
                        }else if(pay.getErrorCode()==1){
                            noLogin(pay.getKill());
                        }else{
                            Toast.makeText(context,pay.getError(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; true asks the
     * SDK to show its loading indicator. The result map goes back to the main thread only as a
     * what 1 message to mHandler.
     */
    private void zhifubaopay(final String orderInfo){
        Runnable payRunnable=new Runnable() {
            @Override
            public void run() {
                PayTask alipay=new PayTask(Gift_ShoppingPayActivity.this);
                Map<String,String> result=alipay.payV2(orderInfo,true);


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
     * Same request pattern as payZhiFuBao, except the reply carries the separate signed fields
     * that WeChat Pay needs.
     */
    private void payWeiXin(){
        GiftShoppingApiService apiService=retrofit.create(GiftShoppingApiService.class);
        apiService.payWXpay(mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayWXpayDetailStructure>(this,false) {
                    @Override
                    public void onSuccess(PayWXpayDetailStructure pay) {
                        if(pay.getSuccess()){
                            wewixinpay(pay);
                        }else if(pay.getErrorCode()==1){
                            noLogin(pay.getKill());
                        }else{
                            Toast.makeText(context,pay.getError(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * Copies the server-signed fields into a PayReq and sends it through the WeChat SDK,
     * registered under Constant.WXAPPID. The shared static Constant.affordType is set to 1 before
     * launch. sendReq only opens WeChat; success arrives later through onShowMessageEvent.
     * Exceptions from registering or sending are only printed, and the page stays open.
     */
    private void wewixinpay(PayWXpayDetailStructure pay){
        Constant.affordType=1;
        iwxapi= WXAPIFactory.createWXAPI(this,Constant.WXAPPID,false);
        PayReq payReq=new PayReq();
        payReq.appId=pay.getAppid();
        payReq.partnerId=pay.getPartnerid();
        payReq.prepayId=pay.getPrepayid();
        payReq.nonceStr=pay.getNoncestr();
        payReq.timeStamp=pay.getTimestamp();
        payReq.packageValue=pay.getPackagevalue();
        payReq.sign=pay.getSign();
        try{
            iwxapi.registerApp(Constant.WXAPPID);
            iwxapi.sendReq(payReq);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Runs on the main thread for each ActivityPayFinishEventMessage this activity receives; only
     * ACTIVITY_PAY_SUCCESS acts, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ActivityPayFinishEventMessage event) {
        if(event.getEventCode()==EventBusCode.ACTIVITY_PAY_SUCCESS){
            paySuccess();

        }
    }
    /**
     * Shared success exit: after the toast, finish() is called, then finishWithExitBroadcast sends
     * ExitOldGift and calls super.finish(), and the exit animation is set last.
     */
    private void paySuccess(){
        Toast.makeText(context,"购买成功",Toast.LENGTH_SHORT).show();
        finish();
        finishWithExitBroadcast();
        setActivityOutAnim();
    }

    /**
     * Keeps the two buttons exclusive by hand: each change first unchecks both, then re-checks the
     * button that reported isChecked true and sets payMethod to 2 for WeChat or 1 for Alipay.
     * Changes caused by the unchecking arrive with isChecked false and only run hind again.
     * CompoundButton does not re-notify a button from inside its own listener, so re-checking does
     * not loop.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        hind();
        if(isChecked){
            switch (buttonView.getId()){
                case R.id.radiobtn_lesson_weixin:
                    rbWeixin.setChecked(true);
                    payMethod=2;
                    break;
                case R.id.radiobtn_lesson_zhifubao:
                    rbZhiFuBao.setChecked(true);
                    payMethod=1;
                    break;
                default:break;

            }
        }
    }
    private void hind(){
       rbZhiFuBao.setChecked(false);
       rbWeixin.setChecked(false);
    }

    /**
     * Any non-null message from the leave dialog closes the page without the ExitOldGift
     * broadcast; null leaves the page open.
     */
    @Override
    public void tabCancelComplete(String message) {
        if(message!=null){
            finish();
            setActivityOutAnim();
        }
    }

    /**
     * 发送 ExitOldGift 广播并结束页面
     */
    protected void finishWithExitBroadcast() {
        Intent intent1 = new Intent();
        intent1.setAction("ExitOldGift");
        // Sent before finishing, so receivers registered for this action are notified while the
        // page is still closing.
        this.sendBroadcast(intent1);
        super.finish();
    }
}
