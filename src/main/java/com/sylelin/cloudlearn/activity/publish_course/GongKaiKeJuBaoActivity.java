/*
 * Sends a report: the user picks one of three fixed reasons with the radio buttons, types a
 * description and a contact, and taps the title text to submit. onCheckedChanged keeps
 * mQuestionType equal to the checked reason. isTrue() validates and stores both text fields.
 * comment() then joins everything into one string and posts it with the Intent's id, closing the
 * screen only when the server reports success.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.BaseBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GongKaiKeJuBaoActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.radiobtn_question_one)
    RadioButton radiobtnQuestionOne;
    @BindView(R.id.radiobtn_question_two)
    RadioButton radiobtnQuestionTwo;
    @BindView(R.id.radiobtn_question_three)
    RadioButton radiobtnQuestionThree;
    @BindView(R.id.edt_jubao_content)
    EditText edtJubaoContent;
    @BindView(R.id.edt_jubao_phone)
    EditText edtJubaoPhone;
    @BindView(R.id.tv_title_comment)
    TextView tvTitleComment;
    /**
     * Starts at the first reason so a report sent without touching the buttons still has a type;
     * setListener checks the matching button.
     */
    private String mQuestionType = "上课涉及违规内容";
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    private String mContent;
    private String mPhone;
    private String mId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_kai_ke_ju_bao);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        // mId stays null when the launching Intent has no "id" extra, and is passed unchanged to
        // the API call.
        mId = getIntent().getStringExtra("id");
    }

    private void setListener() {
        back.setOnClickListener(this);
        relHead.setOnClickListener(this);
        tvTitleComment.setOnClickListener(this);
        radiobtnQuestionOne.setOnCheckedChangeListener(this);
        radiobtnQuestionTwo.setOnCheckedChangeListener(this);
        radiobtnQuestionThree.setOnCheckedChangeListener(this);
        // Runs after the listeners are attached, so onCheckedChanged fires and the first button is
        // the only checked one at start.
        radiobtnQuestionOne.setChecked(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_head:
                hideSoftInput();
                break;
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_title_comment:
                // isTrue() must run before comment(), since it is what copies the current text of
                // both fields into mContent and mPhone.
                if (isTrue()) {
                    comment();
                }
                break;
        }
    }

    private void comment() {
        // Example: reason 老师语言不文明, content "abc" and contact "123" give "老师语言不文明;abc联系方式：123". The
        // call runs on the io scheduler and its result arrives on the main thread.
        retrofit.create(PublishCourseApiService.class).jubaoLaoShi(mId, mQuestionType + ";" + mContent + "联系方式：" + mPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Without success nothing happens here, so the screen stays open with the
                        // user's input.
                        if (baseBean.getSuccess()) {
                            finish();
                            setActivityOutAnim();
                            Toast.makeText(GongKaiKeJuBaoActivity.this, "感谢您的举报，我们将尽快处理", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored, so the unchecks that hind() triggers on other buttons
        // leave mQuestionType alone.
        if (isChecked) {
            // Clearing all three and then rechecking the tapped one leaves only that button
            // checked; CompoundButton skips listener calls for setChecked made during its own
            // broadcast, so this does not loop.
            hind();
            switch (buttonView.getId()) {
                case R.id.radiobtn_question_one:
                    radiobtnQuestionOne.setChecked(true);
                    mQuestionType = "上课涉及违规内容";
                    break;
                case R.id.radiobtn_question_two:
                    radiobtnQuestionTwo.setChecked(true);
                    mQuestionType = "老师语言不文明";
                    break;
                case R.id.radiobtn_question_three:
                    radiobtnQuestionThree.setChecked(true);
                    mQuestionType = "老师未按规定时间直播";
                    break;
            }
        }
    }

    private void hind() {
        radiobtnQuestionOne.setChecked(false);
        radiobtnQuestionTwo.setChecked(false);
        radiobtnQuestionThree.setChecked(false);
    }

    public boolean isTrue() {
        boolean flag = false;
        mContent = edtJubaoContent.getText().toString();
        mPhone = edtJubaoPhone.getText().toString();

        // TextUtils.isEmpty rejects only null or zero-length text, so input of just spaces passes;
        // only the first empty field gets a message.
        if (TextUtils.isEmpty(mContent)) {
            Toast.makeText(context, "请输入举报内容后提交", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mPhone)) {
            Toast.makeText(context, "请留下您的联系方式，以便工作人回访", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }
}
