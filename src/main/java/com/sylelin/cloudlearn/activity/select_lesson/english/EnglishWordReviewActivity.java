/*
 * Shows a list of words for review one at a time, each with a picture, two voice recordings and
 * four answer options, and reveals the right option when any option is tapped. onCreate binds the
 * views and injects mRetrofit and mContext. It then requests the list for the productId extra on
 * an IO thread and draws the first item on the main thread. loadData draws the item at mPosition,
 * and mPlant decides whether the plain option icons ("one") or the marked icons plus the next
 * button ("two") are shown. The expected order is fetch, then reveal through initAnswer, then
 * next, which advances mPosition and sets mPlant back to "one".
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.sylelin.cloudlearn.beans.EnglishReviewBean;
import com.sylelin.cloudlearn.beans.WordReviewQuestions;
import com.sylelin.cloudlearn.beans.structure.EnglishWordReviewListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishWordReviewComponent;
import com.sylelin.cloudlearn.component.EnglishWordReviewComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishWordReviewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_english_word_men)
    ImageView ivEnglishWordMen;
    @BindView(R.id.iv_english_word_women)
    ImageView ivEnglishWordWomen;
    @BindView(R.id.iv_english_word_pic)
    ImageView ivEnglishWordPic;
    @BindView(R.id.tv_review_word)
    TextView tvReviewWord;
    @BindView(R.id.iv_review_word_answer_a)
    ImageView ivReviewWordAnswerA;
    @BindView(R.id.iv_review_word_answer_a_select)
    ImageView ivReviewWordAnswerASelect;
    @BindView(R.id.tv_review_word_answer_a)
    TextView tvReviewWordAnswerA;
    @BindView(R.id.iv_review_word_answer_b)
    ImageView ivReviewWordAnswerB;
    @BindView(R.id.iv_review_word_answer_b_select)
    ImageView ivReviewWordAnswerBSelect;
    @BindView(R.id.tv_review_word_answer_b)
    TextView tvReviewWordAnswerB;
    @BindView(R.id.iv_review_word_answer_c)
    ImageView ivReviewWordAnswerC;
    @BindView(R.id.iv_review_word_answer_c_select)
    ImageView ivReviewWordAnswerCSelect;
    @BindView(R.id.tv_review_word_answer_c)
    TextView tvReviewWordAnswerC;
    @BindView(R.id.iv_review_word_answer_d)
    ImageView ivReviewWordAnswerD;
    @BindView(R.id.iv_review_word_answer_d_select)
    ImageView ivReviewWordAnswerDSelect;
    @BindView(R.id.tv_review_word_answer_d)
    TextView tvReviewWordAnswerD;
    @BindView(R.id.tv_next_review_word)
    TextView tvNextReviewWord;
    /**
     * Built in onCreate from the app component and used once to inject this activity.
     */
    EnglishWordReviewComponent component;
    /**
     * Filled by injection in onCreate before initView builds the request, and null until then.
     */
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    /**
     * Read from the launching intent and passed unchanged to the review list request.
     */
    private String productId;
    /**
     * Null until the request succeeds. initAnswer returns early while it is null.
     */
    private List<EnglishReviewBean> englishReviewBeanList;
    /**
     * Option texts of the current word's first question, which loadData fills from answer indexes
     * 0 to 3.
     */
    private String mAnswerA;
    private String mAnswerB;
    private String mAnswerC;
    private String mAnswerD;
    /**
     * Recording URIs for the current word. A null value makes the matching voice button do
     * nothing.
     */
    private String mManVoice;
    private String mWomanVoice;
    /**
     * Letter of the right option for the current word, which initAnswer matches against A to D.
     */
    private String mAnswer;
    /**
     * Display phase. "one" shows the plain option icons and hides next, "two" shows the marked
     * icons and next, and any other value leaves visibility unchanged.
     */
    private String mPlant = "one";
    /**
     * Index of the word on screen, from 0 up to the list size minus one.
     */
    private int mPosition = 0;
    /**
     * One player serves both voice buttons, so starting one recording resets the other. It is
     * released in onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englis_word_review);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        component = DaggerEnglishWordReviewComponent.builder().appComponent(getAppComponent()).build();
        // Injection must happen before initView, which uses mRetrofit to build the request.
        component.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //低于4.4的android系统没有沉浸式状态栏，所以不显示
            titleView.setVisibility(View.GONE);
        }
        initView();
        // Listeners are attached before the list arrives. Option taps in that window are ignored
        // by initAnswer's null check, and voice taps are ignored because both voices are still
        // null.
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a press of the back key is acted on, and it closes the screen with its exit
        // animation. The method returns false for every key, including back.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        productId = getIntent().getStringExtra("productId");

        // The network call runs on an IO thread and its result is delivered on the main thread,
        // where loadData can update the views.
        mRetrofit.create(LessonApiService.class).getEnglishWordReviewList(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWordReviewListStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishWordReviewListStructure bean) {
                        // On success the rows become the list and the word at mPosition 0 is
                        // shown. On failure only errorCode 1 is handled, through noLogin with the
                        // kill value, and any other code leaves the screen unfilled.
                        if (bean.getSuccess()) {
                            englishReviewBeanList = bean.getRows();
                            loadData();
                        } else {
                            if (bean.getErrorCode() == 1) {
                                noLogin(bean.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData() {
        // Expects the list to hold an item at mPosition. loadData is reached only after the list
        // has been set.
        EnglishReviewBean englishReviewBean = englishReviewBeanList.get(mPosition);

        tvReviewWord.setText(englishReviewBean.getWord());

        GlideUtils.loadImage(mContext, englishReviewBean.getPicture(), ivEnglishWordPic);

        mManVoice = englishReviewBean.getVoice();
        mWomanVoice = englishReviewBean.getWomanVoice();

        // Only the first question is used, and it must offer at least four answers, which are
        // placed in order as options A to D.
        List<WordReviewQuestions> questions = englishReviewBean.getQuestions();

        mAnswer = questions.get(0).getAnswer();

        mAnswerA = questions.get(0).getAnswers().get(0);
        tvReviewWordAnswerA.setText(mAnswerA);

        mAnswerB = questions.get(0).getAnswers().get(1);
        tvReviewWordAnswerB.setText(mAnswerB);

        mAnswerC = questions.get(0).getAnswers().get(2);
        tvReviewWordAnswerC.setText(mAnswerC);

        mAnswerD = questions.get(0).getAnswers().get(3);
        tvReviewWordAnswerD.setText(mAnswerD);


        // Example: a tap on any option makes initAnswer set "two", so the plain icons A to D hide
        // and the marked icons and next appear. Next then sets "one", and the new word starts with
        // plain icons again.
        if (mPlant.equals("one")) {
            tvNextReviewWord.setVisibility(View.GONE);
            ivReviewWordAnswerA.setVisibility(View.VISIBLE);
            ivReviewWordAnswerASelect.setVisibility(View.GONE);
            ivReviewWordAnswerB.setVisibility(View.VISIBLE);
            ivReviewWordAnswerBSelect.setVisibility(View.GONE);
            ivReviewWordAnswerC.setVisibility(View.VISIBLE);
            ivReviewWordAnswerCSelect.setVisibility(View.GONE);
            ivReviewWordAnswerD.setVisibility(View.VISIBLE);
            ivReviewWordAnswerDSelect.setVisibility(View.GONE);
        } else if (mPlant.equals("two")) {
            tvNextReviewWord.setVisibility(View.VISIBLE);
            ivReviewWordAnswerA.setVisibility(View.GONE);
            ivReviewWordAnswerASelect.setVisibility(View.VISIBLE);
            ivReviewWordAnswerB.setVisibility(View.GONE);
            ivReviewWordAnswerBSelect.setVisibility(View.VISIBLE);
            ivReviewWordAnswerC.setVisibility(View.GONE);
            ivReviewWordAnswerCSelect.setVisibility(View.VISIBLE);
            ivReviewWordAnswerD.setVisibility(View.GONE);
            ivReviewWordAnswerDSelect.setVisibility(View.VISIBLE);
        }

    }

    private void setListener() {
        // Only the plain option icons take clicks. The marked icons shown in phase "two" get no
        // listener here.
        back.setOnClickListener(this);
        tvNextReviewWord.setOnClickListener(this);

        ivReviewWordAnswerA.setOnClickListener(this);
        ivReviewWordAnswerB.setOnClickListener(this);
        ivReviewWordAnswerC.setOnClickListener(this);
        ivReviewWordAnswerD.setOnClickListener(this);

        ivEnglishWordMen.setOnClickListener(this);
        ivEnglishWordWomen.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is freed when the activity is destroyed, and the field is cleared so it
        // cannot be reused.
        mPlayer.release();
        mPlayer = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;

            case R.id.iv_english_word_men:
                // A word without a male recording skips playback and leaves both icons as they
                // are.
                if (mManVoice == null) {
                    break;
                }
                try {
                    // reset returns the player to idle so a new source can be set, whatever state
                    // the last play left it in. prepareAsync loads off this thread and playback
                    // starts once the player is prepared.
                    mPlayer.reset();
                    Uri uri = Uri.parse(mManVoice);
                    mPlayer.setDataSource(this, uri);
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    mPlayer.prepareAsync();
                    // The male icon switches to its selected look while the female icon returns to
                    // normal, so at most one icon shows as selected.
                    ivEnglishWordMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men_select));
                    ivEnglishWordWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                } catch (IOException e) {
                    // If setting the source fails, the icon changes above are skipped and nothing
                    // plays.
                    e.printStackTrace();
                }
                // Set outside the try, this listener replaces any earlier one and restores the
                // male icon when this recording ends. Example: tapping male and then female before
                // the first recording ends resets the player, and only the female listener
                // remains.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ivEnglishWordMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men));
                    }
                });
                break;

            case R.id.iv_english_word_women:
                if (mWomanVoice == null) {
                    break;
                }
                try {
                    // Same sequence as the male button, with the roles of the two icons swapped.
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
                    ivEnglishWordWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women_select));
                    ivEnglishWordMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ivEnglishWordWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                    }
                });
                break;

            case R.id.iv_review_word_answer_a:
                // All four option icons lead to the same reveal. Which one was tapped is not
                // recorded, so the marks depend only on mAnswer.
                initAnswer();
                // 判断对号和错号的执行
                break;

            case R.id.iv_review_word_answer_b:
                initAnswer();
                break;

            case R.id.iv_review_word_answer_c:
                initAnswer();
                break;

            case R.id.iv_review_word_answer_d:
                initAnswer();
                break;

            case R.id.tv_next_review_word:
                // Advances only while a later word exists. Example: with three words, positions 0
                // and 1 advance, and at position 2 the check 2 < 2 fails and a short toast is
                // shown instead.
                if (mPosition < englishReviewBeanList.size() - 1) {
                    // The phase is reset before loadData, so the new word opens with plain icons
                    // and next hidden.
                    mPlant = "one";
                    mPosition++;
                    loadData();
                } else {
                    Toast.makeText(EnglishWordReviewActivity.this, "最后一个啦", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void initAnswer() {
        // Taps that come before the list has arrived do nothing.
        if (englishReviewBeanList == null) {
            return;
        }
        mPlant = "two";
        // Redraws the current word in phase "two", which makes the marked icons visible. Their
        // images are set afterwards, because loadData does not touch them.
        loadData();

        // Example: mAnswer "C" puts the true image on C and the false image on A, B and D. A value
        // other than A to D sets no image, so the marked icons keep whatever they showed last.
        switch (mAnswer) {
            case "A":
                ivReviewWordAnswerASelect.setImageResource(R.mipmap.english_word_review_ck_true);
                ivReviewWordAnswerBSelect.setImageResource(R.mipmap.english_word_review_ck_false);
                ivReviewWordAnswerCSelect.setImageResource(R.mipmap.english_word_review_ck_false);
                ivReviewWordAnswerDSelect.setImageResource(R.mipmap.english_word_review_ck_false);
                break;
            case "B":
                ivReviewWordAnswerASelect.setImageResource(R.mipmap.english_word_review_ck_false);
                ivReviewWordAnswerBSelect.setImageResource(R.mipmap.english_word_review_ck_true);
                ivReviewWordAnswerCSelect.setImageResource(R.mipmap.english_word_review_ck_false);
                ivReviewWordAnswerDSelect.setImageResource(R.mipmap.english_word_review_ck_false);
                break;
            case "C":
                ivReviewWordAnswerASelect.setImageResource(R.mipmap.english_word_review_ck_false);
                ivReviewWordAnswerBSelect.setImageResource(R.mipmap.english_word_review_ck_false);
                ivReviewWordAnswerCSelect.setImageResource(R.mipmap.english_word_review_ck_true);
                ivReviewWordAnswerDSelect.setImageResource(R.mipmap.english_word_review_ck_false);
                break;
            case "D":
                ivReviewWordAnswerASelect.setImageResource(R.mipmap.english_word_review_ck_false);
                ivReviewWordAnswerBSelect.setImageResource(R.mipmap.english_word_review_ck_false);
                ivReviewWordAnswerCSelect.setImageResource(R.mipmap.english_word_review_ck_false);
                ivReviewWordAnswerDSelect.setImageResource(R.mipmap.english_word_review_ck_true);
                break;
        }
    }
}
