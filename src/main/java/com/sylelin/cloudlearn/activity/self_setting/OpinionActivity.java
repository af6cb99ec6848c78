/*
 * Shows a feedback screen that takes an opinion and a phone number and posts them to the server as
 * one string. onCreate binds the views, injects the Retrofit and Context fields through the Dagger
 * component, sets the heading from the launching Intent and wires the click listener, in that
 * order. A submit tap copies both inputs into fields, joins them into mSuggestion and calls
 * submit. submit runs the request on the io scheduler and delivers the reply on the main thread.
 * The back key, the back button and a successful reply all finish the screen with the exit
 * animation.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.component.DaggerOpinionActivityComponent;
import com.sylelin.cloudlearn.component.OpinionActivityComponent;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpinionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tiele)
    LinearLayout tiele;
    @BindView(R.id.edittext_opinion)
    EditText edittextOpinion;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_opinion_title)
    TextView title;
    @BindView(R.id.edittext_phone)
    EditText edittextPhone;

    /**
     * Kept after onCreate builds it from the app-level component.
     */
    OpinionActivityComponent component;
    @Inject
    Retrofit injectedRetrofit;
    @Inject
    Context injectedContext;
    /**
     * Set on every submit tap before the emptiness check, so these may hold empty strings after a
     * rejected tap.
     */
    private String mOpinion;
    private String mPhone;
    private String mSuggestion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        // Injection runs after ButterKnife.bind and before initView and setListener, so
        // injectedRetrofit and injectedContext are set before any click can use them.
        component = DaggerOpinionActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
        // Below KitKat (API 19) titleView is hidden; from KitKat up it stays visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key closes the screen. The method returns false for
        // every key, so no event is reported as consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        // The heading text comes from the "title" string extra of the Intent that started this
        // screen.
        String stringExtra = intent.getStringExtra("title");
        title.setText(stringExtra);
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_submit:
                mOpinion = edittextOpinion.getText().toString();
                mPhone = edittextPhone.getText().toString();
                // TextUtils.isEmpty treats null and "" as empty, so whitespace-only input still
                // passes. If either field is empty, a short toast asks for both and nothing is
                // sent.
                if (!(TextUtils.isEmpty(mOpinion)) && !(TextUtils.isEmpty(mPhone))) {
                    mSuggestion = "意见：" + mOpinion + "联系方式：" + mPhone;
                    submit();
                } else {
                    Toast.makeText(injectedContext, "请填写您的宝贵意见及联系方式", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
    private void submit(){
        // A new service proxy is created on each submit call.
        SelfApiService apiService = injectedRetrofit.create(SelfApiService.class);
        apiService.submitOpinion(mSuggestion).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean returnBean) {
                        // Only a successful bean closes the screen and shows the thank-you toast.
                        // Error code 1 goes to noLogin with the bean's kill value, and any other
                        // failure leaves the screen open with no message from this method.
                        if (returnBean.getSuccess()){
                            OpinionActivity.this.finish();
                            OpinionActivity.this.setActivityOutAnim();
                            Toast.makeText(OpinionActivity.this.injectedContext,"提交成功，感谢您提出的宝贵意见。",Toast.LENGTH_SHORT).show();
                        }else if (returnBean.getErrorCode() == 1){
                            OpinionActivity.this.noLogin(returnBean.getKill());
                        }
                    }
                });
    }
}
