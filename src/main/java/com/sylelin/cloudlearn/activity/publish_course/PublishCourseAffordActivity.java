/*
 * Shows a course's picture, name, teacher, time and price from the starting Intent, lets the user
 * pick one of three radio buttons, and pays for the order id carried in the same Intent. Each
 * check clears all three buttons and re-checks the chosen one, storing 1, 2 or 3 in afford_type,
 * which the pay button then reads. Choice 1 fetches a pay string from the server, runs the Alipay
 * SDK's PayTask on a new thread, and hands the result map back to mHandler on the main thread.
 * Choice 3 calls payMyLiveCourse and handles the reply directly. Both success paths open
 * Lesson_affordFinishedActivity. Injection in onCreate has to happen before initView and any
 * click, because both use mContext and mRetrofit.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_affordFinishedActivity;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.component.DaggerPublishCourseAffordComponent;
import com.sylelin.cloudlearn.component.PublishCourseAffordComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.zhifubao.PayResult;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程支付
 */

public class PublishCourseAffordActivity extends BaseActivity implements View.OnClickListener
        , CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.lesson_afford_back)
    ImageView lessonAffordBack;
    @BindView(R.id.course_afford_img)
    ImageView courseAffordImg;
    @BindView(R.id.course_afford_name)
    TextView courseAffordName;
    @BindView(R.id.course_afford_teacher)
    TextView courseAffordTeacher;
    @BindView(R.id.course_afford_time)
    TextView courseAffordTime;
    @BindView(R.id.course_afford_num)
    TextView courseAffordNum;
    @BindView(R.id.radiobtn_publish_course_zhifubao)
    RadioButton radiobtnPublishCourseZhifubao;
    @BindView(R.id.radiobtn_publish_course_weixin)
    RadioButton radiobtnPublishCourseWeixin;
    @BindView(R.id.radiobtn_publish_course_jinbi)
    RadioButton radiobtnPublishCourseJinbi;
    @BindView(R.id.publish_course_afford_radiogroup)
    RadioGroup publishCourseAffordRadiogroup;
    @BindView(R.id.tv_publish_course_pay)
    TextView tvPublishCoursePay;
    /**
     * Holds the chosen payment kind. It is 0 until a radio button is checked, then 1, 2 or 3 as
     * set in onCheckedChanged, and onClick dispatches on it.
     */
    private int afford_type;
    /**
     * Built in onCreate from the app component; its inject call fills mRetrofit and mContext.
     */
    PublishCourseAffordComponent component;


    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    /**
     * Read from the "orderId" extra in initView and sent unchanged to both pay requests; it is
     * null if the extra is absent.
     */
    private String mOrderId;

    /**
     * The field is initialised while the activity is constructed on the main thread, so this
     * Handler uses the main looper and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Only what == 1, the value zhifubaopay posts, is handled; other messages are ignored.
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // The finished screen is started, but this activity is not finished on
                        // this path, unlike the success path in createOrdernum.
                        Intent intent = new Intent(PublishCourseAffordActivity.this,
                                Lesson_affordFinishedActivity.class);
                        startActivity(intent);
                        setActivityInAnim();
                    } else {
                        // Any other status shows this toast, and afford_type keeps its value, so
                        // the pay button can be pressed again.
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

        ;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_course_afford);
        ButterKnife.bind(this);
        // The order is needed: views are bound first, then the component injects mRetrofit and
        // mContext, and only then do initView and setListener use them.
        component = DaggerPublishCourseAffordComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
        initView();
        setListener();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key closes the screen. The exit animation is set right
        // after finish so that it applies to this close.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false; //返回真时 表示消息停留在本层 不向下一层传递
    }

    private void initView() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("img");
        // The image is loaded only when the "img" extra exists. The text fields are always set;
        // for example, a price extra of "25" shows as "¥ 25".
        if (url != null) {
            GlideUtils.loadImage(mContext, url, courseAffordImg);

        }
        mOrderId = intent.getStringExtra("orderId");
        courseAffordName.setText(intent.getStringExtra("courseName"));
        courseAffordTeacher.setText("主讲老师：" + intent.getStringExtra("teacher"));
        courseAffordTime.setText("时间：" + intent.getStringExtra("time"));
        courseAffordNum.setText("¥ " + intent.getStringExtra("price"));

    }

    /**
     * Only the back icon and the pay button get click callbacks. The three radio buttons report
     * through onCheckedChanged, and the RadioGroup gets no listener.
     */
    private void setListener() {
        lessonAffordBack.setOnClickListener(this);
        tvPublishCoursePay.setOnClickListener(this);
        radiobtnPublishCourseZhifubao.setOnCheckedChangeListener(this);
        radiobtnPublishCourseWeixin.setOnCheckedChangeListener(this);
        radiobtnPublishCourseJinbi.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lesson_afford_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_publish_course_pay:
                //判断选择了哪个方式进行支付
                if (afford_type == 0) {
                    Toast.makeText(mContext, "请选择一种支付方式", Toast.LENGTH_SHORT).show();
                } else if (afford_type == 3) {
                    //金币支付
                    createOrdernum();
                } else {
                    //现金支付
                    if (afford_type == 1) {
                        payZhiFuBao();
                    } else if (afford_type == 2) {
                        payWeiXin();
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only checks (b true) are handled. The unchecks that hind() applies to the other buttons
        // come back here with b false and are skipped.
        if (b) {
            // All three buttons are cleared, then the case re-checks only the touched one, so at
            // most one stays checked.
            hind();
            switch (compoundButton.getId()) {
                case R.id.radiobtn_publish_course_zhifubao:
                    radiobtnPublishCourseZhifubao.setChecked(true);
                    afford_type = 1;
                    break;
                case R.id.radiobtn_publish_course_weixin:
                    radiobtnPublishCourseWeixin.setChecked(true);
                    afford_type = 2;
                    break;
                case R.id.radiobtn_publish_course_jinbi:
                    radiobtnPublishCourseJinbi.setChecked(true);
                    afford_type = 3;
                    break;

            }
        }
    }

    private void hind() {
        radiobtnPublishCourseZhifubao.setChecked(false);
        radiobtnPublishCourseWeixin.setChecked(false);
        radiobtnPublishCourseJinbi.setChecked(false);
    }

    /**
     * 获取订单的支付宝支付信息，成功则发起支付
     */
    private void payZhiFuBao() {

        // Asks the server for the pay string of mOrderId on the io scheduler and handles the reply
        // on the main thread. A success with null rows only shows a toast. Error code 1 goes to
        // noLogin with the kill value. Any other failure shows the server's message.
        mRetrofit.create(PublishCourseApiService.class).payAlipay(mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayAlipayDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(PayAlipayDetailStructure payAlipayDetailStructure) {
                        if (payAlipayDetailStructure.getSuccess()) {
                            if (payAlipayDetailStructure.getRows() != null) {
                                // The rows string is the order pay string handed to PayTask as
                                // payInfo.
                                zhifubaopay(payAlipayDetailStructure.getRows());
                            } else {
                                Toast.makeText(mContext, "无法获取订单支付信息，请联系管理员", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            if (payAlipayDetailStructure.getErrorCode() == 1) {
                                noLogin(payAlipayDetailStructure.getKill());
                            } else {
                                Toast.makeText(mContext, payAlipayDetailStructure.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    private void payWeiXin() {
    }

    /**
     * 阿里支付宝
     *
     * @param payInfo 订单支付信息
     */
    private void zhifubaopay(final String payInfo) {
        // payV2 blocks until the pay flow ends, so it runs on a worker thread rather than the main
        // thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PublishCourseAffordActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                // what = 1 matches the only case mHandler handles, and the result map travels in
                // obj.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // A new thread is started for each successful pay-string reply.
        new Thread(payRunnable).start();
    }

    /**
     * 金币支付
     */
    private void createOrdernum() {
        // Sends mOrderId to payMyLiveCourse with the same threading and error handling as
        // payZhiFuBao, but with no PayTask step.
        mRetrofit.create(PublishCourseApiService.class).payMyLiveCourse(mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            // On success the finished screen is started and this activity is then
                            // finished, so pressing back there does not return to this screen.
                            Intent intent = new Intent(PublishCourseAffordActivity.this,
                                    Lesson_affordFinishedActivity.class);
                            startActivity(intent);
                            setActivityInAnim();
                            finish();
                            setActivityOutAnim();
                            Toast.makeText(mContext, "恭喜您购买成功~~", Toast.LENGTH_SHORT).show();

                        } else {
                            // Error code 1 passes the kill value to noLogin; any other failure
                            // shows the server's error text.
                            if (baseBean.getErrorCode() == 1) {
                                noLogin(baseBean.getKill());
                            } else {
                                Toast.makeText(mContext, baseBean.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
