/*
 * Shows the details of one live course and lets the user book it. onCreate binds the views with
 * ButterKnife and injects mRetrofit and mContext through a Dagger component, then initView
 * requests the course detail for the intent's id. loadDeta fills the screen, caches the values
 * needed for booking and only then wires the join button. Tapping join while mBuyFlag is 0 runs
 * getOrderId, which on success opens PublishCourseAffordActivity with the order id and the cached
 * values and closes this screen. Failed replies with errorCode 1 go to noLogin with the reply's
 * kill value.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.GetLiveDetailBean;
import com.sylelin.cloudlearn.beans.structure.GetLiveDetailStructure;
import com.sylelin.cloudlearn.beans.structure.GetMyLiveCourseStructure;
import com.sylelin.cloudlearn.component.DaggerPublishCourseComponent;
import com.sylelin.cloudlearn.component.PublishCourseComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublishCourseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both are set by publishCourseComponent.inject in onCreate and are null before that call.
     */
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    @BindView(R.id.publish_course_back)
    ImageView publishCourseBack;
    @BindView(R.id.iv_publish_course)
    ImageView ivPublishCourse;
    @BindView(R.id.tv_publish_course_name)
    TextView tvPublishCourseName;
    @BindView(R.id.tv_publish_course_num)
    TextView tvPublishCourseNum;
    @BindView(R.id.tv_publish_course_price)
    TextView tvPublishCoursePrice;
    @BindView(R.id.tv_btn_join)
    TextView tvBtnJoin;
    @BindView(R.id.tv_btn_num)
    TextView tvBtnNum;
    @BindView(R.id.tv_teacher_message)
    TextView tvTeacherMessage;
    @BindView(R.id.iv_teacher_icon)
    ImageView ivTeacherIcon;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_course_message)
    TextView tvCourseMessage;

    /**
     * Built in onCreate from the app component returned by getAppComponent.
     */
    PublishCourseComponent publishCourseComponent;

    /**
     * mId comes from the intent; the other string fields and mBuyFlag are set in loadDeta, and
     * getOrderId copies the strings into the booking intent.
     */
    private String mId;
    private String mImg;
    private String mCourseName;
    private String mTeacher;
    private String mTime;
    private String mPrice;
    /**
     * 0 means not yet booked; any other value counts as booked, both for the button's look and in
     * onClick.
     */
    private int mBuyFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_course);
        // Views are bound before initView, which writes to them at once.
        ButterKnife.bind(this);
        publishCourseComponent = DaggerPublishCourseComponent.builder()
                .appComponent(getAppComponent())
                .build();
        // Injection must happen before initView, which calls mRetrofit.create.
        publishCourseComponent.inject(this);
        initView();
        setListener();
    }

    /**
     * Only a back-key press is acted on, finishing with the exit animation; every key returns
     * false and none is passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
            return false;
        }

        return false;
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        // orderNum defaults to 0 when the extra is missing; a value of 12, for example, appears in
        // both labels as 12.
        int orderNum = getIntent().getIntExtra("orderNum", 0);
        tvPublishCourseNum.setText("报名人数：" + orderNum);
        tvBtnNum.setText("已有" + orderNum + "人参与");
        // The request runs on the io scheduler and the reply arrives on the main thread, so
        // onSuccess can touch views directly.
        mRetrofit.create(PublishCourseApiService.class)
                .getLiveDetail(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetLiveDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(GetLiveDetailStructure getLiveDetailStructure) {
                        if (getLiveDetailStructure.getSuccess()){
                            loadDeta(getLiveDetailStructure.getRows());
                        }else {
                            // Only errorCode 1 is handled; any other failure leaves the screen
                            // with just the intent-based counts.
                            if (getLiveDetailStructure.getErrorCode() == 1) {
                                noLogin(getLiveDetailStructure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * The join listener is attached here, so the button does nothing until the detail reply
     * arrives.
     */
    private void loadDeta(GetLiveDetailBean data) {
        GlideUtils.loadImagePlaceholder(mContext, data.getPicture(), ivPublishCourse, R.drawable.item_load);
        tvPublishCourseName.setText(data.getName());
        tvPublishCoursePrice.setText("学币数：" + data.getGoldprice());
        mImg = data.getPicture();
        mCourseName = data.getName();
        mTeacher = data.getTeacherName();
        mTime = data.getStartTime();
        mPrice = data.getPrice();
        mBuyFlag = data.getBuyFlag();
        tvTeacherMessage.setText(data.getTeacherMessage());
        // The teacher picture path is appended to a fixed server base, while the course picture
        // above is used exactly as returned.
        GlideUtils.loadCircleImage(mContext, "http://www.course-site.example:8080/" + data.getTeacherPicture(), ivTeacherIcon, R.mipmap.preson_data_icon);
        tvTeacherName.setText(data.getTeacherName());
        tvCourseMessage.setText(data.getDescription());
        tvBtnJoin.setOnClickListener(this);
        // A flag of 0 gives the accent-coloured booking label; any other value shows the booked
        // label in dark gray.
        if (mBuyFlag == 0) {
            tvBtnJoin.setText("立即预约");
            tvBtnJoin.setBackgroundColor(this.getResources().getColor(R.color.colorAccent));
        }else {
            tvBtnJoin.setText("已预约");
            tvBtnJoin.setBackgroundColor(this.getResources().getColor(R.color.darkgray));
        }
    }

    private void setListener() {
        publishCourseBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_course_back:
                finish();
                setActivityOutAnim();
                break;
            // Reachable only after loadDeta has set the listener; a nonzero flag shows a toast
            // instead of ordering.
            case R.id.tv_btn_join:
                if (mBuyFlag == 0) {
                    getOrderId();
                }else {
                    Toast.makeText(mContext, "该课程已购买，请到课程中已购课程学习", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * On success the booking screen receives the reply's goods order id plus the five values
     * cached in loadDeta.
     */
    public void getOrderId() {
        mRetrofit.create(PublishCourseApiService.class).getMyLiveCourse(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetMyLiveCourseStructure>(this,false) {
                    @Override
                    public void onSuccess(GetMyLiveCourseStructure getMyLiveCourseStructure) {
                        if (getMyLiveCourseStructure.getSuccess()){
                            Intent intent = new Intent(PublishCourseActivity.this, PublishCourseAffordActivity.class);
                            intent.putExtra("orderId", getMyLiveCourseStructure.getGoodsOrderId());
                            intent.putExtra("img", mImg);
                            intent.putExtra("courseName", mCourseName);
                            intent.putExtra("teacher", mTeacher);
                            intent.putExtra("time", mTime);
                            intent.putExtra("price", mPrice);
                            // This screen finishes before the booking screen starts, so it is no
                            // longer on the back stack when the user leaves that screen.
                            finish();
                            startActivity(intent);
                            setActivityInAnim();
                        }else {
                            // errorCode 1 routes to noLogin; other failures do nothing.
                            if (getMyLiveCourseStructure.getErrorCode() == 1){
                                noLogin(getMyLiveCourseStructure.getKill());
                            }
                        }

                    }
                });

    }
}
