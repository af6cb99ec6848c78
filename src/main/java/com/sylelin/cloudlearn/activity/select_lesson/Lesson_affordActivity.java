/*
 * Takes payment for the order whose id arrives in the "goodsOrderId" extra, by Alipay, WeChat or
 * in-app coins chosen with three radio buttons. The "type" extra picks the backend: "publish"
 * sends every request through PublishCourseApiService, and any other value, null included, sends
 * it through LessonApiService. onCreate binds the views and injects, then initView shows the order
 * number and fetches the price for the pay button, and setListeners wires the clicks.
 * onCheckedChanged stores the choice in payType, which onClick reads to pick the payment call.
 * Coin and Alipay successes, and an ActivityPayFinishEventMessage carrying ACTIVITY_PAY_SUCCESS,
 * all end in paySuccess.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.ActivityPayFinishEventMessage;
import com.sylelin.cloudlearn.beans.structure.CourseOrderMessageDetailStructure;
import com.sylelin.cloudlearn.beans.structure.MyLiveContentStructure;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayWXpayDetailStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.LoadingDialog;
import com.sylelin.cloudlearn.component.DaggerLessonAffordComponent;
import com.sylelin.cloudlearn.fragment.gift_content.GiftPayLeaveFragment;
import com.sylelin.cloudlearn.fragment.lesson.CourseMessageDialogFragment;
import com.sylelin.cloudlearn.zhifubao.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择课程-购买-支付（几种支付方式）
 */

public class Lesson_affordActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CourseMessageDialogFragment.CourseMessageListener {

    /**
     * Shows "订单号：" followed by goodsOrderId, set once in initView.
     */
    @BindView(R.id.tv_lesson_order_num)
    TextView tvLessonOrderNum;
    @BindView(R.id.lesson_afford_back)
    ImageView back;//返回
    /**
     * Serves as both price label and pay button: initView overwrites its text with the fetched
     * amount, and a tap starts the payment chosen by payType.
     */
    @BindView(R.id.tv_lesson_pay)
    TextView pay_tv;//支付
    @BindView(R.id.radiobtn_lesson_zhifubao)
    RadioButton zhifubao_rb;//支付宝
    @BindView(R.id.radiobtn_lesson_weixin)
    RadioButton weixin_rb;//微信
    @BindView(R.id.radiobtn_lesson_jinbi)
    RadioButton jinbi_rb;//金币
    @BindView(R.id.lesson_afford_radiogroup)
    RadioGroup radioGroup;

    private Dialog mDialog;
    /**
     * Created anew on each WeChat payment in wewixinpay, and null until the first one.
     */
    private IWXAPI iwxapi;
    /**
     * 0 means no method chosen yet, and onClick then refuses to pay. onCheckedChanged is the only
     * place that sets 1, 2 or 3.
     */
    int payType = 0;// 支付类型 1：支付宝 2：微信支付 3：金币

