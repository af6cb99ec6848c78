/*
 * Builds the purchase screen for a lesson, a full selection or a live course, chosen by the "type"
 * extra, and submits the order. initView reads "type" and "id" once. For "single" and "publish" it
 * fetches details from the server to fill the picture, name and price views, and for any other
 * type it copies them from extras. The submit click checks the agreement flag and calls one of
 * three order endpoints. Each success stores the server flags in fields and hands the order id to
 * loadPay, which either ends the screen with a success toast or opens Lesson_affordActivity.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Intent;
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
import com.sylelin.cloudlearn.activity.self_setting.ProtocolActivity;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.GetLiveDetailBean;
import com.sylelin.cloudlearn.beans.LessonDetail;
import com.sylelin.cloudlearn.beans.structure.GetLiveDetailStructure;
import com.sylelin.cloudlearn.beans.structure.GetMyLiveCourseStructure;
import com.sylelin.cloudlearn.beans.structure.LessonDetailStructure;
import com.sylelin.cloudlearn.beans.structure.LessonOrderStructure;
import com.sylelin.cloudlearn.component.DaggerLessonSingleOrderComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类说明 :选择课程下单Activity
 */
public class Lesson_SingleOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-visible, not private, because the generated binding class in this
     * package assigns them directly.
     */
    @BindView(R.id.lesson_singleorder_back) ImageView back;
    @BindView(R.id.lesson_singleorder_img) ImageView product_iv;
    @BindView(R.id.lesson_singleorder_price) TextView price_tv;
    @BindView(R.id.tv_lesson_singleorder_money) TextView totalmoney_tv;
    @BindView(R.id.tv_lesson_singleorder_submintOlder) TextView sumbit_tv;
    @BindView(R.id.lesson_order_name) TextView lessonOrderName;
    @BindView(R.id.lesson_order_chile_name) TextView lessonOrderChileName;
    @BindView(R.id.tv_shangpinjiage) TextView tvShangpinjiage;
    @BindView(R.id.tv_fukuanjine) TextView tvFukuanjine;
    @BindView(R.id.iv_dikou) ImageView ivDikou;
    @BindView(R.id.iv_fuwuxieyi) ImageView ivFuwuxieyi;
    @BindView(R.id.tv_fuwuxieyi) TextView tvFuwuxieyi;
    @BindView(R.id.rl_dikou) RelativeLayout rlDikou;
    private String goodsOrderId;//订单ID
    private int mFlag_zero; //表示费用是否为零 为0表示不需要支付
    /**
     * Sent to the single and all order endpoints as 1 or 0. It is never sent for "publish", whose
     * deduction row is hidden.
     */
    private int isDiKou = 1;//是否抵扣学币  默认抵扣
    private int mFlagBean; //0 表示是学币 下单 1 不用
    /**
     * Starts as agreed. It is checked on submit and again in loadPay, because it can be toggled
     * while an order request is still in flight.
     */
    private boolean isFuWuXieYe = true;// 默认同意服务协议
    /**
     * Fixed once in initView. It picks both the loading path and the order endpoint, and is passed
     * on to the payment screen.
     */
    private String mType;
    private String mId;
    private String mPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson__single_order);
        // Binding must happen before initView and setListener, because both use the bound views.
        ButterKnife.bind(this);
        DaggerLessonSingleOrderComponent.builder().appComponent(getAppComponent()).build().inject(this);
        initView();
        setListener();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        // Every key event returns false, so it is reported as unhandled even after the back key
        // has finished the screen.
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type"); //获取传递过来的值，如果为single 为单个的课程下单，为all为 全选 ，为publish为直播课程下单
        mId = intent.getStringExtra("id");
        // Any value other than "single" or "publish", including null when the extra is absent,
        // falls to the final branch, which makes no server call and shows the extras as given.
        if ("single".equals(mType)) {
            rlDikou.setVisibility(View.VISIBLE);
            loadMessage();
        } else if ("publish".equals(mType)) {
            rlDikou.setVisibility(View.GONE);
            loadGKKMessage();
        } else {
            rlDikou.setVisibility(View.VISIBLE);
            String mPic = intent.getStringExtra("mPic");
            String mCourseName = intent.getStringExtra("mCourseName");
            mPrice = intent.getStringExtra("mPrice");
            GlideUtils.loadImagePlaceholder(context, mPic, product_iv, R.drawable.item_load);
            lessonOrderName.setText(mCourseName);
            tvShangpinjiage.setText(mPrice + "学币");
            tvFukuanjine.setText(mPrice + "学币");
            totalmoney_tv.setText(mPrice + "学币");
            price_tv.setText(mPrice + "学币");
        }
    }

    //直播课程信息
    private void loadGKKMessage() {
        PublishCourseApiService publishCourseApiService = retrofit.create(PublishCourseApiService.class);
        publishCourseApiService.getLiveDetail(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetLiveDetailStructure>(Lesson_SingleOrderActivity.this, false) {
                    @Override
                    public void onSuccess(GetLiveDetailStructure getLiveDetailStructure) {
                        // Error code 1 hands the kill value to noLogin. Other failures leave the
                        // views as they are, with no toast, unlike the order calls.
                        if (getLiveDetailStructure.getSuccess()) {
                            loadDeta(getLiveDetailStructure.getRows());
                        } else{
                            if(getLiveDetailStructure.getErrorCode() == 1){
                                noLogin(getLiveDetailStructure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * Writes the same price into all four price views. It also keeps the price as a string in
     * mPrice.
     */
    private void loadDeta(GetLiveDetailBean getLiveDetailBean) {
        GlideUtils.loadImagePlaceholder(context, getLiveDetailBean.getPicture(), product_iv, R.drawable.item_load);
        lessonOrderName.setText(getLiveDetailBean.getName());
        lessonOrderChileName.setText("时间：" + getLiveDetailBean.getStartTime());
        tvShangpinjiage.setText(getLiveDetailBean.getGoldprice() + "学币");
        tvFukuanjine.setText(getLiveDetailBean.getGoldprice() + "学币");
        totalmoney_tv.setText(getLiveDetailBean.getGoldprice() + "学币");
        price_tv.setText(getLiveDetailBean.getGoldprice() + "学币");
        mPrice = String.valueOf(getLiveDetailBean.getGoldprice());
    }

    //加载课程信息
    private void loadMessage() {
        LessonApiService lessonApiService = retrofit.create(LessonApiService.class);
        lessonApiService.getLessonDetail(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonDetailStructure>(Lesson_SingleOrderActivity.this, false) {
                    @Override
                    public void onSuccess(LessonDetailStructure lessonDetailStructure) {
                        // Same handling as the live-course load: the success flag fills the views,
                        // and error code 1 goes to noLogin.
                        if (lessonDetailStructure.getSuccess()) {
                            updateView(lessonDetailStructure.getRows());
                        } else{
                            if(lessonDetailStructure.getErrorCode() == 1){
                                noLogin(lessonDetailStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void updateView(LessonDetail rows) {
        GlideUtils.loadImagePlaceholder(context, rows.getPicture(), product_iv, R.drawable.item_load);
        lessonOrderName.setText(rows.getModelName());
        lessonOrderChileName.setText(rows.getName());
        tvShangpinjiage.setText(rows.getGoldCount() + "学币");
        tvFukuanjine.setText(rows.getGoldCount() + "学币");
        totalmoney_tv.setText(rows.getGoldCount() + "学币");
        mPrice = String.valueOf(rows.getGoldCount());
        price_tv.setText(rows.getGoldCount() + "学币");
    }

    //单个支付时候调用
    private void paySingle() {
        LessonApiService lessonApiService = retrofit.create(LessonApiService.class);
        // isDiKou is read at submit time, so the checkbox state at the moment of the click decides
        // whether coins are deducted.
        lessonApiService.getOrderNumOne(mId, isDiKou)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonOrderStructure>(Lesson_SingleOrderActivity.this, false) {
                    @Override
                    public void onSuccess(LessonOrderStructure lessonOrderStructure) {
                        if (lessonOrderStructure.getSuccess()) {
                            // Both flags must be stored before loadPay runs, because loadPay reads
                            // them from the fields rather than from parameters.
                            mFlag_zero = lessonOrderStructure.getFlag_zero();//表示费用是否为零 为0表示不需要支付
                            mFlagBean = lessonOrderStructure.getFlagBeans();//0 表示是学币 下单  1使用了学币只提交订单
                            loadPay(lessonOrderStructure.getGoodsOrderId());
                        } else{
                            if(lessonOrderStructure.getErrorCode() == 1){
                                noLogin(lessonOrderStructure.getKill());
                            }else{
                                Toast.makeText(context,lessonOrderStructure.getError(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    //全选下单时调用
    private void payAll() {
        LessonApiService lessonApiService = retrofit.create(LessonApiService.class);
        // Same response handling as paySingle. Only the endpoint differs, and it receives the same
        // id and deduction flag.
        lessonApiService.courseOrderAllMessage(mId, isDiKou)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonOrderStructure>(Lesson_SingleOrderActivity.this, false) {
                    @Override
                    public void onSuccess(LessonOrderStructure lessonOrderStructure) {
                        if (lessonOrderStructure.getSuccess()) {
                            mFlag_zero = lessonOrderStructure.getFlag_zero();//表示费用是否为零 为0表示不需要支付
                            mFlagBean = lessonOrderStructure.getFlagBeans();//0 表示是学币 下单  1使用了学币只提交订单
                            loadPay(lessonOrderStructure.getGoodsOrderId());
                        } else{
                            if(lessonOrderStructure.getErrorCode() == 1){
                                noLogin(lessonOrderStructure.getKill());
                            }else{
                                Toast.makeText(context,lessonOrderStructure.getError(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //直播课程订购
    private void payPublish() {
        PublishCourseApiService publishCourseApiService = retrofit.create(PublishCourseApiService.class);
        publishCourseApiService.getMyLiveCourse(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetMyLiveCourseStructure>(Lesson_SingleOrderActivity.this, false) {
                    @Override
                    public void onSuccess(GetMyLiveCourseStructure getMyLiveCourseStructure) {
                        if (getMyLiveCourseStructure.getSuccess()) {
                            // Only the zero-fee flag is set here. mFlagBean stays at its default 0
                            // because the single and all calls never run on a "publish" screen. A
                            // paid live course therefore always goes to the payment screen.
                            mFlag_zero = getMyLiveCourseStructure.getFlag_zero();//表示费用是否为零 为0表示不需要支付
                            loadPay(getMyLiveCourseStructure.getGoodsOrderId());
                        } else{
                            if(getMyLiveCourseStructure.getErrorCode() == 1){
                                noLogin(getMyLiveCourseStructure.getKill());
                            }else{
                                Toast.makeText(context,getMyLiveCourseStructure.getError(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    private void loadPay(final String goodsOrderId) {
        // Order of checks: a zero-fee order ends at once. Otherwise the agreement must hold, then
        // flag 1 ends with success, and flag 0 opens payment. Example: flag_zero 1 with flagBeans
        // 0 starts Lesson_affordActivity with the order id.
        if (mFlag_zero == 0) {
            Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
            finish();
            setActivityOutAnim();
        } else {
            if (isFuWuXieYe) {
                if (1 == mFlagBean) {
                    Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
                    finish();
                    setActivityOutAnim();
                } else {
                    Intent intent = new Intent(context, Lesson_affordActivity.class);
                    intent.putExtra("goodsOrderId", goodsOrderId);
                    intent.putExtra("type", mType);
                    startActivity(intent);
                    setActivityInAnim();
                    // Finishing after starting the payment screen removes this screen, so going
                    // back from payment does not return to a spent order form.
                    finish();
                }
            } else {
                Toast.makeText(context, "请先阅读服务协议", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void setListener() {
        back.setOnClickListener(this);
        sumbit_tv.setOnClickListener(this);
        ivDikou.setOnClickListener(this);
        ivFuwuxieyi.setOnClickListener(this);
        tvFuwuxieyi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lesson_singleorder_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_dikou:// 抵扣学币 点击事件
                // The checkbox image is swapped together with the flag, so the image is the only
                // visible record of the current deduction choice.
                if (isDiKou == 1) {
                    ivDikou.setImageResource(R.mipmap.ck_norma_big);
                    isDiKou = 0;//选择不抵扣
                } else {
                    ivDikou.setImageResource(R.mipmap.ck_normal_big);
                    isDiKou = 1;//选择抵扣
                }
                break;
            case R.id.iv_fuwuxieyi: // 服务协议点击事件
                // Same toggle pattern as deduction. Turning agreement off blocks every submit
                // branch below and the payment step in loadPay.
                if (isFuWuXieYe) {
                    ivFuwuxieyi.setImageResource(R.mipmap.ck_norma_big);
                    isFuWuXieYe = false;//不同意服务协议
                } else {
                    ivFuwuxieyi.setImageResource(R.mipmap.ck_normal_big);
                    isFuWuXieYe = true;//同意服务协议
                }
                break;
            case R.id.tv_fuwuxieyi:  //跳转到服务协议界面
                startActivity(new Intent(Lesson_SingleOrderActivity.this, ProtocolActivity.class));
                setActivityInAnim();
                break;
            case R.id.tv_lesson_singleorder_submintOlder: // 提交订单
                // Each type repeats the agreement check before its request, so no order is created
                // while agreement is off.
                if ("single".equals(mType)) {
                    if (isFuWuXieYe) {
                        paySingle();
                    } else {
                        Toast.makeText(context, "请先阅读服务协议", Toast.LENGTH_SHORT).show();
                    }
                } else if ("publish".equals(mType)) {
                    if (isFuWuXieYe) {
                        payPublish();
                    } else {
                        Toast.makeText(context, "请先阅读服务协议", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (isFuWuXieYe) {
                        payAll();
                    } else {
                        Toast.makeText(context, "请先阅读服务协议", Toast.LENGTH_SHORT).show();
                    }
                }

        }

    }
}
