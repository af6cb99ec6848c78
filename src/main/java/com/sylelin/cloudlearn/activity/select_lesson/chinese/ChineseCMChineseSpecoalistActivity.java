/*
 * Plays one video item. The "id" extra from the starting intent is sent to the lesson request on
 * an io thread, and the reply comes back on the main thread, where its video address and optional
 * thumbnail go into the embedded player. onCreate must build and run the dependency component,
 * then bind views, before initView: initView uses retrofitClient, and its callback writes into the
 * bound player. A back press asks the player first, from both onKeyDown and onBackPressed, and
 * every pause releases all players.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseHanZiZiYuan;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiZiYuanStructure;
import com.sylelin.cloudlearn.component.ChineseCMChineseSpecoalistActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChineseSpecoalistActivityComponent;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 汉字专家·视频讲解
 */

public class ChineseCMChineseSpecoalistActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set by ButterKnife.bind in onCreate; it gets a video source only when the request succeeds.
     */
    @BindView(R.id.videoplayer_reading_video)
    JCVideoPlayerStandard videoplayerReadingVideo;
    @BindView(R.id.iv_chinese_specoalist_back)
    ImageView ivChineseSpecoalistBack;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    ChineseCMChineseSpecoalistActivityComponent activityComponent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchinese_specoalist);
        // Builds this screen's component on top of the app component, then injects retrofitClient
        // and appContext into this object; initView calls retrofitClient.create, so this must come
        // first.
        activityComponent = DaggerChineseCMChineseSpecoalistActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        activityComponent
                .inject(this);
        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    /**
     * On a back key down the player is asked first whether it wants the press; if it does not, the
     * screen finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // backPress returns true when the player handled the key itself, for example by
                // leaving a larger layout. The event is then consumed and the screen stays open.
                if (JCVideoPlayer.backPress()) {
                    return true;
                }
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // The list screen writes this same "id" key when a grid cell is tapped. A missing extra
        // gives null, which is passed as is to getHanZiZiYuan.
        String id = getIntent().getStringExtra("id");
        retrofitClient.create(LessonApiService.class)
                .getHanZiZiYuan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseHanZiZiYuanStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseHanZiZiYuanStructure chineseHanZiZiYuanStructures) {
                        // Only a successful reply loads the player. Error code 1 hands the reply's
                        // kill value to noLogin, and any other failure leaves the player with no
                        // source.
                        if (chineseHanZiZiYuanStructures.getSuccess()) {
                            loadData(chineseHanZiZiYuanStructures.getRows());
                        } else if(chineseHanZiZiYuanStructures.getErrorCode() == 1){
                            noLogin(chineseHanZiZiYuanStructures.getKill());
                        }
                    }
                });
    }

    private void loadData(ChineseHanZiZiYuan rows) {
        // The address from getMp4 is handed over unchanged and the player starts in its normal
        // layout.
        videoplayerReadingVideo.setUp(rows.getMp4()
                , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
        // The thumbnail is optional: with a null picture, Glide is not called and thumbImageView
        // is left as it is.
        if (rows.getmPicture() != null) {
            Glide.with(this).load(rows.getmPicture())
                    .centerCrop()
                    .into(videoplayerReadingVideo.thumbImageView);
        }
    }

    private void setLintener() {
        ivChineseSpecoalistBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_chinese_specoalist_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // This follows the same player-first rule as onKeyDown. If the player consumes the press,
        // super is skipped and the activity is not finished.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on each pause stops playback whenever the screen leaves the
        // foreground, not only when it finishes.
        JCVideoPlayer.releaseAllVideos();
    }
}
