/*
 * Presents a series of questions one at a time, each with an answer text revealed on request and
 * optional audio. initView fetches the list for the Intent's id. loadData shows the question at
 * mPosition, hides its answer and stores its audio address in mVoice. The previous and next
 * buttons move mPosition within the list bounds and pause any playing audio. The read button plays
 * mVoice through one shared MediaPlayer and shows an animated icon while it plays, and onDestroy
 * releases that player.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseHanZiYingXiongList;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiYingXiongListStructure;
import com.sylelin.cloudlearn.component.ChineseCMChineseHeroActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChineseHeroActivityComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCmChineseHeroActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_hero_title)
    TextView tvChineseHeroTitle;
    @BindView(R.id.iv_chinese_hero_read)
    ImageView ivChineseHeroRead;
    @BindView(R.id.tv_chinese_hero_question)
    TextView tvChineseHeroQuestion;
    @BindView(R.id.chinese_hero_last)
    TextView chineseHeroLast;
    @BindView(R.id.chinese_hero_answer)
    TextView chineseHeroAnswer;
    @BindView(R.id.chinese_hero_next)
    TextView chineseHeroNext;
    @BindView(R.id.tv_chinese_hero_answer)
    TextView tvChineseHeroAnswer;
    /**
     * One player reused for every question. It is reset before each new source, and onDestroy
     * releases it and sets it to null.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    private List<ChineseHanZiYingXiongList> mQuestionList = new ArrayList<>();
    /**
     * Index into mQuestionList of the question on screen. It stays within 0..size-1 because both
     * navigation buttons check the bounds before changing it.
     */
    private int mPosition = 0;
    /**
     * Audio address of the current question. When it is empty or null, the read button only shows
     * a toast.
     */
    private String mVoice = "";
    ChineseCMChineseHeroActivityComponent component;

    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cm_chinese_hero);
        component = DaggerChineseCMChineseHeroActivityComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * Requests the question list on the IO scheduler and handles the result on the main thread,
     * where the views can be updated.
     */
    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");

        mRetrofit.create(LessonApiService.class)
                .getHanZiYingXiongList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseHanZiYingXiongListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseHanZiYingXiongListStructure structure) {
                        if (structure.getSuccess()) {
                            tvChineseHeroTitle.setText(structure.getProductName());
                            mQuestionList = structure.getRows();
                            // A null row list is replaced by an empty one so that the size() call
                            // in the next button cannot throw. An empty list skips loadData and
                            // leaves the question area unfilled.
                            if (mQuestionList == null) {
                                mQuestionList = new ArrayList<>();
                            }
                            if (!mQuestionList.isEmpty()) {
                                loadData();
                            }
                        } else {
                            if (structure.getErrorCode() == 1) {
                                ChineseCmChineseHeroActivity.this.noLogin(structure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData() {
        // Hidden every time a question is shown, so each answer stays hidden until the answer
        // button is tapped.
        tvChineseHeroAnswer.setVisibility(View.GONE);
        ChineseHanZiYingXiongList hanZiYingXiongList = mQuestionList.get(mPosition);
        tvChineseHeroQuestion.setText(hanZiYingXiongList.getText());
        tvChineseHeroAnswer.setText(hanZiYingXiongList.getJieXi());
        // Replacing mVoice here is what lets a pending onPrepared detect that the question has
        // changed.
        mVoice = hanZiYingXiongList.getVoice();
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivChineseHeroRead.setOnClickListener(this);
        chineseHeroLast.setOnClickListener(this);
        chineseHeroAnswer.setOnClickListener(this);
        chineseHeroNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_chinese_hero_read:
                if (mVoice != null && !mVoice.equals("")) {
                    // The animated icon starts before preparing. It is swapped back to the still
                    // icon on completion, on error, or when the finished prepare belongs to an
                    // earlier address.
                    Glide
                            .with(ChineseCmChineseHeroActivity.this)
                            .load(R.mipmap.chinese_cm_chinese_everyday_read_gif)
                            .asGif()
                            .into(ivChineseHeroRead);
                    // reset() returns the player to the idle state, which setDataSource needs when
                    // the player has been used before. prepareAsync() loads the source without
                    // blocking, then the prepared listener starts it.
                    try {
                        mPlayer.reset();
                        Uri myUri = Uri.parse(mVoice);
                        mPlayer.setDataSource(ChineseCmChineseHeroActivity.this, myUri);
                        // Captures the address being prepared. For example, if "a" is preparing
                        // and the user moves to a question whose audio is "b", onPrepared compares
                        // "a" with "b" and does not start. If both questions share the same
                        // address, playback still starts.
                        final String voice = mVoice;
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                if (voice.equals(mVoice)) {
                                    mp.start();
                                } else {
                                    Glide.clear(ivChineseHeroRead);
                                    ivChineseHeroRead.setImageDrawable(getResources().getDrawable(R.mipmap.chinese_cm_chinese_everyday_read));
                                }
                            }
                        });
                        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                showReadError();
                                // Returning true marks the error as handled, so MediaPlayer does
                                // not also call the completion listener for it.
                                return true;
                            }
                        });
                        mPlayer.prepareAsync();
                    } catch (IOException e) {
                        // Raised by setDataSource; the icon is restored and a toast is shown
                        // instead of playing.
                        e.printStackTrace();
                        showReadError();
                    }

                    // Set again on every tap; it restores the still icon when playback ends.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            ivChineseHeroRead.setImageDrawable(getResources().getDrawable(R.mipmap.chinese_cm_chinese_everyday_read));
                        }
                    });
                } else {
                    Toast.makeText(mContext, "暂无声音资源~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.chinese_hero_last:
                // At the first question (mPosition 0) this button only shows a toast.
                if (mPosition > 0) {
                    // isPlaying is false while a prepare is still pending, so that case is left to
                    // the address check in onPrepared.
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                        ivChineseHeroRead.setImageDrawable(getResources().getDrawable(R.mipmap.chinese_cm_chinese_everyday_read));
                    }
                    mPosition--;
                    loadData();
                } else {
                    Toast.makeText(mContext, "当前已经是第一题~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.chinese_hero_answer:
                tvChineseHeroAnswer.setVisibility(View.VISIBLE);
                break;
            case R.id.chinese_hero_next:
                // With three questions, next advances from positions 0 and 1, and at position 2 it
                // only shows a toast. With an empty list, size() - 1 is -1, so next never
                // advances.
                if (mPosition < mQuestionList.size() - 1) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                        ivChineseHeroRead.setImageDrawable(getResources().getDrawable(R.mipmap.chinese_cm_chinese_everyday_read));
                    }
                    mPosition++;
                    loadData();
                } else {
                    Toast.makeText(mContext, "当前已经是最后一道题~~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Shared by the error listener and the IOException path: it stops the animated icon, restores
     * the still icon and tells the user.
     */
    private void showReadError() {
        Glide.clear(ivChineseHeroRead);
        ivChineseHeroRead.setImageDrawable(getResources().getDrawable(R.mipmap.chinese_cm_chinese_everyday_read));
        Toast.makeText(mContext, "声音加载失败~~", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources. After the field is nulled, no code here may use mPlayer
        // again.
        mPlayer.release();
        mPlayer = null;
    }
}
