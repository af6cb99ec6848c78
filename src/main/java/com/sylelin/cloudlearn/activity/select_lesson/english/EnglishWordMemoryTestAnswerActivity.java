/*
 * Shows the result of a word memory test. It reads the test id, product id, elapsed time and the
 * user's answers from the launching Intent, submits the answers through LessonApiService, and
 * fills four grids, one per question-type list in the response. Each grid cell is numbered, and is
 * grey when the user's answer equals the right answer and red otherwise. Tapping a cell loads that
 * question into one shared detail fragment and pushes it onto the back stack; the back key and the
 * back button pop it before they finish the activity. The next button opens a group-end dialog
 * chosen by the server's flag, and the dialog's callback starts either the next word group or the
 * unit test, while play() keeps a single MediaPlayer that onDestroy releases.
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
import com.sylelin.cloudlearn.beans.EnglishWordMemoryTestAnswerBean;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemoryTestAnswerSubListStructure;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.component.DaggerEnglishWordMemoryTestAnswerComponent;
import com.sylelin.cloudlearn.component.EnglishWordMemoryTestAnswerComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordMemoryTestAnswerFragment;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordMemoryTestGroupEndDialogFragment;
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
 * Implements the dialog listener so that the group-end dialog shown from onClick can hand its type
 * back through wordMemoryTestGroupEndComplete.
 */
