/*
 * Lets the user edit their school and send it to the server. The old value arrives as the "school"
 * intent extra. A text watcher compares each edit against it and sets both mBtnType and the save
 * label's colour. The save click reads mBtnType and either calls the update service or shows a
 * toast. A successful reply closes the screen, and a failed reply with error code 1 calls the base
 * class's noLogin handler.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 说明：学校页
 */

public class PersonalDataSchoolActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_school)
    EditText editSchool;
    /**
     * Value passed in by the caller. It stays null when the extra is missing, and then any
     * non-empty input counts as changed.
     */
    private String mOldSchool;
    private String mSchool;
    /**
     * True only while the input is non-empty and differs from mOldSchool. Only the watcher sets
     * it, so it stays false until the user types.
     */
    private boolean mBtnType = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data_school);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    /**
     * 获得学校和初始化学校数据
     */
    private void initView() {
        Intent intent = getIntent();
        String school = intent.getStringExtra("school");
        mOldSchool = school;
    }

    /**
     * 设置监听
     */
    private void setListener() {
        back.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        editSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field rather than s, so mSchool always mirrors the input that
                // saveSchool sends.
                mSchool = editSchool.getText().toString();

                // Example: with old value "A", input "A" gives grey and false; input "AB" gives
                // accent and true; clearing the field gives grey and false.
                if (!TextUtils.isEmpty(mSchool) && !mSchool.equals(mOldSchool)) {
                    tvSave.setTextColor(getResources().getColor(R.color.colorAccent));
                    mBtnType = true;
                } else {
                    tvSave.setTextColor(getResources().getColor(R.color.darkgray));
                    mBtnType = false;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: //返回
                finish();
                // The base class's exit animation follows finish, as on every close path in this
                // screen.
                setActivityOutAnim();
                break;
            case R.id.tv_save: //保存
                if (mBtnType) {
                    saveSchool();
                } else {
                    // Shown whenever mBtnType is false, which covers both an empty field and a
                    // value equal to the old one.
                    Toast.makeText(context, "新学校不可以和旧学校一致", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 保存学校
     */
    private void saveSchool() {
        // Uses the base class's retrofit instance. The request runs on the IO scheduler and the
        // result is delivered on the main thread, so the toasts and finish run on the UI thread.
        SelfApiService service = retrofit.create(SelfApiService.class);
        Observable<BaseBean> observable = service.upDateSchool(mSchool);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On failure the screen stays open so the user can retry. Error code 1
                        // also hands the reply's kill value to noLogin.
                        if (baseBean.getSuccess()) {
                            finish();
                            setActivityOutAnim();
                            Toast.makeText(PersonalDataSchoolActivity.this.context, "修改成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PersonalDataSchoolActivity.this.context, "修改失败", Toast.LENGTH_SHORT).show();
                            if (baseBean.getErrorCode() == 1) {
                                noLogin(baseBean.getKill());
                            }
                        }
                    }
                });
    }
}
