/*
 * Lets the user enter another account's binding code and submit it. Tapping tv_save runs isTure,
 * which reads and checks the input; only when it passes does bindCode post the stored code. On
 * success the activity shows a toast and finishes, which returns to the previous screen;
 * BindChildeActivity then refreshes itself in onRestart. errorCode 1 is passed to noLogin, and any
 * other failure shows the server's error text in a toast.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class BindMainActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.edt_bind_code)
    EditText edtBindCode;
    /**
     * Set only by isTure, and read by bindCode, so isTure must run before each submit for the
     * latest input to be sent.
     */
    private String mBindNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_main);
        ButterKnife.bind(this);
        initView();
        setListener();
    }


    private void initView() {

    }

    private void setListener() {
        back.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        relHead.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_save:
                if (isTure()) {
                    bindCode();
                }
                break;
        }
    }

    /**
     * Returns true only for non-empty input, and also stores that input in mBindNum. The check is
     * for emptiness alone, so a code made only of spaces still passes.
     */
    public boolean isTure() {
        mBindNum = edtBindCode.getText().toString();
        if (TextUtils.isEmpty(mBindNum)) {
            Toast.makeText(context, "请输入要绑定人的绑定码", Toast.LENGTH_SHORT).show();
        }
          else {
            return true;
        }
        return false;
    }

    /**
     * The request is sent once per passing tap. Nothing disables tvSave while it is in flight, so
     * quick repeated taps can send the same code more than once.
     */
    private void bindCode() {
        retrofit.create(SelfApiService.class)
                .bindChild(mBindNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            Toast.makeText(BindMainActivity.this, "绑定成功~", Toast.LENGTH_SHORT).show();
                            initView();

                            //关闭当前界面
                            finish();
                        } else if (baseBean.getErrorCode() == 1) {
                            noLogin(baseBean.getKill());
                        } else {
                            // Unlike the success and errorCode 1 branches, this path keeps the
                            // screen open, so the user can correct the code and submit again.
                            Toast.makeText(BindMainActivity.this, baseBean.getError(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
