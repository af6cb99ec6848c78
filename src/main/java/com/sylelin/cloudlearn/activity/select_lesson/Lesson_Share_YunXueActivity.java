/*
 * Screen that shares a recorded file with a chosen class. The file path, course id and course name
 * come from the launching Intent. The class is picked on another screen, opened with request code
 * 1, and stored in onActivityResult. Publishing first checks that a file and a class are present.
 * It then uploads the file with both ids through SelfApiService.classShare and closes the screen
 * on success.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.sylelin.cloudlearn.component.DaggerLessonShareYunXueComponent;
import com.sylelin.cloudlearn.component.LessonShareYunXueComponent;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Lesson_Share_YunXueActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.tv_clessName)
    TextView tvClessName;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    private String FilePath;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    private String CourseId;
    private String mCourseName;
    private String mClessId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order here matters. The layout must exist before ButterKnife.bind looks up views,
        // and bind must run before initView writes tvCourseName. Injection must finish before any
        // click, because the toasts and publish use appContext and retrofitClient.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson__share__yun_xue);
        ButterKnife.bind(this);
        yunXueComponent = DaggerLessonShareYunXueComponent.builder().appComponent(getAppComponent()).build();
        yunXueComponent.inject(this);
        initView();
        setListener();
    }

    LessonShareYunXueComponent yunXueComponent;

    private void initView() {
        Intent intent = getIntent();
        // Any of these extras may be missing, which leaves the field null. A null or empty
        // FilePath stops publishing in the check below.
        FilePath = intent.getStringExtra("FilePath");
        CourseId = intent.getStringExtra("CourseId");
        mCourseName = intent.getStringExtra("CourseName");
        tvCourseName.setText(mCourseName);
    }

    private void setListener() {
        back.setOnClickListener(this);
        publish.setOnClickListener(this);
        rlShare.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.publish:
                if (isTure()) {
                    publish();
                }
                break;
            case R.id.rl_share:
                // Request code 1 is the value onActivityResult tests for, so the two must stay the
                // same.
                startActivityForResult(new Intent(this,Lesson_Share_Select_ClassActivity.class),1);
                setActivityInAnim();
                break;
        }
    }

    /**
     * Returns true only if FilePath is non-null and non-empty and a class id has been set.
     * Otherwise it shows a toast for the first missing item and returns false. For example,
     * FilePath "" with a class already chosen still shows the record prompt, because the file is
     * checked first.
     */
    private boolean isTure() {
        boolean tur = false;
        if (FilePath != null && !FilePath.equals("")) {
            // Only null is tested here, so an empty id coming back from the picker passes.
            if(mClessId!=null){
                tur = true;
            }else{
                Toast.makeText(appContext,"请选择要分享到的班级",Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(appContext, "您没有可以分享的录音，请先去录音", Toast.LENGTH_SHORT).show();

        }
        return tur;
    }

    private void publish() {
        File file = new File(FilePath);
        // The whole file becomes a form part named "record" under its own file name. The request
        // runs on the io scheduler and the result arrives on the main thread, which lets onSuccess
        // show toasts and finish the screen.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("record", file.getName(), requestBody);
        SelfApiService apiService = retrofitClient.create(SelfApiService.class);
        apiService.classShare(CourseId,mClessId,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(Lesson_Share_YunXueActivity.this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if(baseBean.getSuccess()){
                            Toast.makeText(appContext,"分享成功~",Toast.LENGTH_SHORT).show();
                            Lesson_Share_YunXueActivity.this.finish();
                            Lesson_Share_YunXueActivity.this.setActivityOutAnim();
                        }else{
                            // Error code 1 passes the response's kill value to noLogin. Any other
                            // failure only shows a toast and keeps the screen open.
                            if (baseBean.getErrorCode() == 1) {
                                Lesson_Share_YunXueActivity.this.noLogin(baseBean.getKill());
                            } else {
                                Toast.makeText(appContext,"分享失败~",Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return that carries data updates the class. A result
        // without an "id" extra sets mClessId back to null.
        if(requestCode==1&&data!=null){
            mClessId = data.getStringExtra("id");
            tvClessName.setText(data.getStringExtra("name"));
        }
    }
}