    /**
     * Both are read from the launching Intent in initView and reused by every later request.
     * Either may be null if the extra is absent.
     */
    private String goodsOrderId, mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_afford);
        ButterKnife.bind(this);
        // Placed before initView, whose requests use retrofit and context.
        DaggerLessonAffordComponent.builder().appComponent(getAppComponent()).build().inject(this);
        initView();
        setListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen with the exit animation. The method returns false for
        // every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        goodsOrderId = intent.getStringExtra("goodsOrderId");
        mType = intent.getStringExtra("type");
        // Calling equals on the literal means a null type does not throw and falls to the lesson
        // branch.
        if ("publish".equals(mType)) {
            PublishCourseApiService api = retrofit.create(PublishCourseApiService.class);
            // Work runs on the io scheduler and results arrive on the main thread, so onSuccess
            // can touch pay_tv directly. Every request in this class uses the same pattern.
            api.getMyLiveContent(goodsOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<MyLiveContentStructure>(this, false) {
                        @Override
                        public void onSuccess(MyLiveContentStructure result) {
                            if (result.getSuccess()) {
                                // Example: a goldCount of 30 gives "支付 30学币".
                                pay_tv.setText("支付 " + result.getRows().getGoldCount() + "学币");
                            } else {
                                Toast.makeText(context, result.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            LessonApiService api = retrofit.create(LessonApiService.class);
            api.courseOrderMessage(goodsOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<CourseOrderMessageDetailStructure>(this, false) {
                        @Override
                        public void onSuccess(CourseOrderMessageDetailStructure result) {
                            if (result.getSuccess()) {
                                // Lesson orders also show the bean deduction. For example,
                                // goldCount 30 and beansTotal 5 give "支付 30学币，抵扣5学豆".
                                pay_tv.setText("支付 " + result.getRows().getGoldCount() + "学币，抵扣" + result.getRows().getBeansTotal() + "学豆");
                            } else {
                                Toast.makeText(context, result.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }


        // Set right away, before the price request returns. pay_tv keeps its layout text until
        // onSuccess replaces it.
        tvLessonOrderNum.setText("订单号：" + goodsOrderId);
        mDialog = LoadingDialog.createLoadingDialog(context, "请稍等~~");
    }

    private void setListeners() {
        back.setOnClickListener(this);
        pay_tv.setOnClickListener(this);
        // Each radio button reports to onCheckedChanged, which keeps only one checked and records
        // payType.
        zhifubao_rb.setOnCheckedChangeListener(this);
        weixin_rb.setOnCheckedChangeListener(this);
        jinbi_rb.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lesson_afford_back://返回
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_lesson_pay://支付
                // A tap with nothing selected only shows a toast. Values 1, 2 and 3 go to Alipay,
                // WeChat and coins.
                if (payType == 0) {
                    Toast.makeText(context, "请选择一种支付方式", Toast.LENGTH_SHORT).show();
                } else if (payType == 3) {//金币支付
                    createOrdernum();
                } else if (payType == 1) {//支付宝
                    payZhiFuBao();
                } else if (payType == 2) {//微信
                    payWeiXin();
                }
                break;
        }
    }

    private void payZhiFuBao() {
        if ("publish".equals(mType)) {
            PublishCourseApiService api = retrofit.create(PublishCourseApiService.class);
            // The server returns the order string in getRows, which zhifubaopay passes to
            // PayTask.payV2.
            api.payAlipay(goodsOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<PayAlipayDetailStructure>(this, false) {
                        @Override
                        public void onSuccess(PayAlipayDetailStructure result) {
                            // An error code of 1 sends the user to the login flow. Other failures
                            // show the server message.
                            if (result.getSuccess()) {
                                zhifubaopay(result.getRows());
                            } else if (result.getErrorCode() == 1) {
                                noLogin(result.getKill());
                            } else {
                                Toast.makeText(context, result.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            LessonApiService api = retrofit.create(LessonApiService.class);
            // Same request on the lesson backend, with the same success and login handling.
            api.payAlipay(goodsOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<PayAlipayDetailStructure>(this, false) {
                        @Override
                        public void onSuccess(PayAlipayDetailStructure result) {
                            if (result.getSuccess()) {
                                zhifubaopay(result.getRows());
                            } else if (result.getErrorCode() == 1) {
                                noLogin(result.getKill());
                            }
                        }
                    });
        }
    }

    private void payWeiXin() {
        if ("publish".equals(mType)) {
            PublishCourseApiService api = retrofit.create(PublishCourseApiService.class);
            api.payWXpay(goodsOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<PayWXpayDetailStructure>(this, false) {
                        @Override
                        public void onSuccess(PayWXpayDetailStructure result) {
                            if (result.getSuccess()) {
                                // The whole result is passed because the WeChat request needs
                                // seven of its fields.
                                wewixinpay(result);
                            } else if (result.getErrorCode() == 1) {
                                noLogin(result.getKill());
                            } else {
                                Toast.makeText(context, result.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            LessonApiService api = retrofit.create(LessonApiService.class);
            api.payWXpay(goodsOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<PayWXpayDetailStructure>(this, false) {
                        @Override
                        public void onSuccess(PayWXpayDetailStructure result) {
                            if (result.getSuccess()) {
                                wewixinpay(result);
                            } else if (result.getErrorCode() == 1) {
                                noLogin(result.getKill());
                            } else {
                                Toast.makeText(context, result.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    // 调起微信支付的方法
    private void wewixinpay(PayWXpayDetailStructure result) {
        // Static field set to 1 before the request goes out. Nothing in this class reads it back.
        Constant.affordType = 1;
        // The third argument turns off checking of the WeChat app's signature. The same
        // Constant.WXAPPID is used for registerApp below.
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, false); // 初始化WXAPI接口
        PayReq request = new PayReq();
        // Fields are copied unchanged from the server response. The sign was made over them, so
        // changing any one makes WeChat reject the request.
        request.appId = result.getAppid();
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.nonceStr = result.getNoncestr();
        request.timeStamp = result.getTimestamp();
        request.packageValue = result.getPackagevalue();
        request.sign = result.getSign();

        // Errors from registering or sending are printed and swallowed, and the screen stays as it
        // is.
        try {
            iwxapi.registerApp(Constant.WXAPPID);// 将该app注册到微信
            iwxapi.sendReq(request);// 调起微信支付
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 支付宝支付
    private void zhifubaopay(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread rather
        // than the main one.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Lesson_affordActivity.this);
                // The true argument lets the SDK show its own loading view. The returned map holds
                // the outcome.
                Map<String, String> result = alipay.payV2(payInfo, true);

                // The map goes back through mHandler so the toast and navigation in handleMessage
                // run on the main thread. what = 1 matches the case there.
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

    // 用于使用支付宝支付返回结果处理
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        paySuccess();
                    } else {
                        // Any other status shows the same failure toast and leaves the screen open
                        // for another try.
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecking events, including those caused by hind, arrive with b false and are ignored.
        if (b) {
            // Clears all three before re-checking the tapped one, so only one stays checked. While
            // a button's listener runs, CompoundButton skips further listener calls for that same
            // button, so the setChecked(true) below does not recurse.
            hind();
            switch (compoundButton.getId()) {
                case R.id.radiobtn_lesson_weixin:
                    weixin_rb.setChecked(true);
                    payType = 2;
                    break;
                case R.id.radiobtn_lesson_zhifubao:
                    zhifubao_rb.setChecked(true);
                    payType = 1;

                    break;
                case R.id.radiobtn_lesson_jinbi:
                    jinbi_rb.setChecked(true);
                    payType = 3;
                    break;
            }
        }
    }

    /**
     * 单选按钮隐藏
     */
    private void hind() {
        zhifubao_rb.setChecked(false);
        weixin_rb.setChecked(false);
        jinbi_rb.setChecked(false);
    }

    /**
     * 用学币支付提交订单==金币购买
     */
    private void createOrdernum() {
        // Coin payment settles on the server alone, so success goes straight to paySuccess without
        // any outside payment app.
        if ("publish".equals(mType)) {
            PublishCourseApiService api = retrofit.create(PublishCourseApiService.class);
            api.payMyLiveCourse(goodsOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                        @Override
                        public void onSuccess(BaseBean result) {
                            if (result.getSuccess()) {
                                paySuccess();
                            } else if (result.getErrorCode() == 1) {
                                noLogin(result.getKill());
                            } else {
                                Toast.makeText(context, result.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            LessonApiService api = retrofit.create(LessonApiService.class);
            // Lesson orders use payOrderDetail for the same coin purchase.
            api.payOrderDetail(goodsOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                        @Override
                        public void onSuccess(BaseBean result) {
                            if (result.getSuccess()) {
                                paySuccess();
                            } else if (result.getErrorCode() == 1) {
                                noLogin(result.getKill());
                            } else {
                                Toast.makeText(context, result.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }


    @Override
    public void courseMessageListener(String message) {
        if (message != null) {
            Intent intent = new Intent(this, Lesson_affordFinishedActivity.class);
            startActivity(intent);
            setActivityInAnim();
        }
    }

    /**
     * Shows GiftPayLeaveFragment with an empty argument bundle and no tag.
     */
    public void dialog() {
        GiftPayLeaveFragment giftPayLeaveFragment = new GiftPayLeaveFragment();
        Bundle thisBundle = new Bundle();
        giftPayLeaveFragment.setArguments(thisBundle);

        giftPayLeaveFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * EventBus delivers this on the main thread. Only the ACTIVITY_PAY_SUCCESS code leads to
     * paySuccess, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ActivityPayFinishEventMessage message) {
        if (message.getEventCode() == EventBusCode.ACTIVITY_PAY_SUCCESS) {
            paySuccess();
        }
    }

    /**
     * Shared end point for coin, Alipay and event-driven success: opens Lesson_affordFinishedActivity
     * and closes this screen.
     */
    private void paySuccess() {
        Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, Lesson_affordFinishedActivity.class));
        // Closing this screen means back from the finished screen cannot return to an order that
        // was already paid.
        finish();
        setActivityOutAnim();
    }
}
