/*
 * Lets the user ask a teacher a question. Choosing a group opens a picker for a result; a matching
 * result stores the group id in mGroupId, shows the group name and calls loadTeacher, which fills
 * in the teacher line once the reply arrives. send checks the inputs, disables the send button and
 * posts group, title and content through ClassApiService on an I/O thread. The reply is handled on
 * the main thread: success closes the screen, error code 1 goes to noLogin, and any other error
 * text is shown as a toast.
 */
package com.sylelin.cloudlearn.activity.my_class;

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
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.TeacherHelpList;
import com.sylelin.cloudlearn.beans.structure.SendTeacherStructure;
import com.sylelin.cloudlearn.beans.structure.TeacherHelpListStructure;
import com.sylelin.cloudlearn.component.DaggerTeacherHelpEditComponent;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 向老师提问：先选学科组（TeacherHelpSelectClassActivity，结果码 3，带 "id" 和 "name"），
 * 显示该组的解答老师（getTeacherHelpList），填写标题和问题后发送（sendTeacher）。
 */
public class TeacherHelpEditActivity extends BaseActivity implements View.OnClickListener {

    /** 选择学科组的请求码 */
    private static final int REQUEST_SELECT_GROUP = 1;
    /** TeacherHelpSelectClassActivity 返回的结果码 */
    private static final int RESULT_GROUP_SELECTED = 3;

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ll_teacher_help_group)
    LinearLayout llSelectGroup;
    @BindView(R.id.tv_teacher_help_group)
    TextView tvGroupName;
    @BindView(R.id.tv_teacher_help_teacher)
    TextView tvTeacherName;
    @BindView(R.id.edt_teacher_help_title)
    EditText edtTitle;
    @BindView(R.id.edt_teacher_help_content)
    EditText edtContent;
    @BindView(R.id.tv_teacher_help_send)
    TextView tvSend;

    /**
     * Null until a group is picked, and replaced by each new pick; send refuses to post while it
     * is empty.
     */
    private String mGroupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_help_edit);
        // Built on the shared AppComponent; it runs after super.onCreate, which has already set
        // retrofit.
        DaggerTeacherHelpEditComponent.builder().appComponent(getAppComponent()).build().inject(this);
        ButterKnife.bind(this);
        // Below API 19 the title view is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            // setActivityOutAnim must come after finish to apply to this exit.
            setActivityOutAnim();
        }
        return false;
    }

    private void setListener() {
        back.setOnClickListener(this);
        llSelectGroup.setOnClickListener(this);
        tvSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.ll_teacher_help_group:
                // Closes the keyboard before the picker opens, so it does not stay up over it.
                hideSoftInput();
                startActivityForResult(new Intent(this, TeacherHelpSelectClassActivity.class), REQUEST_SELECT_GROUP);
                setActivityInAnim();
                break;
            case R.id.tv_teacher_help_send:
                hideSoftInput();
                send();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold. A cancelled picker, or any result code other than 3, leaves the
        // chosen group as it was; a result of 3 with "id" and "name" stores the id, shows the name
        // and looks up the teacher.
        if (requestCode == REQUEST_SELECT_GROUP && resultCode == RESULT_GROUP_SELECTED && data != null) {
            mGroupId = data.getStringExtra("id");
            tvGroupName.setText(data.getStringExtra("name"));
            loadTeacher();
        }
    }

    /**
     * Asks for the teacher who answers the chosen group and shows the name. A failed lookup
     * leaves the line empty; sending does not depend on it.
     */
    private void loadTeacher() {
        // Cleared first, so a failed or empty lookup does not leave the previous group's teacher
        // on screen.
        tvTeacherName.setText("");
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", mGroupId);
        retrofit.create(ClassApiService.class).getTeacherHelpList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TeacherHelpListStructure>(this, false) {
                    @Override
                    public void onSuccess(TeacherHelpListStructure structure) {
                        if (structure.getSuccess()) {
                            // getRows yields a single TeacherHelpList here; a null one, or one
                            // without a name, leaves the line blank.
                            TeacherHelpList teacher = structure.getRows();
                            if (teacher != null && !TextUtils.isEmpty(teacher.getName())) {
                                tvTeacherName.setText("解答老师：" + teacher.getName());
                            }
                        } else if (structure.getErrorCode() == 1) {
                            // Error code 1 counts as a lost login: noLogin shows a toast and opens
                            // the login page with the server's kill value. Any other failure is
                            // silent here.
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    /**
     * Group, title and question are all required; a missing one is named in a toast and nothing
     * is sent. After a successful send the screen closes.
     */
    private void send() {
        // Trimmed, so input made only of spaces counts as empty.
        String title = edtTitle.getText().toString().trim();
        String content = edtContent.getText().toString().trim();
        // Checked in the order group, title, question, so only the first missing item is named;
        // with both group and title empty, only "请选择学科组" appears.
        if (TextUtils.isEmpty(mGroupId)) {
            Toast.makeText(this, "请选择学科组", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入您的问题", Toast.LENGTH_SHORT).show();
            return;
        }
        // Guards against a second send while the first is on its way.
        tvSend.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        // Same "groupId" key that loadTeacher sends, plus "title" and "content".
        map.put("groupId", mGroupId);
        map.put("title", title);
        map.put("content", content);
        retrofit.create(ClassApiService.class).sendTeacher(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SendTeacherStructure>(this, false) {
                    @Override
                    public void onSuccess(SendTeacherStructure structure) {
                        if (structure.getSuccess()) {
                            Toast.makeText(TeacherHelpEditActivity.this, "提问成功", Toast.LENGTH_SHORT).show();
                            finish();
                            // setActivityOutAnim must come after finish to apply to this exit.
                            setActivityOutAnim();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        } else if (!TextUtils.isEmpty(structure.getError())) {
                            Toast.makeText(TeacherHelpEditActivity.this, structure.getError(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Both ends of the request (also the no-network drop, which only completes) let the
                    // button be used again.
                    @Override
                    public void onCompleted() {
                        // Called on the main thread because of observeOn, so the view can be
                        // changed here.
                        tvSend.setEnabled(true);
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called on the main thread because of observeOn; super.onError keeps the
                        // base subscriber's own error handling.
                        tvSend.setEnabled(true);
                        super.onError(e);
                    }
                });
    }
}
