/*
 * Lets the user change their nickname. A TextWatcher on the input keeps mNickName and the save
 * state current as the user types, and tapping save either shows a toast or sends the name through
 * SelfApiService on the io scheduler. On success, handled on the main thread, the screen closes
 * and the new name is written to the user preferences under "name"; error code 1 goes to noLogin.
 * Retrofit, the context and the preferences come from a Dagger component built in onCreate.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.sylelin.cloudlearn.component.DaggerPersonalDataNickNameComponent;
import com.sylelin.cloudlearn.component.PersonalDataNickNameComponent;
import com.sylelin.cloudlearn.scope.Type;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalDataNickNameActivity extends BaseActivity implements View.OnClickListener{

    PersonalDataNickNameComponent nickNameComponent;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_nickname)
    EditText editNickname;
    @Inject
    Retrofit apiClient;
    @Inject
    @Type("user")
    SharedPreferences userPrefs;
    @Inject
    Context appContext;

    private String mNickName;
    private String mOldNickName;
    /**
     * Starts false, so tapping save before any edit shows the toast. Only afterTextChanged changes
     * it.
     */
    private boolean mBtnType = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data_nick_name);
        ButterKnife.bind(this);

        nickNameComponent = DaggerPersonalDataNickNameComponent.builder().appComponent(getAppComponent()).build();
        // Injection runs after view binding and before the listeners are set, because the save
        // path needs apiClient, appContext and userPrefs.
        nickNameComponent.inject(this);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            finish();
            setActivityOutAnim();
        }
        // Every key returns false, and super.onKeyDown is never called.
        return false;
    }

    private void initView() {
        mOldNickName = getIntent().getStringExtra("nickName");
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        editNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mNickName = editNickname.getText().toString();
                // Empty text or an exact match with the old name disables saving. With old "Tom",
                // typing "Tom" greys the button and "Tom2" enables it in colorAccent. If the old
                // name is null because the extra was missing, only empty text blocks saving.
                if (TextUtils.isEmpty(mNickName) || mNickName.equals(mOldNickName)){
                    tvSave.setTextColor(getResources().getColor(R.color.darkgray));
                    mBtnType = false;
                }else {
                    tvSave.setTextColor(getResources().getColor(R.color.colorAccent));
                    mBtnType = true;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_save:
                // Uses the state from the last text change rather than rereading the field.
                if (mBtnType){
                    saveNickName();
                }else{
                    Toast.makeText(appContext, "新昵称不可以和旧昵称一致", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void saveNickName() {
        apiClient.create(SelfApiService.class)
                .upDateName(mNickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean Bean) {
                        if (Bean.getSuccess()){
                            finish();
                            setActivityOutAnim();
                            Toast.makeText(appContext, "修改成功", Toast.LENGTH_SHORT).show();
                            // Preferences are updated only after the server confirms. commit
                            // writes synchronously on the main thread, and these lines still run
                            // after finish, which only requests closing.
                            SharedPreferences.Editor edit = userPrefs.edit();
                            edit.putString("name",mNickName);
                            edit.commit();
                        }else{
                            // Any other error code leaves the screen open with no message.
                            if(Bean.getErrorCode()==1){
                                noLogin(Bean.getKill());
                            }
                        }
                    }
                });
    }
}
