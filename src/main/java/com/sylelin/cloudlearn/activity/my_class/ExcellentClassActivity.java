/*
 * Shows an excellent class's details and lets the user apply to join it. onCreate binds the views
 * and injects the Retrofit client and context. initData then fetches the class for the "id" intent
 * extra. loadData fills in the picture, name, head teacher, counts, description and teacher
 * profile, and records the join flag. A tap on the join button checks that flag and sends a join
 * request for the same id only when joining is allowed. joinClass therefore relies on initData
 * having stored mClassId and on a response having set mAddFlag.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ExcellentClassDetailBean;
import com.sylelin.cloudlearn.beans.structure.ExcellentClassStructure;
import com.sylelin.cloudlearn.component.DaggerExcellentClassComponent;
import com.sylelin.cloudlearn.component.ExcellentClassComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述： 优秀班级 - 详情界面
 */
public class ExcellentClassActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view) View TitleView;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.excellent_class_apply_join) TextView join;
    @BindView(R.id.excellent_class_head_iv) ImageView headimg_iv;   //头像
    @BindView(R.id.excellent_class_name_tv) TextView name_tv;       //班级名字
    @BindView(R.id.excellent_class_leader_tv) TextView leader_tv;   //班主任
    @BindView(R.id.excellent_class_num_tv) TextView num_tv;         //班级人数
    @BindView(R.id.excellent_class_shengyu_tv) TextView shengyumine_tv;         //剩余名额
    @BindView(R.id.tv_classMessage) TextView tvClassMessage;  //班级说明
    @BindView(R.id.iv_teacher_icon) ImageView ivTeacherIcon;  //老师头像
    @BindView(R.id.tv_teacher_name) TextView tvTeacherName;  //老师姓名
    @BindView(R.id.tv_teacher_message) TextView tvTeacherMessage;  //老师简介

    @Inject Retrofit retrofitClient;
    @Inject Context appContext;
    ExcellentClassComponent component;

    /**
     * Read from the "id" intent extra in initData and reused by joinClass, so the join request
     * targets the class on screen.
     */
    private String mClassId;
    private int mAddFlag;           //1班级人数已满，不可加入；2可申请加入；4已加入该班级

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excellent_class);

        ButterKnife.bind(this);

        component = DaggerExcellentClassComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){  TitleView.setVisibility(View.GONE); }

        initData();
        setListener();

    }

    /**
     * Acts only on a back-key press: it finishes the activity and plays the exit transition
     * through setActivityOutAnim.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * The request runs on an io thread and its result is observed on the main thread. Success goes
     * to loadData, and error code 1 passes the kill value to noLogin. Any other failure leaves the
     * screen unfilled and mAddFlag at 0.
     */
    private void initData() {
        mClassId = getIntent().getStringExtra("id");
        retrofitClient.create(ClassApiService.class)
                .getExcellentClass(mClassId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExcellentClassStructure>(this,false) {
                    @Override public void onSuccess(ExcellentClassStructure excellentClassStructure) {
                        if(excellentClassStructure.getSuccess()){
                            loadData(excellentClassStructure.getRows());
                        }else if(excellentClassStructure.getErrorCode() == 1){
                            noLogin(excellentClassStructure.getKill());
                        }
                    }
                });
    }

    /**
     * The head teacher, class size and remaining places are shown after fixed Chinese labels, with
     * each value appended as returned. The class picture uses item_load as its placeholder. The
     * teacher avatar is loaded as a circle image with preson_data_icon as its placeholder, with no
     * check for an empty URL.
     */
    private void loadData(ExcellentClassDetailBean bean) {
        name_tv.setText(bean.getName());
        GlideUtils.loadImagePlaceholder(appContext,bean.getPicture(),headimg_iv,R.drawable.item_load);
        leader_tv.setText("班主任：" + bean.getTeacherName());
        num_tv.setText("班级人数：" + bean.getAllCount());
        shengyumine_tv.setText("剩余名额：" + bean.getSurplusCount());
        tvClassMessage.setText(bean.getDescription());
        tvTeacherName.setText(bean.getTeacherName());
        GlideUtils.loadCircleImage(appContext,bean.getTeacherPicture(),ivTeacherIcon,R.mipmap.preson_data_icon);
        tvTeacherMessage.setText(bean.getTeacherMessage());
        // Set last. Until a response arrives, mAddFlag keeps its default of 0, so tapping join
        // early does nothing.
        mAddFlag = bean.getAddFlag();
    }

    private void setListener() {
        back.setOnClickListener(this);
        join.setOnClickListener(this);
    }

    /**
     * The back button matches the back key here: it finishes and plays the exit animation.
     */
    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.excellent_class_apply_join:       //加入优秀班级
                // 1 full, 4 joined, 2 enrolling. Any other flag value makes the tap do nothing.
                if(mAddFlag == 1){
                    Toast.makeText(appContext,"班级人数已满，不可加入班级",Toast.LENGTH_SHORT).show();
                }else if(mAddFlag == 4){
                    Toast.makeText(appContext,"已加入该班级，不可重复加入",Toast.LENGTH_SHORT).show();
                }else if(mAddFlag == 2){
                    joinClass();
                }
                break;
        }
    }

    /**
     * Sends a join request for mClassId. A successful response shows a toast saying the
     * application was sent. Error code 1 passes the kill value to noLogin, and other failures show
     * nothing.
     */
    private void joinClass() {
        retrofitClient.create(ClassApiService.class)
                .joinExcellentClass(mClassId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override public void onSuccess(BaseBean baseBean) {
                        if(baseBean.getSuccess()){
                            Toast.makeText(appContext,"已申请加入班级！",Toast.LENGTH_SHORT).show();
                        }else if(baseBean.getErrorCode() == 1){
                            noLogin(baseBean.getKill());
                        }
                    }
                });
    }

    /**
     * Prepares a WebView and loads an HTML string with UTF-8 decoding. The client cancels any load
     * that meets an SSL error, and the null base URL leaves relative links in msg with no page
     * address to resolve against.
     */
    private void setWebview(WebView excellentClassWebview,String msg) {
        excellentClassWebview.setWebViewClient(new WebViewClient(){
            @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            excellentClassWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        excellentClassWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        excellentClassWebview.loadDataWithBaseURL(null, msg, "text/html", "UTF-8", null);
    }
}
