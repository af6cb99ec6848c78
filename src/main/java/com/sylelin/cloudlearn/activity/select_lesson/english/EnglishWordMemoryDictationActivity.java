/*
 * Loads a list of words for the product and temp id passed in the launching Intent, then runs a
 * dictation drill over them one word at a time. Each word shows its Chinese meaning and can play a
 * male or female recording through one shared MediaPlayer. Pressing next compares the typed text
 * with the word and opens EnglishWordMemoryAnswerActivity for a result under request code 3. That
 * result either advances mPosition, repeats the same word, or, after the last word, shows a
 * dialog. The dialog's "go" callback opens EnglishWordMemoryTestActivity and closes this screen.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.LessonWordMemoryBean;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemoryDicDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishWordMemoryDicComponent;
import com.sylelin.cloudlearn.component.EnglishWordMemoryDicComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordMemoryDictationDialogFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Listens for its own view clicks and for the completion callback of the dialog shown after the
 * last word.
 */
public class EnglishWordMemoryDictationActivity extends BaseActivity implements View.OnClickListener,EnglishWordMemoryDictationDialogFragment.btnDictationGoListener {

    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_english_word_memory_dictation_men)
    ImageView ivEnglishWordMemoryDictationMen;
    @BindView(R.id.iv_english_word_memory_dictation_women)
    ImageView ivEnglishWordMemoryDictationWomen;
    @BindView(R.id.tv_english_word_memory_dictation)
    TextView tvEnglishWordMemoryDictation;
    @BindView(R.id.edit_english_word_memory_dictation)
    EditText editEnglishWordMemoryDictation;
    @BindView(R.id.tv_english_word_memory_dictation_next)
    TextView tvEnglishWordMemoryDictationNext;
    @BindView(R.id.rl_english_word_memory_dictation)
    RelativeLayout rlEnglishWordMemoryDictation;
    /**
     * Shared by both voice buttons, so starting one voice stops the other; released and set to
     * null in onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    private String mManVoice;
    private String mWomanVoice;
    private String mWord;
    private String mEditWord;
    private String mWordId;
    private String mPs;
    private String mTempId;
    private String isTrue;
    /**
     * Sent to the answer screen with each attempt: 0 minus 0.5 gives -0.5 for a correct word, and
     * 0 plus 0.67 gives 0.67 for a wrong one. It builds up over "again" retries and goes back to 0
     * only when moving to the next word.
     */
    private double mScore = 0;
    /**
     * Index into words of the word now shown; only onActivityResult moves it forward.
     */
    private int mPosition = 0;
    private String productId;

    EnglishWordMemoryDicComponent component86;
    /**
     * Empty until the request succeeds, so a "next" result before that finds size 0 and goes
     * straight to the dialog.
     */
    List<LessonWordMemoryBean> words = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_word_memory_dictation);
        ButterKnife.bind(this);
        // Injection has to run before initData, because that method uses mRetrofit at once.
        component86 = DaggerEnglishWordMemoryDicComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component86.inject(this);
        // Below KitKat the title view is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initData();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        // Returning false leaves the key event unhandled, so the default back handling still runs
        // after finish.
        return false;
    }

    /**
     * 处理网络数据请求
     */
    private void initData() {
        Intent intent = getIntent();
        mTempId = intent.getStringExtra("tempId");
        productId = intent.getStringExtra("productId");
        // The request runs on an IO thread and delivers its result on the main thread, so
        // onSuccess may update views directly.
        mRetrofit.create(LessonApiService.class)
                .getEnglishWordMemoryDicData(productId,mTempId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWordMemoryDicDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishWordMemoryDicDetailStructure structure) {
                        // Only errorCode 1 leads to the not-logged-in handling; any other failure
                        // leaves the screen with no word.
                        if (structure.getSuccess()) {
                            words = structure.getRows();
                            initView(words);
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
        });
    }

    /**
     * 设置数据
     */
    private void initView(List<LessonWordMemoryBean> list) {
        // Clears the previous answer so the field is empty for the new or repeated word.
        editEnglishWordMemoryDictation.setText("");
        // The list must hold an element at mPosition; an empty rows list throws here.
        LessonWordMemoryBean lessonWordMemoryBean = list.get(mPosition);
        mWordId = lessonWordMemoryBean.getWordId();
        // This text, prefix included, is what is later sent as the "chinese" extra.
        tvEnglishWordMemoryDictation.setText("单词释义：" + lessonWordMemoryBean.getChinese());
        mManVoice = lessonWordMemoryBean.getVoiceMan();
        mWomanVoice = lessonWordMemoryBean.getVoiceWoman();
        mWord  = lessonWordMemoryBean.getWord();
        mPs = lessonWordMemoryBean.getPs();
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        back.setOnClickListener(this);
        ivEnglishWordMemoryDictationMen.setOnClickListener(this);
        ivEnglishWordMemoryDictationWomen.setOnClickListener(this);
        tvEnglishWordMemoryDictationNext.setOnClickListener(this);
        rlEnglishWordMemoryDictation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_english_word_memory_dictation_men:
                // With no word loaded yet, or no recording for it, the tap does nothing.
                if (mManVoice == null) {
                    break;
                }
                try {
                    // reset returns the player to its idle state, where setDataSource is accepted
                    // even if a clip is still playing.
                    mPlayer.reset();
                    Uri uri = Uri.parse(mManVoice);
                    mPlayer.setDataSource(mContext, uri);
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    // Preparation does not block the UI; playback starts in onPrepared once the
                    // stream is ready.
                    mPlayer.prepareAsync();
                    ivEnglishWordMemoryDictationMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men_select));
                    ivEnglishWordMemoryDictationWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // When the clip ends, only this button's icon returns to normal; the other one was
                // already reset when playback began.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ivEnglishWordMemoryDictationMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men));
                    }
                });
                break;
            case R.id.iv_english_word_memory_dictation_women:
                if (mWomanVoice == null) {
                    break;
                }
                try {
                    mPlayer.reset();
                    Uri uri = Uri.parse(mWomanVoice);
                    mPlayer.setDataSource(this, uri);
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    mPlayer.prepareAsync();
                    ivEnglishWordMemoryDictationWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women_select));
                    ivEnglishWordMemoryDictationMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ivEnglishWordMemoryDictationWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                    }
                });
                break;
            case R.id.tv_english_word_memory_dictation_next:
                mEditWord = editEnglishWordMemoryDictation.getText().toString();
                // Exact, case-sensitive match with no trimming, so "Apple" or "apple " against
                // "apple" counts as wrong.
                if(mEditWord.equals(mWord)) {
                    isTrue = "true";
                    mScore -= 0.5;
                } else {
                    isTrue = "false";
                    mScore += 0.67;
                }
                Intent intent = new Intent(EnglishWordMemoryDictationActivity.this,EnglishWordMemoryAnswerActivity.class);
                intent.putExtra("isTrue",isTrue);
                intent.putExtra("chinese",tvEnglishWordMemoryDictation.getText().toString());
                intent.putExtra("english",mWord);
                intent.putExtra("ps",mPs);
                intent.putExtra("myWord",mEditWord);
                intent.putExtra("productId",productId);
                intent.putExtra("wordId",mWordId);
                intent.putExtra("mTempId",mTempId);
                intent.putExtra("score",mScore);
                // Request code 3 is the one handled in onActivityResult.
                startActivityForResult(intent,3);
                setActivityInAnim();
                break;
            case R.id.rl_english_word_memory_dictation:
                // Tapping the background closes the soft keyboard.
                hideSoftInput();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                // The answer screen returns "next" to move on or "again" to retry; a null Intent,
                // for example from backing out, changes nothing.
                if(data != null&&data.getStringExtra("next").equals("next")) {
                    // With three words, positions 0 and 1 advance, and at position 2 the dialog is
                    // shown instead.
                    if(mPosition < words.size() - 1) {
                        mScore = 0;
                        mPosition ++;
                        initView(words);
                    } else {
                        EnglishWordMemoryDictationDialogFragment fragment = new EnglishWordMemoryDictationDialogFragment();
                        fragment.show(getSupportFragmentManager(),null);
                    }
                } else if(data != null&&data.getStringExtra("next").equals("again")) {
                    // Shows the same word again with the field cleared; mPosition and mScore stay
                    // as they are.
                    initView(words);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native player; the null afterwards means any later use fails instead of
        // touching a released player.
        mPlayer.release();
        mPlayer = null;
    }

    @Override
    public void btnDictationGoComplete(String what) {
        // Any value other than "go", or null, leaves this screen open.
        if(what != null && what.equals("go")) {
            Intent intent = new Intent(this,EnglishWordMemoryTestActivity.class);
            intent.putExtra("tempId",mTempId);
            intent.putExtra("productId",productId);
            startActivity(intent);
            finish();
            setActivityInAnim();
        }
    }
}
