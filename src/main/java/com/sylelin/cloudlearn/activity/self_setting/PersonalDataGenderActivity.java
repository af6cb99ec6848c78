/*
 * Lets the user pick a gender from two rows and saves the choice at once. onCreate binds the
 * views, builds a Dagger component from the app component to inject apiClient and appContext, then
 * marks the current gender taken from the intent. Tapping a row updates the check marks, sets
 * mGender (1 for the men row, 0 for the women row) and sends it through SelfApiService. Success
 * closes the screen.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.component.DaggerPersonalDataGenderComponent;
import com.sylelin.cloudlearn.component.PersonalDataGenderComponent;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalDataGenderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_men_select)
    ImageView ivMenSelect;
    @BindView(R.id.rl_men)
    RelativeLayout rlMen;
    @BindView(R.id.iv_women_select)
    ImageView ivWomenSelect;
    @BindView(R.id.rl_women)
    RelativeLayout rlWomen;
    @Inject
    Retrofit apiClient;
    @Inject
    Context appContext;
    PersonalDataGenderComponent genderComponent;
    /**
     * Defaults to 0, the value sent for the women row.
     */
    private int mGender = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        ButterKnife.bind(this);

        // Injection must come after ButterKnife.bind and before any request, since setGender uses
        // apiClient and appContext.
        genderComponent = DaggerPersonalDataGenderComponent.builder().appComponent(getAppComponent()).build();
        genderComponent.inject(this);

        LoadData();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the exit animation. Every key, back included, returns false,
        // and super.onKeyDown is never called.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void LoadData() {
        // A missing extra gives 0, so the women mark shows. Any nonzero value, say 2, shows the
        // men mark, though a later tap sends only 1 or 0.
        mGender = getIntent().getIntExtra("gender",0);
        if (mGender == 0){
            ivWomenSelect.setVisibility(View.VISIBLE);
            ivMenSelect.setVisibility(View.GONE);
        }else{
            ivMenSelect.setVisibility(View.VISIBLE);
            ivWomenSelect.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        back.setOnClickListener(this);
        rlMen.setOnClickListener(this);
        rlWomen.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_men:
                ivMenSelect.setVisibility(View.VISIBLE);
                ivWomenSelect.setVisibility(View.GONE);
                // The request goes out even when the tapped row was already selected.
                mGender = 1;
                setGender();
                break;
            case R.id.rl_women:
                ivWomenSelect.setVisibility(View.VISIBLE);
                ivMenSelect.setVisibility(View.GONE);
                mGender = 0;
                setGender();
                break;
        }
    }

    private void setGender() {
        apiClient.create(SelfApiService.class)
                .upDateSex(mGender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean Bean) {
                        if (Bean.getSuccess()){
                            finish();
                            setActivityOutAnim();
                            Toast.makeText(appContext, "修改性别成功~", Toast.LENGTH_SHORT).show();
                        }else{
                            // A failure with any other error code leaves the screen open with no
                            // message, showing the newly tapped mark.
                            if(Bean.getErrorCode()==1){
                                noLogin(Bean.getKill());
                            }
                        }
                    }
                });
    }
}
