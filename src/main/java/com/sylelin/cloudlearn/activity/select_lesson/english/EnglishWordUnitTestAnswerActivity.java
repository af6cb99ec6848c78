/*
 * Shows the graded result of an English word unit test. It reads the elapsed time, product id and
 * the user's answers from the launching intent and posts the answers to the lesson API. On success
 * it fills the right and wrong counts and six numbered grids, one per question type. Tapping a
 * grid cell pushes one of two detail fragments onto the back stack, with that question's data in a
 * shared Bundle, and back pops that stack before the activity finishes. The again and next buttons
 * start the test or the review page for the same product and finish this one, while play() keeps a
 * single MediaPlayer that onDestroy releases.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildAnswerOneBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildAnswerTwoBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildListenAnswerOneBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildListenAnswerTwoBean;
import com.sylelin.cloudlearn.beans.EnglishUnitTestChildOneAnswerBean;
import com.sylelin.cloudlearn.beans.EnglishUnitTestChildTwoAnswerBean;
import com.sylelin.cloudlearn.beans.EnglishWordUnitTestAnswerBean;
import com.sylelin.cloudlearn.beans.structure.EnglishWordUnitTestAnswerSubListStructure;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.component.DaggerEnglishWordUnitTestAnswerComponent;
import com.sylelin.cloudlearn.component.EnglishWordUnitTestAnswerComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordMemoryTestAnswerFragment;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordUnitTestAnswerFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own click listener, so one onClick switch serves the back, again and next
 * views that setListener wires up.
 */
public class EnglishWordUnitTestAnswerActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by component.inject in onCreate and null before then; initView builds its request
     * from this instance.
     */
    @Inject
    Retrofit retrofit;
    EnglishWordUnitTestAnswerComponent component;
    /**
     * The injected context is what the six adapters and play() use, not the activity itself.
     */
    @Inject
    Context context;
    @BindView(R.id.title_view)
    View titleView;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_english_word_unit_test_answer_time)
    TextView tvEnglishWordUnitTestTime;
    @BindView(R.id.english_word_unit_test_answer_true)
    TextView englishWordUnitTestAnswerTrue;
    @BindView(R.id.english_word_unit_test_answer_false)
    TextView englishWordUnitTestAnswerFalse;
    @BindView(R.id.tv_word_unit_test_answer_again)
    TextView tvWordUnitTestAnswerAgain;
    @BindView(R.id.tv_word_unit_test_answer_next)
    TextView tvWordUnitTestAnswerNext;
    @BindView(R.id.gridView_yingyihan)
    GridViewNoScroll gridViewYingyihan;
    /**
     * Each adapter field is assigned in loadData and read back by its grid's item listener through
     * getItem, so a tap resolves against the same list the grid shows.
     */
    private CommonAdapter<EnglishMemoryTestChildAnswerOneBean> commonAdapterOne;
    @BindView(R.id.gridView_hanyiying)
    GridViewNoScroll gridViewHanyiying;
    private CommonAdapter<EnglishMemoryTestChildAnswerTwoBean> commonAdapterTwo;
    @BindView(R.id.gridView_xuanhanyu)
    GridViewNoScroll gridViewXuanhanyu;
    private CommonAdapter<EnglishMemoryTestChildListenAnswerOneBean> commonAdapterThree;
    @BindView(R.id.gridView_xuanyingyu)
    GridViewNoScroll gridViewXuanyingyu;
    private CommonAdapter<EnglishMemoryTestChildListenAnswerTwoBean> commonAdapterFour;
    @BindView(R.id.gridView_xieyingyu)
    GridViewNoScroll gridViewXieyingyu;
    private CommonAdapter<EnglishUnitTestChildOneAnswerBean> commonAdapterFive;
    @BindView(R.id.gridView_kanhanyu)
    GridViewNoScroll gridViewKanhanyu;
    private CommonAdapter<EnglishUnitTestChildTwoAnswerBean> commonAdapterSix;
    /**
     * Read from the intent in initView; it goes into the answer request and into the intents built
     * by the again and next buttons.
     */
    private String productId;
    /**
     * The answers from the launching intent; initView copies them into a String array for the API
     * call.
     */
    private List<String> userAnswer;
    /**
     * Holds at most one player: play releases the previous one before building a new one, and
     * onDestroy releases the last.
     */
    private MediaPlayer mPlayer;
    /**
     * Taken once when the activity object is built and shared by the back key, the back button and
     * all six grid listeners, so all of them see one back stack.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: ButterKnife must bind before titleView is touched, and injection
        // must run before initView, which needs retrofit and context.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_word_unit_test_answer);
        ButterKnife.bind(this);
        component = DaggerEnglishWordUnitTestAnswerComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        // On API levels below KitKat (19) the title_view is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();


    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
                setActivityOutAnim();
            } else {
                fragmentManager.popBackStack();
            }
        }
        return false;
    }
    private void initView() {
        // Precondition: the intent carries a "userAnswer" extra that is a List of String; without
        // it userAnswer is null and the size call below fails.
        Intent intent = getIntent();
        String totalTime = intent.getStringExtra("totalTime");
        productId = intent.getStringExtra("productId");
        userAnswer = (List<String>) intent.getSerializableExtra("userAnswer");
        // The answer list is copied in order into an array because the API method takes String[];
        // an empty list sends an empty array.
        String[] strings = new String[userAnswer.size()];
        for (int i = 0; i < userAnswer.size(); i++) {
            strings[i] = userAnswer.get(i);
        }
        tvEnglishWordUnitTestTime.setText(totalTime);

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // which lets onSuccess set text on views and attach adapters directly.
        retrofit.create(LessonApiService.class).subEnglishWordUnitTestAnswerData(strings, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWordUnitTestAnswerSubListStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishWordUnitTestAnswerSubListStructure structure) {
                        // Only a successful response fills the page; with errorCode 1 the activity
                        // hands the response's kill value to noLogin, and any other failure leaves
                        // the counts and grids empty.
                        if (structure.getSuccess()) {
                            englishWordUnitTestAnswerTrue.setText(structure.getYesCount() + "");
                            // Unanswered questions count as wrong: with yesCount 7, noCount 2 and
                            // nullCount 1 the page shows 7 right and 3 wrong.
                            englishWordUnitTestAnswerFalse.setText((structure.getNoCount() + structure.getNullCount() )+ "");
                            loadData(structure.getRows());
                        } else if (structure.getErrorCode() == 1) {
                            EnglishWordUnitTestAnswerActivity.this.noLogin(structure.getKill());
                        }
                    }
                });


    }

    /**
     * Builds one adapter per question list, type0 through type5, for six grids in that order. The
     * first four lists open the memory-test answer fragment and the last two open the unit-test
     * answer fragment.
     */
    private void loadData(EnglishWordUnitTestAnswerBean bean) {
        // Both fragments are created once per loadData and reused for every tap, so the isAdded
        // checks below allow only one copy of each on screen; popping it off the back stack lets
        // it be added again.
        final EnglishWordMemoryTestAnswerFragment wordMemoryFragment = new EnglishWordMemoryTestAnswerFragment();
        final EnglishWordUnitTestAnswerFragment wordUnitTestAnswerFragment = new EnglishWordUnitTestAnswerFragment();
        // One Bundle is shared by all six listeners and only ever gets keys put into it, so a key
        // set by an earlier tap, such as mp3 or text, stays in it for later taps unless they
        // overwrite it.
        final Bundle bundle = new Bundle();
        commonAdapterOne = new CommonAdapter<EnglishMemoryTestChildAnswerOneBean>(context, bean.getType0(), R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder myHolder, EnglishMemoryTestChildAnswerOneBean data) {
                // Cells are numbered from 1: the item at position 2 shows "3".
                myHolder.setText(R.id.memory_test_common_one_a, (position + 1) + "");
                // A cell is grey with black text when the user's answer equals the right answer,
                // and red with red text otherwise. The equals call is made on getUserAnswer, so
                // that value must not be null.
                if (data.getUserAnswer().equals(data.getRightAnswer())) {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewYingyihan.setAdapter(commonAdapterOne);
        gridViewYingyihan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The parameterless isFastDoubleClick drops quick repeated taps on any cell
                // before a second transaction is built, and no cell adds the fragment again while
                // it is shown.
                if (!ButtonUtils.isFastDoubleClick() && !wordMemoryFragment.isAdded()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    EnglishMemoryTestChildAnswerOneBean bean = commonAdapterOne.getItem(position);
                    // Type "1" marks a text question: text is sent, mp3 is not, and activity
                    // "wordUnitTest" tells the shared fragment which page opened it.
                    bundle.putString("type", "1");
                    bundle.putString("activity", "wordUnitTest");
                    bundle.putString("rightAnswer",bean.getRightAnswer());
                    bundle.putString("userAnswer",bean.getUserAnswer());
                    bundle.putString("explain",bean.getExplain());
                    bundle.putString("text",bean.getText());
                    bundle.putSerializable("answers", (Serializable) bean.getAnswers());
                    wordMemoryFragment.setArguments(bundle);
                    // The fragment is added on top of frameLayout_unit_test_context rather than
                    // replacing it, and addToBackStack lets back and the back button pop it.
                    ft.add(R.id.frameLayout_unit_test_context, wordMemoryFragment, "FT");
                    ft.addToBackStack("FT");
                    ft.commit();
                }
            }
        });
        // Same cell rule and same fragment as the first grid, over the type1 list.
        commonAdapterTwo = new CommonAdapter<EnglishMemoryTestChildAnswerTwoBean>(context, bean.getType1(), R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder myHolder, EnglishMemoryTestChildAnswerTwoBean data) {
                myHolder.setText(R.id.memory_test_common_one_a, (position + 1) + "");
                if (data.getUserAnswer().equals(data.getRightAnswer()) ) {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewHanyiying.setAdapter(commonAdapterTwo);
        gridViewHanyiying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ButtonUtils.isFastDoubleClick() && !wordMemoryFragment.isAdded()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    EnglishMemoryTestChildAnswerTwoBean bean = commonAdapterTwo.getItem(position);
                    bundle.putString("type", "1");
                    bundle.putString("activity", "wordUnitTest");
                    bundle.putString("rightAnswer",bean.getRightAnswer());
                    bundle.putString("userAnswer",bean.getUserAnswer());
                    bundle.putString("explain",bean.getExplain());
                    bundle.putString("text",bean.getText());
                    bundle.putSerializable("answers", (Serializable) bean.getAnswers());
                    wordMemoryFragment.setArguments(bundle);
                    ft.add(R.id.frameLayout_unit_test_context, wordMemoryFragment, "FT");
                    ft.addToBackStack("FT");
                    ft.commit();
                }
            }
        });
        // Listening questions over the type2 list: the tap sends type "2" and the mp3 path in
        // place of text.
        commonAdapterThree = new CommonAdapter<EnglishMemoryTestChildListenAnswerOneBean>(context, bean.getType2(), R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder myHolder, EnglishMemoryTestChildListenAnswerOneBean data) {
                myHolder.setText(R.id.memory_test_common_one_a, (position + 1) + "");
                if (data.getUserAnswer().equals(data.getRightAnswer())) {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewXuanhanyu.setAdapter(commonAdapterThree);
        gridViewXuanhanyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ButtonUtils.isFastDoubleClick() && !wordMemoryFragment.isAdded()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    EnglishMemoryTestChildListenAnswerOneBean bean = commonAdapterThree.getItem(position);
                    bundle.putString("type", "2");
                    bundle.putString("activity", "wordUnitTest");
                    bundle.putString("rightAnswer",bean.getRightAnswer());
                    bundle.putString("userAnswer",bean.getUserAnswer());
                    bundle.putString("explain",bean.getExplain());
                    bundle.putString("mp3",bean.getMpFile());
                    bundle.putSerializable("answers", (Serializable) bean.getAnswers());
                    wordMemoryFragment.setArguments(bundle);
                    ft.add(R.id.frameLayout_unit_test_context, wordMemoryFragment, "FT");
                    ft.addToBackStack("FT");
                    ft.commit();
                }
            }
        });
        // Same as the third grid, over the type3 list.
        commonAdapterFour = new CommonAdapter<EnglishMemoryTestChildListenAnswerTwoBean>(context, bean.getType3(), R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder myHolder, EnglishMemoryTestChildListenAnswerTwoBean data) {
                myHolder.setText(R.id.memory_test_common_one_a, (position + 1) + "");
                if (data.getUserAnswer().equals(data.getRightAnswer())) {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewXuanyingyu.setAdapter(commonAdapterFour);
        gridViewXuanyingyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ButtonUtils.isFastDoubleClick() && !wordMemoryFragment.isAdded()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    EnglishMemoryTestChildListenAnswerTwoBean bean = commonAdapterFour.getItem(position);
                    bundle.putString("type", "2");
                    bundle.putString("activity", "wordUnitTest");
                    bundle.putString("rightAnswer",bean.getRightAnswer());
                    bundle.putString("userAnswer",bean.getUserAnswer());
                    bundle.putString("explain",bean.getExplain());
                    bundle.putString("mp3",bean.getMpFile());
                    bundle.putSerializable("answers", (Serializable) bean.getAnswers());
                    wordMemoryFragment.setArguments(bundle);
                    ft.add(R.id.frameLayout_unit_test_context, wordMemoryFragment, "FT");
                    ft.addToBackStack("FT");
                    ft.commit();
                }
            }
        });
        // The fifth and sixth grids use the unit-test answer fragment under the tag "FTUnit", so
        // they are guarded by its own isAdded state and not by the memory fragment's.
        commonAdapterFive = new CommonAdapter<EnglishUnitTestChildOneAnswerBean>(context, bean.getType4(), R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder myHolder, EnglishUnitTestChildOneAnswerBean data) {
                myHolder.setText(R.id.memory_test_common_one_a, (position + 1) + "");
                if (data.getUserAnswer().equals(data.getRightAnswer())) {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewXieyingyu.setAdapter(commonAdapterFive);
        gridViewXieyingyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ButtonUtils.isFastDoubleClick() && !wordUnitTestAnswerFragment.isAdded()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    EnglishUnitTestChildOneAnswerBean bean = commonAdapterFive.getItem(position);
                    // Unlike the first four grids, no "activity" or "answers" keys are put here;
                    // type "2" pairs with an mp3 path.
                    bundle.putString("type", "2");
                    bundle.putString("rightAnswer",bean.getRightAnswer());
                    bundle.putString("userAnswer",bean.getUserAnswer());
                    bundle.putString("explain",bean.getExplain());
                    bundle.putString("mp3",bean.getMpFile());
                    wordUnitTestAnswerFragment.setArguments(bundle);
                    ft.add(R.id.frameLayout_unit_test_context, wordUnitTestAnswerFragment, "FTUnit");
                    ft.addToBackStack("FTUnit");
                    ft.commit();
                }
            }
        });
        commonAdapterSix = new CommonAdapter<EnglishUnitTestChildTwoAnswerBean>(context, bean.getType5(), R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder myHolder, EnglishUnitTestChildTwoAnswerBean data) {
                myHolder.setText(R.id.memory_test_common_one_a, (position + 1) + "");
                if (data.getUserAnswer().equals(data.getRightAnswer())) {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    myHolder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    myHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewKanhanyu.setAdapter(commonAdapterSix);
        gridViewKanhanyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ButtonUtils.isFastDoubleClick() && !wordUnitTestAnswerFragment.isAdded()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    EnglishUnitTestChildTwoAnswerBean bean = commonAdapterSix.getItem(position);
                    // Type "1" pairs with a text value here, matching the text-based grids above.
                    bundle.putString("type", "1");
                    bundle.putString("rightAnswer",bean.getRightAnswer());
                    bundle.putString("userAnswer",bean.getUserAnswer());
                    bundle.putString("explain",bean.getExplain());
                    bundle.putString("text",bean.getText());
                    wordUnitTestAnswerFragment.setArguments(bundle);
                    ft.add(R.id.frameLayout_unit_test_context, wordUnitTestAnswerFragment, "FTUnit");
                    ft.addToBackStack("FTUnit");
                    ft.commit();
                }
            }
        });
    }


    private void setListener() {
        // The grids get their item listeners in loadData once data arrives; only the three fixed
        // buttons are wired here, right after initView starts the request.
        back.setOnClickListener(this);
        tvWordUnitTestAnswerAgain.setOnClickListener(this);
        tvWordUnitTestAnswerNext.setOnClickListener(this);
    }

    /**
     * A new MediaPlayer is built on every call and kept in mPlayer. prepareAsync() loads the source
     * off the calling thread and playback starts once it is ready. An IOException is printed, the
     * player is released, and then nothing plays.
     */
    public void play(String mpFile) {
        try {
            // Releasing the old player first means a new clip stops any clip still playing instead
            // of overlapping it.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            mPlayer.reset();
            // The string is parsed as a Uri and resolved through the injected context.
            Uri uri = Uri.parse(mpFile);
            mPlayer.setDataSource(context, uri);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start(); // 播放
                }
            });
            mPlayer.prepareAsync();// 准备
        } catch (IOException e) {
            e.printStackTrace();
            // mPlayer is not null here, because the IOException can only come from setDataSource,
            // after the new player was assigned.
            mPlayer.release();
            mPlayer = null;
        }

    }

    @Override
    public void onClick(View v) {
        // Each case handles one of the three views registered in setListener; other ids fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.back:
                // Same rule as the back key in onKeyDown: a shown detail fragment is closed first,
                // and only an empty back stack finishes the page.
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    finish();
                    setActivityOutAnim();
                } else {
                    fragmentManager.popBackStack();
                }
                break;
            case R.id.tv_word_unit_test_answer_again: // 再来一次
                // The fast double click guard drops repeated taps so only one new test activity is
                // started.
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent againIntent = new Intent(this, EnglishWordUnitTestActivity.class);
                    againIntent.putExtra("productId", productId);
                    startActivity(againIntent);
                    // This page is finished after starting the test again, so the new test does
                    // not sit on top of an old result page.
                    this.finish();
                    setActivityInAnim();
                }
                break;
            case R.id.tv_word_unit_test_answer_next: // 继续复习
                // Opens the review page for the same productId and finishes this one, so back from
                // there does not return to these results.
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent wordReView = new Intent(this, EnglishWordReviewActivity.class);
                    wordReView.putExtra("productId", productId);
                    startActivity(wordReView);
                    this.finish();
                    setActivityInAnim();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released and its reference dropped before the activity is destroyed, so a
        // playing clip is stopped when the page goes away.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
}
