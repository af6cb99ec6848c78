/*
 * Lets the user change their email address. It reads the current address from the launching
 * intent. When save is tapped, it compares the typed text with that address and either shows a
 * toast or sends the new address through SelfApiService. The request runs on the io scheduler and
 * its result is handled on the main thread: success closes the screen, and a failure with error
 * code 1 is passed to noLogin.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalDataEmailActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_email)
    EditText editEmail;

    private String mEmail;
    /**
     * The address passed in as the "email" extra. It is null if the intent had none, in which case
     * any typed text counts as changed.
     */
    private String mOldEmail;

    /**
     * Set only inside the save click, from the comparison just made, so it never carries over
     * between taps.
     */
    private boolean mBtnType = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data_email);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    private void initView() {
        mOldEmail = getIntent().getStringExtra("email");
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_save:
                mEmail = editEmail.getText().toString();
                if (mEmail.equals(mOldEmail)){
                    tvSave.setTextColor(getResources().getColor(R.color.darkgray));
                    mBtnType = false;
                }else{
                    tvSave.setTextColor(getResources().getColor(R.color.giftcontenttext));
                    mBtnType = true;
                }
                if (mBtnType){
                    saveEmail();
                }else{
                    Toast.makeText(context, "新邮箱不可以和旧邮箱一致", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Sends mEmail, the text captured on the save tap.
     */
    private void saveEmail() {
        retrofit.create(SelfApiService.class)
                .upDateEmail(mEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean Bean) {
                        // The lines after finish still run, since finish only requests closing, so
                        // the success toast still shows.
                        if (Bean.getSuccess()){
                            finish();
                            setActivityOutAnim();
                            Toast.makeText(PersonalDataEmailActivity.this.context, "修改成功", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(PersonalDataEmailActivity.this.context, "修改失败", Toast.LENGTH_SHORT).show();
                            // Any other error code leaves the screen open after the failure toast.
                            if(Bean.getErrorCode()==1){
                                noLogin(Bean.getKill());
                            }
                        }
                    }
                });
    }
}
