/*
 * Shows one English writing video. It reads an id and a name from the launching intent, shows the
 * name, and asks the lesson API for the video's address and thumbnail picture. onCreate binds the
 * views, then builds a component from the app component and injects apiRetrofit and appContext;
 * only after that does it call initView, which needs both. The response is handled on the main
 * thread and passed to loadData, which sets up the player. Back presses are offered to the player
 * first, the back icon closes the screen directly, and every pause releases all videos.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.structure.EnglishWritingVideoStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishWritingVideoComponent;
import com.sylelin.cloudlearn.component.EnglishWritingVideoComponent;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishWritingActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;
    @BindView(R.id.videoplayer_writing)
    JCVideoPlayerStandard videoplayerWriting;
    @BindView(R.id.iv_english_writing_back)
    ImageView ivEnglishWritingBack;
    EnglishWritingVideoComponent videoComponent;
    @BindView(R.id.tv_writing_video_name)
    TextView tvWritingVideoName;
    @BindView(R.id.tv_writing_video_time)
    TextView tvWritingVideoTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_writing);
        ButterKnife.bind(this);

        // This must run before initView, because the request there goes through the injected
        // apiRetrofit.
        videoComponent = DaggerEnglishWritingVideoComponent.builder().appComponent(getAppComponent()).build();
        videoComponent.inject(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

        }

        initView();

        setListener();
    }

    /**
     * 当视频界面时 back键的操作
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled here; the player takes it first, otherwise it
        // closes the screen with the exit animation.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // backPress returns true when the player handled the key itself. In that case the
            // screen stays open and the event counts as consumed.
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * 获取intent中的数读 然后展示出来
     */
    private void initView() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, so both values may be null. A null name
        // shows an empty title.
        String id = intent.getStringExtra("id");
        String name = intent.getStringExtra("name");
        tvWritingVideoName.setText(name);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which is required because onSuccess touches views.
        apiRetrofit.create(LessonApiService.class).getEnglishWritingVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWritingVideoStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishWritingVideoStructure structure) {
                        // On failure only error code 1 is acted on, by passing the kill value to
                        // noLogin. Any other failed response leaves the screen showing just the
                        // name.
                        if (structure.getSuccess()) {
                            loadData(structure.getPicture(), structure.getVideo());
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    /**
     * 如果图片为空 不展示
     *
     * @param picture
     * @param video
     */
    private void loadData(String picture, String video) {
        // The player is set up with the video address whether or not a picture is present.
        videoplayerWriting.setUp(video, 0, "");
        // The thumbnail is loaded only for a non-null, non-empty picture address. centerCrop fills
        // the thumbnail view and crops whatever overflows.
        if (picture != null && !picture.equals("")) {
            Glide.with(appContext).load(picture).centerCrop().into(videoplayerWriting.thumbImageView);
        }

    }

    //添加监听
    private void setListener() {
        ivEnglishWritingBack.setOnClickListener(this);
    }

    /**
     * 屏幕监听的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the back icon is handled; clicks from any other view id do nothing.
        switch (v.getId()) {
            case R.id.iv_english_writing_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    /**
     * back键将播放的界面转化为
     */
    @Override
    public void onBackPressed() {
        // This uses the same order as onKeyDown: the player gets the back press first, and only an
        // unhandled press reaches the default behaviour.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 离开界面时释放所有视频
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on every pause stops playback whenever this screen leaves the foreground, not
        // only when it closes.
        JCVideoPlayer.releaseAllVideos();
    }
}
