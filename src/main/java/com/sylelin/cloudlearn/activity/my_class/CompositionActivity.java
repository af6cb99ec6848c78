/*
 * Shows one composition in detail: its prompt and body, the student's answer with avatar, name and
 * time, and any teacher review. onCreate binds the views and injects the Retrofit client and
 * context through a Dagger component. initView then requests the detail for the "id" intent extra.
 * The response arrives on the main thread and goes to showData, which fills the views and renders
 * each HTML part through setWebview. Binding and injection must both come before initView, because
 * the request and the listeners use the injected client and the bound views.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.CompositionDetail;
import com.sylelin.cloudlearn.beans.structure.CompositionDetailStructure;
import com.sylelin.cloudlearn.component.CompositionComponent;
import com.sylelin.cloudlearn.component.DaggerCompositionComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：作文-详情
 * - 优秀作文选项详情-webview
 */
public class CompositionActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.title_view) View TitleView;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.composition_news_iv) ImageView news;
    @BindView(R.id.composition_question_webview) WebView question_webview;      //题目
    @BindView(R.id.composition_context_webview) WebView context_webview;        //正文
    @BindView(R.id.composition_detail_head_iv) ImageView headimg;               //学生头像
    @BindView(R.id.composition_detail_username_tv) TextView name;               //学生姓名
    @BindView(R.id.composition_detail_date_tv) TextView date;                   //时间
    @BindView(R.id.composition_answer_webview) WebView answer_webview;          //学生作答
    //老师评语
    @BindView(R.id.composition_detail_teacher_head_iv)ImageView compositionDetailTeacherHeadIv;
    @BindView(R.id.composition_detail_teacher_username_tv)TextView compositionDetailTeacherUsernameTv;
    @BindView(R.id.composition_detail_teacher_date_tv)TextView compositionDetailTeacherDateTv;
    @BindView(R.id.composition_answer_teacher_webview)WebView teacherWebview;

    @Inject Retrofit retrofitClient;
    @Inject Context appContext;
    private String mId;
    /**
     * Built in onCreate on top of the application component and used once to inject retrofitClient
     * and appContext.
     */
    CompositionComponent component;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_composition);
        ButterKnife.bind(this);

        component = DaggerCompositionComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){  TitleView.setVisibility(View.GONE); }

        initView();
        setListener();
    }

    /**
     * Acts only on a back-key press: it finishes the activity, then calls setActivityOutAnim for
     * the exit transition.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * The id comes from the intent's "id" extra and is null if the caller did not set one. The
     * request runs on an io thread and its result is observed on the main thread, so onSuccess can
     * touch views directly.
     */
    private void initView() {
        mId = getIntent().getStringExtra("id");
        retrofitClient.create(ClassApiService.class)
                .getCompositionDetail(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CompositionDetailStructure>(this,false) {
                    @Override public void onSuccess(CompositionDetailStructure detailStructure) {
                        // A successful response fills the screen, and error code 1 passes the
                        // response's kill value to noLogin. Any other failure leaves the views as
                        // the layout defines them.
                        if(detailStructure.getSuccess()){
                            showData(detailStructure.getRows());
                        }else if(detailStructure.getErrorCode() == 1){
                            noLogin(detailStructure.getKill());
                        }
                    }
                });
    }

    /**
     * Fills the screen from one detail record. An avatar is loaded only when its picture URL is
     * neither null nor empty; otherwise the image view keeps the layout's default. A null or empty
     * teacher name hides all four teacher views, so an unreviewed composition shows only the
     * student's part.
     */
    private void showData(CompositionDetail detail) {
        setWebview(question_webview,detail.getName());
        setWebview(context_webview,detail.getContent());
        if(detail.getStudentPicture() != null && !detail.getStudentPicture().equals("")){
            // preson_data_icon is passed to GlideUtils as the placeholder resource for the avatar.
            GlideUtils.loadCircleImage(appContext,detail.getStudentPicture(),headimg,R.mipmap.preson_data_icon);
        }
        name.setText(detail.getStudentName());
        date.setText(detail.getCreated());
        setWebview(answer_webview,detail.getStudentAnswer());
        // The teacher name alone decides the section: a review with a teacher name but no picture
        // still shows, with the default avatar.
        if(detail.getTeacherName() == null || detail.getTeacherName().equals("")){
            compositionDetailTeacherHeadIv.setVisibility(View.GONE);
            compositionDetailTeacherUsernameTv.setVisibility(View.GONE);
            compositionDetailTeacherDateTv.setVisibility(View.GONE);
            teacherWebview.setVisibility(View.GONE);
        }else{
            if(detail.getTeacherPicture() != null && !detail.getTeacherPicture().equals(""))
                GlideUtils.loadCircleImage(appContext,detail.getTeacherPicture(),compositionDetailTeacherHeadIv,R.mipmap.preson_data_icon);
            compositionDetailTeacherUsernameTv.setText(detail.getTeacherName());
            compositionDetailTeacherDateTv.setText(detail.getTeacherTime());
            setWebview(teacherWebview,detail.getTeacherAnswer());
        }
    }

    /**
     * Sets up a WebView and loads an HTML string into it. The client cancels any load that meets
     * an SSL error rather than proceeding. Because the base URL is null, relative links in data
     * have no page address to resolve against.
     */
    private void setWebview(WebView mWebview,String data) {
        mWebview.setWebViewClient(new WebViewClient(){
            @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        // The HTML text is read as plain UTF-8 text, not URL-encoded.
        mWebview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    private void setListener() {
        back.setOnClickListener(this);
        news.setOnClickListener(this);
    }

    /**
     * Only the back button is handled here. It finishes without calling setActivityOutAnim, unlike
     * the back key in onKeyDown.
     */
    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
