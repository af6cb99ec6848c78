/*
 * Serves as the hub for memorising English words. It shows the course picture, name, total word
 * count and previewed word count, and opens one of four study screens for the same product.
 * onCreate binds views, injects Retrofit and a Context, starts the summary request through
 * initView, wires click listeners and asks for permission to write external storage. Each study
 * entry passes only productId on and ignores a fast repeated tap. The permission result goes
 * through EasyPermissions to the callbacks at the end, where only a denial has a visible effect.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.structure.EnglishWordStudyMainDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishWordComponent;
import com.sylelin.cloudlearn.component.EnglishWordComponent;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 英语词汇背诵
 * 4个入口：预习、记忆、测验、复习
 */
public class EnglishWordActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.back)
    ImageView back;

    @Inject
    Retrofit retrofit;

    @Inject
    Context context;
    @BindView(R.id.iv_english_word_memory)
    ImageView ivEnglishWordMemory;
    @BindView(R.id.tv_english_word_memory)
    TextView tvEnglishWordMemory;
    @BindView(R.id.iv_english_word_before)
    ImageView ivEnglishWordBefore;
    @BindView(R.id.tv_english_word_before)
    TextView tvEnglishWordBefore;

    @BindView(R.id.title_view)
    View titleView;

    @BindView(R.id.lesson_img_word)
    ImageView lessonImg;

    @BindView(R.id.lesson_name)
    TextView lessonName;

    @BindView(R.id.lesson_name_1)
    TextView lessonName1;

    @BindView(R.id.iv_english_word_test)
    ImageView ivEnglishWordTest;
    @BindView(R.id.tv_english_word_test)
    TextView tvEnglishWordTest;
    @BindView(R.id.tv_english_word_review)
    TextView tvEnglishWordReview;
    /**
     * productId from the intent, sent to the summary request and passed as the only extra to every
     * study screen.
     */
    private String mId;

    @BindView(R.id.lesson_name_2)
    TextView lessonName2;

    /**
     * Picture URL taken from the intent; loadData does not read a picture from the network
     * response.
     */
    private String mPic;

    EnglishWordComponent englishWordComponent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_word);
        ButterKnife.bind(this);
        englishWordComponent = DaggerEnglishWordComponent.builder().appComponent(getAppComponent()).build();
        englishWordComponent.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        // The summary request starts before the permission prompt, so the screen's data loads
        // whether or not the permission is granted.
        initView();
        setListener();
        getRequiresPermission();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                setActivityOutAnim();
                break;
            }

        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("productId");
        mPic = intent.getStringExtra("pic");
        // Fetches the word summary for mId on an IO thread and delivers it on the main thread;
        // BaseSubscriber gets false here, while the chapter list screen passes true.
        retrofit.create(LessonApiService.class).getEnglishWordMainData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWordStudyMainDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(final EnglishWordStudyMainDetailStructure englishWordStudyMainDetailStructure) {
                        // On success the views are filled; error code 1 goes to noLogin with the
                        // kill value; any other failed response is ignored in onSuccess.
                        if(englishWordStudyMainDetailStructure.getSuccess()){
                            loadData(englishWordStudyMainDetailStructure);
                        }else if(englishWordStudyMainDetailStructure.getErrorCode() == 1){
                            noLogin(englishWordStudyMainDetailStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(EnglishWordStudyMainDetailStructure englishWordStudyMainDetailStructure){
        // The image loads only when a non-empty picture URL came with the intent; otherwise
        // lessonImg keeps whatever the layout gave it.
        if(mPic != null && !mPic.equals("")){
            GlideUtils.loadImage(context, mPic, lessonImg);
        }
        lessonName.setText(englishWordStudyMainDetailStructure.getProductName());
        // Each count is appended to its label, so a word count of 120 shows as the label followed
        // by 120.
        lessonName1.setText("总单词个数：" + englishWordStudyMainDetailStructure.getWordCount());
        lessonName2.setText("已预习单词：" + englishWordStudyMainDetailStructure.getPreViewCount());
    }

    private void setListener() {
        // Only the text views get listeners; the ImageViews beside them are bound but not
        // clickable from here.
        back.setOnClickListener(this);
        tvEnglishWordBefore.setOnClickListener(this);
        tvEnglishWordMemory.setOnClickListener(this);
        tvEnglishWordTest.setOnClickListener(this);
        tvEnglishWordReview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The intent is declared once and built in whichever study case matches.
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_english_word_before:
                // Each entry passes its own id to ButtonUtils.isFastDoubleClick; when that reports
                // a fast repeat, the tap does nothing, which prevents opening the same screen
                // twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_english_word_before)) {
                    intent = new Intent(this, EnglishWordBeforeActivity.class);
                    intent.putExtra("productId", mId);
                    startActivity(intent);
                    setActivityInAnim();
                }
                break;
            case R.id.tv_english_word_memory:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_english_word_memory)) {
                    intent = new Intent(this, EnglishWordMemoryActivity.class);
                    intent.putExtra("productId", mId);
                    startActivity(intent);
                    setActivityInAnim();
                }
                break;
            case R.id.tv_english_word_test:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_english_word_test)) {
                    intent = new Intent(this, EnglishWordUnitTestActivity.class);
                    intent.putExtra("productId", mId);
                    startActivity(intent);
                    setActivityInAnim();
                }
                break;
            case R.id.tv_english_word_review:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_english_word_review)) {
                    intent = new Intent(this, EnglishWordReviewActivity.class);
                    intent.putExtra("productId", mId);
                    startActivity(intent);
                    setActivityInAnim();
                }
                break;
        }
    }


    /**
     * Asks for WRITE_EXTERNAL_STORAGE with request code 1 only when it is not already held; the
     * text is the rationale handed to EasyPermissions.
     */
    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "获取SD卡读取权限", 1, perms);
        }
    }

    /**
     * Forwarding the result to EasyPermissions is what leads to onPermissionsGranted or
     * onPermissionsDenied; without it neither callback runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A grant needs no action here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a short toast; the screen stays open and usable.
        Toast.makeText(getApplicationContext(),"获取权限失败", Toast.LENGTH_SHORT).show();
    }
}