public class EnglishWordMemoryTestAnswerActivity extends BaseActivity
        implements View.OnClickListener, EnglishWordMemoryTestGroupEndDialogFragment.WordMemoryTestGroupEndListener {

    @BindView(R.id.back)
    ImageView back;

    /**
     * Filled by component.inject in onCreate and read in initView to create the LessonApiService,
     * so nothing may use it before injection has run.
     */
    @Inject
    Retrofit injectedRetrofit;
    /**
     * Context handed to all four CommonAdapters in initData.
     */
    @Inject
    Context injectedContext;

    @BindView(R.id.title_view)
    View titleView;

    /**
     * The four grids show the response's getType0, getType1, getType2 and getType3 lists, in that
     * order.
     */
    @BindView(R.id.gridView_yingyihan)
    GridViewNoScroll gridViewYingyihan;
    @BindView(R.id.gridView_hanyiying)
    GridViewNoScroll gridViewHanyiying;
    @BindView(R.id.gridView_xuanhanyu)
    GridViewNoScroll gridViewXuanhanyu;
    @BindView(R.id.gridView_xuanyingyu)
    GridViewNoScroll gridViewXuanyingyu;
    /**
     * Counters written by initData once the submit succeeds: right answers in one, and wrong plus
     * unanswered in the other.
     */
    @BindView(R.id.english_word_memory_test_answer_false)
    TextView englishWordMemoryTestAnswerFalse;
    @BindView(R.id.english_word_memory_test_answer_true)
    TextView englishWordMemoryTestAnswerTrue;


    EnglishWordMemoryTestAnswerComponent component;


    /**
     * Initialized when the activity object is constructed, before onCreate, and shared by the
     * detail fragment transactions and the back-stack checks in onKeyDown and onClick.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();

    @BindView(R.id.tv_word_memory_test_answer_next)
    TextView tvWordMemoryTestAnswerNext;
    @BindView(R.id.tv_english_word_memory_test_time)
    TextView tvEnglishWordMemoryTestTime;

    private CommonAdapter<EnglishMemoryTestChildAnswerOneBean> commonAdapterOne;
    private CommonAdapter<EnglishMemoryTestChildAnswerTwoBean> commonAdapterTwo;
    private CommonAdapter<EnglishMemoryTestChildListenAnswerOneBean> commonAdapterThree;
    private CommonAdapter<EnglishMemoryTestChildListenAnswerTwoBean> commonAdapterFour;

    /**
     * Answers passed in under "userAnswer", copied in order into an array for the submit call.
     */
    private List<String> mUserAnswer;
    private String mTempId;
    /**
     * Set from the server response; in onClick, true selects the "end" dialog and false the "next"
     * dialog, and it stays false until a successful response arrives.
     */
    private boolean mFlag;
    private String mTotalTime;
    private String productId;
    /**
     * The only player the activity keeps: play replaces it, and it is null after a failed load or
     * after onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds after setContentView so that the @BindView fields find their views in
        // the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_word_memory_test_answer);
        ButterKnife.bind(this);


        // Injection has to finish before initView, which reads injectedRetrofit and
        // injectedContext.
        component = DaggerEnglishWordMemoryTestAnswerComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);


        // On SDK levels below KITKAT, titleView is set to GONE and takes no space in the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }

        // initView starts the network request, and setListener wires the back and next buttons.
        this.initView();
        this.setListener();

    }

    /**
     * For a back key press, pops the detail fragment if one is on the back stack; otherwise it
     * finishes the activity with the exit animation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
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

        // The caller must supply "userAnswer" as a serializable List of strings, because the size
        // calls below read it directly.
        Intent intent = getIntent();
        mTempId = intent.getStringExtra("tempId");
        productId = intent.getStringExtra("productId");
        mTotalTime = intent.getStringExtra("totalTime");
        mUserAnswer = (List<String>) intent.getSerializableExtra("userAnswer");

        // The API method takes an array, so the list is copied in the same order; an empty list
        // gives an empty array.
        final String[] userAnswerArray = new String[mUserAnswer.size()];
        for (int i = 0; i < mUserAnswer.size(); i++) {
            userAnswerArray[i] = mUserAnswer.get(i);
        }

        // The total time is shown exactly as it was passed in, with no formatting.
        tvEnglishWordMemoryTestTime.setText(mTotalTime);

        // The request runs on an io thread and delivers its result on the main thread, so
        // onSuccess can touch views directly.
        injectedRetrofit.create(LessonApiService.class)
                .subEnglishWordMemoryTestAnswerData(userAnswerArray, mTempId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWordMemoryTestAnswerSubListStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishWordMemoryTestAnswerSubListStructure structure) {
                        // mFlag is stored before initData builds the grids, and unanswered
                        // questions count as wrong. For example, yesCount 7, noCount 2 and
                        // nullCount 1 show 7 and 3.
                        if (structure.getSuccess()) {
                            mFlag = structure.isFlag();
                            initData(structure.getRows(), structure.getYesCount(), structure.getNoCount() + structure.getNullCount());

                        } else {
                            // Error code 1 hands the kill value to noLogin; any other failure
                            // leaves the grids without adapters.
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });

    }

    /**
     * Runs only after a successful submit; the four adapters are built over the response lists and
     * each one shares the fragment and bundle below.
     */
    private void initData(EnglishWordMemoryTestAnswerBean bean, int yesCount, int wrongCount) {

        englishWordMemoryTestAnswerTrue.setText(yesCount+"");
        englishWordMemoryTestAnswerFalse.setText(wrongCount+"");

        // One detail fragment and argument bundle are shared by all four grids
        final EnglishWordMemoryTestAnswerFragment fragment = new EnglishWordMemoryTestAnswerFragment();
        final Bundle bundle = new Bundle();
        commonAdapterOne = new CommonAdapter<EnglishMemoryTestChildAnswerOneBean>(injectedContext, bean.getType0(),
                R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, EnglishMemoryTestChildAnswerOneBean bean) {
                // Cells show position plus one, so position 0 reads "1"; the colour depends on an
                // exact, case-sensitive string comparison of the user answer with the right
                // answer.
                holder.setText(R.id.memory_test_common_one_a, position + 1 + "");
                if (bean.getUserAnswer().equals(bean.getRightAnswer())) {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewYingyihan.setAdapter(commonAdapterOne);

        gridViewYingyihan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that ButtonUtils.isFastDoubleClick reports as quick repeats on any cell add
                // no fragment, and no cell adds it again while it is shown.
                if (!ButtonUtils.isFastDoubleClick() && !fragment.isAdded()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    // getItem reads the same list that the adapter displays, so the detail matches
                    // the tapped cell.
                    EnglishMemoryTestChildAnswerOneBean item = commonAdapterOne.getItem(position);

                    // The bundle is shared across taps, so each tap writes its keys again before
                    // the fragment is added; the first two grids send type "1" with the question
                    // "text".
                    bundle.putString("type", "1");
                    bundle.putString("activity", "wordMemoryTest");
                    bundle.putString("rightAnswer", item.getRightAnswer());
                    bundle.putString("userAnswer", item.getUserAnswer());
                    bundle.putString("explain", item.getExplain());
                    bundle.putString("text", item.getText());
                    // The answers list is cast to Serializable, and the cast fails with
                    // ClassCastException if the bean's list type is not Serializable.
                    bundle.putSerializable("answers", (Serializable) item.getAnswers());

                    fragment.setArguments(bundle);
                    // The fragment is added over the current content with the tag "FT" rather than
                    // replacing it, and addToBackStack lets the back key or the back button remove
                    // it.
                    transaction.add(R.id.frameLayout_context, fragment, "FT");
                    transaction.addToBackStack("FT");
                    // commit schedules the transaction instead of running it at once.
                    transaction.commit();
                }

            }
        });


        // Second grid, built over getType1() with the same colouring and tap handling as the
        // first.
        commonAdapterTwo = new CommonAdapter<EnglishMemoryTestChildAnswerTwoBean>(injectedContext, bean.getType1(),
                R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, EnglishMemoryTestChildAnswerTwoBean bean) {
                holder.setText(R.id.memory_test_common_one_a, position + 1 + "");
                if (bean.getUserAnswer().equals(bean.getRightAnswer())) {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewHanyiying.setAdapter(commonAdapterTwo);
        gridViewHanyiying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ButtonUtils.isFastDoubleClick() && !fragment.isAdded()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    EnglishMemoryTestChildAnswerTwoBean item = commonAdapterTwo.getItem(position);

                    bundle.putString("type", "1");
                    bundle.putString("activity", "wordMemoryTest");
                    bundle.putString("rightAnswer", item.getRightAnswer());
                    bundle.putString("userAnswer", item.getUserAnswer());
                    bundle.putString("explain", item.getExplain());
                    bundle.putString("text", item.getText());
                    bundle.putSerializable("answers", (Serializable) item.getAnswers());

                    fragment.setArguments(bundle);
                    transaction.add(R.id.frameLayout_context, fragment, "FT");
                    transaction.addToBackStack("FT");
                    transaction.commit();
                }

            }
        });


        // The third and fourth grids hold listening items: their taps send type "2" and put the
        // audio file under "mp3" in place of "text".
        commonAdapterThree = new CommonAdapter<EnglishMemoryTestChildListenAnswerOneBean>(injectedContext, bean.getType2(),
                R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, EnglishMemoryTestChildListenAnswerOneBean bean) {
                holder.setText(R.id.memory_test_common_one_a, position + 1 + "");
                if (bean.getUserAnswer().equals(bean.getRightAnswer())) {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewXuanhanyu.setAdapter(commonAdapterThree);
        gridViewXuanhanyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ButtonUtils.isFastDoubleClick() && !fragment.isAdded()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    EnglishMemoryTestChildListenAnswerOneBean item = commonAdapterThree.getItem(position);

                    bundle.putString("type", "2");
                    bundle.putString("activity", "wordMemoryTest");
                    bundle.putString("rightAnswer", item.getRightAnswer());
                    bundle.putString("userAnswer", item.getUserAnswer());
                    bundle.putString("explain", item.getExplain());
                    // getMpFile supplies the audio source that the detail receives under "mp3".
                    bundle.putString("mp3", item.getMpFile());
                    bundle.putSerializable("answers", (Serializable) item.getAnswers());

                    fragment.setArguments(bundle);
                    transaction.add(R.id.frameLayout_context, fragment, "FT");
                    transaction.addToBackStack("FT");
                    transaction.commit();
                }
            }
        });


        // Fourth grid, built over getType3() in the same way as the third.
        commonAdapterFour = new CommonAdapter<EnglishMemoryTestChildListenAnswerTwoBean>(injectedContext, bean.getType3(),
                R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, EnglishMemoryTestChildListenAnswerTwoBean bean) {
                holder.setText(R.id.memory_test_common_one_a, position + 1 + "");
                if (bean.getUserAnswer().equals(bean.getRightAnswer())) {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gridViewXuanyingyu.setAdapter(commonAdapterFour);
        gridViewXuanyingyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ButtonUtils.isFastDoubleClick() && !fragment.isAdded()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    EnglishMemoryTestChildListenAnswerTwoBean item = commonAdapterFour.getItem(position);

                    bundle.putString("type", "2");
                    bundle.putString("activity", "wordMemoryTest");
                    bundle.putString("rightAnswer", item.getRightAnswer());
                    bundle.putString("userAnswer", item.getUserAnswer());
                    bundle.putString("explain", item.getExplain());
                    bundle.putString("mp3", item.getMpFile());
                    bundle.putSerializable("answers", (Serializable) item.getAnswers());

                    fragment.setArguments(bundle);
                    transaction.add(R.id.frameLayout_context, fragment, "FT");
                    transaction.addToBackStack("FT");
                    transaction.commit();
                }
            }
        });

    }

    /**
     * Both buttons route to onClick in this activity, which tells them apart by view id.
     */
    private void setListener() {
        back.setOnClickListener(this);
        tvWordMemoryTestAnswerNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:

                // The back button follows the same rule as the back key: close an open detail
                // first, and only then leave the activity.
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    finish();
                    setActivityOutAnim();
                } else {
                    fragmentManager.popBackStack();
                }
                break;
            case R.id.tv_word_memory_test_answer_next:
                // mFlag from the response chooses the dialog. True sends type "end" and false
                // sends type "next", each with its own title and button label, and the type comes
                // back through wordMemoryTestGroupEndComplete.
                if (mFlag) {


                    EnglishWordMemoryTestGroupEndDialogFragment fragment = new EnglishWordMemoryTestGroupEndDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("title", "太棒了！您已经记忆完本单元全部单词~~");
                    bundle.putString("btn", "进行单元测试");
                    bundle.putString("type", "end");
                    fragment.setArguments(bundle);
                    // Shown with a null tag, so it cannot be looked up later by tag.
                    fragment.show(getSupportFragmentManager(), null);

                } else {


                    EnglishWordMemoryTestGroupEndDialogFragment fragment = new EnglishWordMemoryTestGroupEndDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("title", "太棒了！您已经记忆完本组单词，请进行下一组的记忆~~");
                    bundle.putString("btn", "下一组单词");
                    bundle.putString("type", "next");
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), null);


                }
                break;
            default:
                break;
        }
    }

    /**
     * Each call releases the earlier player, builds a new one and loads it with prepareAsync(), so
     * playback starts once the source is ready without blocking the calling thread. Only
     * IOException is caught and logged, and the failed player is released.
     */
    public void play(String url) {

        try {
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();

            // reset keeps the fresh player in the idle state that setDataSource requires.
            mPlayer.reset();
            Uri uri = Uri.parse(url);
            mPlayer.setDataSource(this, uri);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts on the prepared callback, so nothing plays until
                    // prepareAsync completes.
                    mp.start();
                }
            });
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Called by the dialog with its type. "next" opens EnglishWordMemoryActivity and "end" opens
     * EnglishWordUnitTestActivity, each carrying productId, and this activity then finishes; a
     * null or any other type does nothing.
     */
    @Override
    public void wordMemoryTestGroupEndComplete(String type) {
        if (type != null && type.equals("next")) {

            Intent intent = new Intent(this, EnglishWordMemoryActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
            finish();
            setActivityInAnim();


        } else if (type != null && type.equals("end")) {

            Intent intent = new Intent(this, EnglishWordUnitTestActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
            finish();
            setActivityInAnim();
        }
    }

    @Override
    protected void onDestroy() {

        // Resets and releases only the player held last, before the superclass teardown.
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }

        super.onDestroy();
    }
}
