/*
 * Runs a one-character-at-a-time drill of Chinese characters that the server supplies. onCreate
 * injects dependencies, binds views and then calls initView. initView reads the "id", "type" and
 * "child" intent extras, picks one of three list requests, and on success stores the rows and a
 * start index. loadData then shows the row at that index. Each answer goes through next, which
 * posts it and either advances to the next row or closes the screen. The read button cycles
 * through the row's voice clips on one shared MediaPlayer, and three radio tabs show the row's
 * HTML texts in tvContent.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseHanZiTianTianLianVoice;
import com.sylelin.cloudlearn.beans.ChineseHanZiTianTianLianVoiceChild;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiTianTianLianStructure;
import com.sylelin.cloudlearn.component.ChineseCMChineseEverydayActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChineseEverydayActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryWebChengYuFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryWebFragment;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChinesePoetryWebWanZhengFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 语文 - 天天练汉字
 */
public class ChineseCMChineseEvearydayActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_cm_know_timer)
    TextView tvChineseCmKnowTimer;
    @BindView(R.id.tv_chinese_everyday_word)
    TextView tvChineseEverydayWord;
    @BindView(R.id.iv_chinese_everyday_read)
    ImageView ivChineseEverydayRead;
    @BindView(R.id.tv_chinese_everyday_pinyin)
    TextView tvChineseEverydayPinYin;
    @BindView(R.id.tv_chinese_everyday_miaoshu)
    TextView tvChineseEverydayMiaoShu;
    @BindView(R.id.vp_reading_video)
    JCVideoPlayerStandard vpReadingVideo;
    @BindView(R.id.radiobtn_jiben)
    RadioButton radiobtnJiben;
    @BindView(R.id.view_jiben)
    View viewJiben;
    @BindView(R.id.rl_jiben)
    RelativeLayout rlJiben;
    @BindView(R.id.radiobtn_wanzheng)
    RadioButton radiobtnWanzheng;
    @BindView(R.id.view_wanzheng)
    View viewWanzheng;
    @BindView(R.id.rl_wanzheng)
    RelativeLayout rlWanzheng;
    @BindView(R.id.radiobtn_chengyu)
    RadioButton radiobtnChengyu;
    @BindView(R.id.view_chengyu)
    View viewChengyu;
    @BindView(R.id.rl_chengyu)
    RelativeLayout rlChengyu;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_chinese_everyday_false)
    TextView tvChineseEverydayFalse;
    @BindView(R.id.tv_chinese_everyday_true)
    TextView tvChineseEverydayTrue;
    @BindView(R.id.chinese_everyday_divider)
    View chineseEverydayDivider;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    /**
     * Filled by component31.inject in onCreate; initView uses it at once to build the
     * LessonApiService requests.
     */
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    /**
     * One player serves every clip of every row. onClick resets it before each clip, and onDestroy
     * releases it.
     */
    private MediaPlayer mPlayer = new MediaPlayer();

    /**
     * Rows loaded by initView. mTestPosition indexes the row on screen, and next moves it forward
     * by one.
     */
    private List<ChineseHanZiTianTianLianVoice> mTestList = new ArrayList<>();
    private int mTestPosition = 0;

    /**
     * Clips of the current row. mVoicePosition is the index of the clip the next read tap will
     * play, and loadData puts it back to 0 for each new row.
     */
    private List<ChineseHanZiTianTianLianVoiceChild> mVoiceList = new ArrayList<>();
    private int mVoicePosition = 0;

    /**
     * mId is the id of the shown row, sent with the answer in next. A null tab text hides that tab
     * in loadData.
     */
    private String mId;
    private String mJiBen;
    private String mWanZheng;
    private String mChengYu;
    private String mPicture;
    private String mVideo;

    ChineseCMChineseEverydayActivityComponent component31;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchinese_evearyday);
        // Injection must come before ButterKnife.bind and initView, because initView calls
        // mRetrofit straight away.
        component31 = DaggerChineseCMChineseEverydayActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .build();
        component31.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Back on key-down first goes to the video player, which leaves full screen if it is in it;
     * otherwise it closes the screen with the exit animation. Returning false leaves the event
     * marked as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            //捕获返回事件按钮
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (JCVideoPlayer.backPress()) {
                    return true;
                }
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    /**
     * The request depends on the extras. A null type returns at once and leaves the screen
     * unfilled, and any type other than "no" or "yes" sends no request. "no" loads from
     * getHanZiTianTianLianNo and starts at index 0. "yes" picks an endpoint by child and resumes
     * at the server's saved order.
     */
    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String type = intent.getStringExtra("type");
        String child = intent.getStringExtra("child");
        if (type == null) {
            return;
        }
        switch (type) {
            case "no":
                mRetrofit.create(LessonApiService.class)
                        .getHanZiTianTianLianNo(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<ChineseHanZiTianTianLianStructure>(this,false) {
                            @Override
                            public void onSuccess(ChineseHanZiTianTianLianStructure chineseHanZiTianTianLianStructure) {
                                // A failed response with error code 1 goes to noLogin with its
                                // kill value. Any other failure code is ignored, and the screen
                                // keeps its empty views.
                                if (chineseHanZiTianTianLianStructure.getSuccess()) {
                                    // Null or empty rows close the screen with a hint rather
                                    // than loading an item.
                                    if (chineseHanZiTianTianLianStructure.getRows() != null && !chineseHanZiTianTianLianStructure.getRows().isEmpty()) {
                                        mTestList = chineseHanZiTianTianLianStructure.getRows();
                                        loadData();
                                    } else {
                                        finish();
                                        setActivityOutAnim();
                                        Toast.makeText(ChineseCMChineseEvearydayActivity.this, "请查看学习不认识的汉字~~", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    if (1 == chineseHanZiTianTianLianStructure.getErrorCode()) {
                                        noLogin(chineseHanZiTianTianLianStructure.getKill());
                                    }
                                }
                            }
                        });
                break;
            case "yes":
                // "false" loads from getHanZiTianTianLian and "yes" from
                // getHanZiTianTianLianChild. Both handle the response in the same way.
                switch (child) {
                    case "false":
                        mRetrofit.create(LessonApiService.class)
                                .getHanZiTianTianLian(id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseSubscriber<ChineseHanZiTianTianLianStructure>(this,false) {
                                    @Override
                                    public void onSuccess(ChineseHanZiTianTianLianStructure chineseHanZiTianTianLianStructure) {
                                        if (chineseHanZiTianTianLianStructure.getSuccess()) {
                                            if (chineseHanZiTianTianLianStructure.getRows() != null && !chineseHanZiTianTianLianStructure.getRows().isEmpty()) {
                                                mTestList = chineseHanZiTianTianLianStructure.getRows();
                                                // The server can report where the user stopped. For
                                                // example, an order of 3 opens the fourth row.
                                                // Without it the drill starts from the first row.
                                                if (chineseHanZiTianTianLianStructure.getContinues() != null) {
                                                    mTestPosition = chineseHanZiTianTianLianStructure.getContinues().getOrder();
                                                } else {
                                                    mTestPosition = 0;
                                                }
                                                loadData();
                                            } else {
                                                finish();
                                                setActivityOutAnim();
                                                Toast.makeText(ChineseCMChineseEvearydayActivity.this, "请查看学习不认识的汉字~~", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            if (1 == chineseHanZiTianTianLianStructure.getErrorCode()) {
                                                noLogin(chineseHanZiTianTianLianStructure.getKill());
                                            }
                                        }
                                    }
                                });
                        break;
                    case "yes":
                        mRetrofit.create(LessonApiService.class)
                                .getHanZiTianTianLianChild(id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseSubscriber<ChineseHanZiTianTianLianStructure>(this,false) {
                                    @Override
                                    public void onSuccess(ChineseHanZiTianTianLianStructure chineseHanZiTianTianLianStructure) {
                                        if (chineseHanZiTianTianLianStructure.getSuccess()) {
                                            if (chineseHanZiTianTianLianStructure.getRows() != null && !chineseHanZiTianTianLianStructure.getRows().isEmpty()) {
                                                mTestList = chineseHanZiTianTianLianStructure.getRows();
                                                if (chineseHanZiTianTianLianStructure.getContinues() != null) {
                                                    mTestPosition = chineseHanZiTianTianLianStructure.getContinues().getOrder();
                                                } else {
                                                    mTestPosition = 0;
                                                }
                                                loadData();
                                            } else {
                                                finish();
                                                setActivityOutAnim();
                                                Toast.makeText(ChineseCMChineseEvearydayActivity.this, "请查看学习不认识的汉字~~", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            if (1 == chineseHanZiTianTianLianStructure.getErrorCode()) {
                                                noLogin(chineseHanZiTianTianLianStructure.getKill());
                                            }
                                        }
                                    }
                                });
                        break;
                }
                break;
        }
    }

    /**
     * Fills every view from mTestList at mTestPosition. It is called first from the list request
     * and then after each answer in next.
     */
    private void loadData() {
        // The counter shows the zero-based index itself, so the first row shows "0" and the third
        // shows "2".
        tvChineseCmKnowTimer.setText(String.valueOf(mTestPosition));
        ChineseHanZiTianTianLianVoice test = mTestList.get(mTestPosition);
        mId = test.getId();
        mVoiceList = test.getVoice();
        // Starting again from 0 makes the first read tap on a new row play that row's first clip,
        // not the clip after the last one heard.
        mVoicePosition = 0;
        tvChineseEverydayWord.setText(test.getZi());
        tvChineseEverydayPinYin.setText(test.getPin());
        tvChineseEverydayMiaoShu.setText(test.getText());
        mVideo = test.getMp4();
        loadVideo();
        mJiBen = test.getJiBen();
        mWanZheng = test.getWanZheng();
        mChengYu = test.getChengYu();
        // When there is no basic text, its tab is hidden and the full-text tab is checked instead.
        // A change in checked state runs onCheckedChanged, which fills tvContent; hind() clears
        // the tabs first so the check is a change even when the tab was checked for the last item.
        hind();
        if (mJiBen == null) {
            rlJiben.setVisibility(View.GONE);
            radiobtnWanzheng.setChecked(true);
        } else {
            rlJiben.setVisibility(View.VISIBLE);
            radiobtnJiben.setChecked(true);
        }
        // A tab stays visible only while its text is non-null, so a tab the user can tap always
        // has text for onCheckedChanged to show.
        if (mWanZheng == null) {
            rlWanzheng.setVisibility(View.GONE);
        } else {
            rlWanzheng.setVisibility(View.VISIBLE);
        }
        if (mChengYu == null) {
            rlChengyu.setVisibility(View.GONE);
        } else {
            rlChengyu.setVisibility(View.VISIBLE);
        }
    }

    private void loadVideo() {
    }

    private void loadTabLayout(String jiBen, String wanZheng, String chengYu) {
        List<String> tags = new ArrayList<>();
        List<Object> fragments = new ArrayList<>();
        if (jiBen != null) {
            if (jiBen.length() > 0) {
                tags.add("基本释义");
                ChinesePoetryWebFragment chinesePoetryWebFragment = new ChinesePoetryWebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("content", jiBen);
                chinesePoetryWebFragment.setArguments(bundle);
                fragments.add(chinesePoetryWebFragment);
            }
        }
        if (wanZheng != null) {
            if (wanZheng.length() > 0) {
                tags.add("完整释义");
                ChinesePoetryWebWanZhengFragment chinesePoetryWebWanZhengFragment = new ChinesePoetryWebWanZhengFragment();
                Bundle bundle = new Bundle();
                bundle.putString("content", wanZheng);
                chinesePoetryWebWanZhengFragment.setArguments(bundle);
                fragments.add(chinesePoetryWebWanZhengFragment);
            }
        }
        if (chengYu != null) {
            if (chengYu.length() > 0) {
                tags.add("成语典故");
                ChinesePoetryWebChengYuFragment chinesePoetryWebChengYuFragment = new ChinesePoetryWebChengYuFragment();
                Bundle bundle = new Bundle();
                bundle.putString("content", chengYu);
                chinesePoetryWebChengYuFragment.setArguments(bundle);
                fragments.add(chinesePoetryWebChengYuFragment);
            }
        }
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvChineseEverydayFalse.setOnClickListener(this);
        tvChineseEverydayTrue.setOnClickListener(this);
        ivChineseEverydayRead.setOnClickListener(this);
        radiobtnJiben.setOnCheckedChangeListener(this);
        radiobtnWanzheng.setOnCheckedChangeListener(this);
        radiobtnChengyu.setOnCheckedChangeListener(this);
    }

    /**
     * Only a button turning checked does any work. hind unchecks all three buttons, which calls
     * back here with false and is ignored. The tapped button is then checked again. It is already
     * checked, so there is no state change and no second call, which keeps this from recursing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radiobtn_jiben:
                    hind();
                    radiobtnJiben.setChecked(true);
                    viewJiben.setVisibility(View.VISIBLE);
                    // The basic tab is only checked by loadData or a tap when mJiBen is non-null,
                    // so fromHtml gets text here.
                    tvContent.setText(Html.fromHtml(mJiBen));
                    break;
                case R.id.radiobtn_wanzheng:
                    hind();
                    radiobtnWanzheng.setChecked(true);
                    viewWanzheng.setVisibility(View.VISIBLE);
                    // Checked in place of a missing basic text, this tab may have no text either.
                    tvContent.setText(mWanZheng == null ? "" : Html.fromHtml(mWanZheng));
                    break;
                case R.id.radiobtn_chengyu:
                    hind();
                    radiobtnChengyu.setChecked(true);
                    viewChengyu.setVisibility(View.VISIBLE);
                    // The idiom tab is only visible when mChengYu is non-null, so a user tap here
                    // always has text.
                    tvContent.setText(Html.fromHtml(mChengYu));
                    break;
            }
        }
    }

    /**
     * Clears the checked state of all three tab buttons and hides all three underline views.
     * Callers then check one button and show its underline.
     */
    private void hind() {
        radiobtnJiben.setChecked(false);
        radiobtnWanzheng.setChecked(false);
        radiobtnChengyu.setChecked(false);
        viewJiben.setVisibility(View.GONE);
        viewWanzheng.setVisibility(View.GONE);
        viewChengyu.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Handles the back button, the two answer buttons and the read button.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_chinese_everyday_false:
                // The "false" button sends answer 0 and the "true" button sends 1. Either is sent
                // only when ButtonUtils.isFastDoubleClick returns false for key 1 and interval
                // 1000.
                if (!ButtonUtils.isFastDoubleClick(1, 1000)) {
                    next(0);
                }
                break;
            case R.id.tv_chinese_everyday_true:
                if (!ButtonUtils.isFastDoubleClick(1, 1000)) {
                    next(1);
                }
                break;
            case R.id.iv_chinese_everyday_read:
                // Clips play in turn and wrap around. While mVoicePosition is below the list size,
                // the tap plays that clip and adds one. Once past the end, the else branch goes
                // back to 0. With two clips, taps play 0, 1, 0, 1. A null path leaves the position
                // where it is.
                if (mVoiceList != null) {
                    if (mVoicePosition < mVoiceList.size()) {
                        // The read icon becomes an animated GIF while a clip plays. The completion
                        // listener below puts the static icon back.
                        Glide.with(this).load(R.mipmap.chinese_cm_chinese_everyday_read_gif).asGif().into(ivChineseEverydayRead);
                        String path = mVoiceList.get(mVoicePosition).getPath();
                        if (path != null) {
                            try {
                                // MediaPlayer accepts setDataSource only in the idle state, so the
                                // shared player must be reset before it loads another clip.
                                // Playback starts once the source is ready.
                                mPlayer.reset();
                                Uri uri = Uri.parse(path);
                                mPlayer.setDataSource(ChineseCMChineseEvearydayActivity.this, uri);
                                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        mp.start();
                                    }
                                });
                                // prepareAsync keeps loading off the main thread, and the prepared
                                // listener starts playback when loading is done. An IOException
                                // from setDataSource is only printed, and the tap still adds one
                                // to mVoicePosition.
                                mPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    ivChineseEverydayRead.setImageDrawable(getResources().getDrawable(R.mipmap.chinese_cm_chinese_everyday_read));
                                }
                            });
                            mVoicePosition++;
                        }
                    } else if (mVoiceList.size() > 0) {
                        // Same playback steps as above, after wrapping to the first clip.
                        Glide.with(this).load(R.mipmap.chinese_cm_chinese_everyday_read_gif).asGif().into(ivChineseEverydayRead);
                        mVoicePosition = 0;
                        String path = mVoiceList.get(mVoicePosition).getPath();
                        if (path != null) {
                            try {
                                mPlayer.reset();
                                Uri uri = Uri.parse(path);
                                mPlayer.setDataSource(ChineseCMChineseEvearydayActivity.this, uri);
                                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        mp.start();
                                    }
                                });
                                mPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    ivChineseEverydayRead.setImageDrawable(getResources().getDrawable(R.mipmap.chinese_cm_chinese_everyday_read));
                                }
                            });
                            mVoicePosition++;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts answer k for mId through addHanZiShengzi and then moves on. Success and any failure
     * other than error code 1 both advance. On the last row the screen closes with a toast
     * instead. With 5 rows, index 4 fails 4 < 4 and finishes.
     */
    private void next(int k) {
        mRetrofit.create(LessonApiService.class)
                .addHanZiShengzi(mId, k)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            if (mTestPosition < mTestList.size() - 1) {
                                mTestPosition++;
                                loadData();
                            } else {
                                finish();
                                setActivityOutAnim();
                                Toast.makeText(ChineseCMChineseEvearydayActivity.this, "没有更多啦~~", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A login failure calls noLogin and keeps the current row, without
                            // advancing.
                            if (baseBean.getErrorCode() == 1) {
                                noLogin(baseBean.getKill());
                            } else {
                                if (mTestPosition < mTestList.size() - 1) {
                                    mTestPosition++;
                                    loadData();
                                } else {
                                    finish();
                                    setActivityOutAnim();
                                    Toast.makeText(ChineseCMChineseEvearydayActivity.this, "没有更多啦~~", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When the video player takes the back press, for example to leave full screen, the
        // activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any video when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources when the activity is destroyed.
        mPlayer.release();
        mPlayer = null;
    }
}
