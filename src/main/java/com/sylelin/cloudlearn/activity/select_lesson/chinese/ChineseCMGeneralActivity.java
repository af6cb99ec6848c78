/*
 * Shows the summary screen for one literature book. onCreate binds the views and injects a
 * Retrofit instance through a component built from the app component. It then reads the book id
 * from the launching intent and requests the book from LessonApiService on an IO thread. The
 * result comes back on the main thread: a success flag fills the image and text views, and error
 * code 1 passes the response's kill value to noLogin. The stored id is later forwarded to
 * ChineseCMGeneralReadActivity when the reading button is tapped.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.structure.ChineseWenXueMZBookStructure;
import com.sylelin.cloudlearn.component.ChineseCMGeneralActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMGeneralActivityComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMGeneralActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.chinese_cmgeneral_back)
    ImageView chineseCmgeneralBack;
    @BindView(R.id.iv_chinese_cmgeneral_pic)
    ImageView ivChineseCmgeneralPic;
    @BindView(R.id.tv_chinese_cmgeneral_bookName)
    TextView tvChineseCmgeneralBookName;
    @BindView(R.id.tv_chinese_cmgeneral_name)
    TextView tvChineseCmgeneralName;
    @BindView(R.id.chinese_cmgeneral_jianjie)
    TextView chineseCmgeneralJianjie;
    @BindView(R.id.chinese_cmgeneral_neironggaishu)
    TextView chineseCmgeneralNeironggaishu;
    @BindView(R.id.chinese_cmgeneral_zhuyaorenwu)
    TextView chineseCmgeneralZhuyaorenwu;
    @BindView(R.id.chinese_cmgeneral_renwuguanxi)
    TextView chineseCmgeneralRenwuguanxi;
    @BindView(R.id.chinese_cmgeneral_changkaozhishi)
    TextView chineseCmgeneralChangkaozhishi;
    @BindView(R.id.tv_chinese_cmgeneral_go)
    TextView tvChineseCmgeneralReading;

    /**
     * Filled by activityComponent.inject in onCreate; initView uses it to create the
     * LessonApiService proxy for the book request.
     */
    @Inject
    Retrofit apiRetrofit;

    @Inject
    Context hostContext;

    // 书籍id
    private String mBookId;

    /**
     * Built in onCreate from the app component; injecting through it sets apiRetrofit and
     * hostContext, so the inject call has to come before initView, which dereferences apiRetrofit.
     */
    ChineseCMGeneralActivityComponent activityComponent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmgeneral);
        // Binding runs before initView and setListener because both use the bound views; without
        // it those fields would still be null.
        ButterKnife.bind(this);
        activityComponent = DaggerChineseCMGeneralActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent.inject(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key closes the screen with the exit animation; other keys
        // and key-up events do nothing here, and the method returns false in every case.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Null if the launcher passed no "id" extra; the value is sent as is both to the request
        // and, on a reading tap, to the next screen.
        mBookId = getIntent().getStringExtra("id");
        apiRetrofit.create(LessonApiService.class)
                .getWenXueMZBook(mBookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ChineseWenXueMZBookStructure>(this, false) {
            @Override
            public void onSuccess(ChineseWenXueMZBookStructure chineseWenXueMZBookStructure) {
                // A response with success false and an error code other than 1 leaves the screen
                // as laid out.
                if (chineseWenXueMZBookStructure.getSuccess()) {
                    updateView(chineseWenXueMZBookStructure);

                } else if (chineseWenXueMZBookStructure.getErrorCode() == 1) {
                    noLogin(chineseWenXueMZBookStructure.getKill());
                }
            }
        });
    }

    /**
     * 更新界面
     */
    private void updateView(ChineseWenXueMZBookStructure mdata) {
        // All values come from the single getBook() object: GlideUtils loads the picture, and each
        // text view shows one property (name, description, content, users, user relation,
        // knowledge).
        GlideUtils.loadImage(this,mdata.getBook().getPicture(),ivChineseCmgeneralPic);
        tvChineseCmgeneralBookName.setText(mdata.getBook().getName());
        chineseCmgeneralJianjie.setText(mdata.getBook().getDescription());
        chineseCmgeneralNeironggaishu.setText(mdata.getBook().getContent());
        chineseCmgeneralZhuyaorenwu.setText(mdata.getBook().getUsers());
        chineseCmgeneralRenwuguanxi.setText(mdata.getBook().getUserRelation());
        chineseCmgeneralChangkaozhishi.setText(mdata.getBook().getKnowledge());
    }

    /**
     * Only the back icon and the reading button use this activity as listener; onClick tells them
     * apart by view id.
     */
    private void setListener() {
        chineseCmgeneralBack.setOnClickListener(this);
        tvChineseCmgeneralReading.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chinese_cmgeneral_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_chinese_cmgeneral_go:
                // The book id read in initView is the only extra passed, under the same "id" key;
                // the in-animation is applied after startActivity.
                Intent it = new Intent(this,ChineseCMGeneralReadActivity.class);
                it.putExtra("id",mBookId);
                startActivity(it);
                setActivityInAnim();
                break;
        }
    }
}
