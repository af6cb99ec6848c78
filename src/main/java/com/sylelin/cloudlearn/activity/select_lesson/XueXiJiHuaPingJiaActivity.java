/*
 * Collects a score and a short text review and submits them for one item whose id and type arrive
 * in the starting intent. The rating bar keeps mScore current. The submit button first runs
 * isTrue, which reads and checks the text into mPingJia, and then picks the class API or the
 * learning plan API by type. On a successful reply the screen shows a toast and closes.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BaseBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 学习计划/班级评价页面
 */
public class XueXiJiHuaPingJiaActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.iv_tbjc_back)
    ImageView ivTbjcBack;
    @BindView(R.id.iv_xuexijihua_commit)
    TextView ivXuexijihuaCommit;
    @BindView(R.id.edt_pingjia)
    EditText edtPingjia;
    @BindView(R.id.ratingBar_pingjia)
    ScaleRatingBar ratingBarPj;
    /**
     * Starts at 5, so a user who never touches the rating bar submits 5.
     */
    private int mScore = 5;
    private String mId;
    private String mType;
    private String mPingJia;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xue_xi_ji_hua_ping_jia);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        // Both extras are read once here and used unchanged by every submit.
        Intent intent = getIntent();
        //ID
        mId = intent.getStringExtra("id");
        //类型
        mType = intent.getStringExtra("type");
    }

    private void setListener() {
        ivTbjcBack.setOnClickListener(this);
        ivXuexijihuaCommit.setOnClickListener(this);

        ratingBarPj.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // The cast drops any fraction, e.g. a rating of 3.5 is sent as 3.
                mScore = (int) rating;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tbjc_back://返回
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_xuexijihua_commit://提交
                // isTrue must run first, because it copies the edit text into mPingJia, which both
                // commit methods send.
                if(isTrue()){
                    // Only the two exact type strings submit; any other string does nothing on
                    // tap.
                    switch (mType){
                        case "BanJi":
                            commitBJ();
                            break;
                        case "XueXiJihua":
                            commitXXJH();
                            break;
                    }
                }
                break;
        }
    }
    private void commitXXJH(){
        retrofit.create(LessonApiService.class)
                .MyLearnPlanPingJia(mId,mScore,mPingJia)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On an unsuccessful reply nothing is shown and the screen stays open, so
                        // the user can tap submit again.
                        if(baseBean.getSuccess()){
                            Toast.makeText(XueXiJiHuaPingJiaActivity.this,"评价成功",Toast.LENGTH_SHORT).show();
                            finish();
                            setActivityOutAnim();
                        }
                    }
                });
    }
    private void commitBJ(){
        retrofit.create(ClassApiService.class)
                .MyClassPingJia(mId,mScore,mPingJia)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if(baseBean.getSuccess()){
                            Toast.makeText(XueXiJiHuaPingJiaActivity.this,"评价成功",Toast.LENGTH_SHORT).show();
                            finish();
                            setActivityOutAnim();
                        }
                    }
                });
    }

    /**
     * 判断输入的框是否符合要求
     */
    public boolean isTrue() {
        int length = 0;

        // Stored as a side effect so the chosen commit call sends exactly the text that passed
        // these checks.
        mPingJia = edtPingjia.getText().toString();
        length = mPingJia.length();

        if (TextUtils.isEmpty(mPingJia)) {
            Toast.makeText(context, "请先填写您的评价", Toast.LENGTH_SHORT).show();
            return false;
        } else if (50 <= length) {
            Toast.makeText(context, "评价限制在50字内", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }
}
