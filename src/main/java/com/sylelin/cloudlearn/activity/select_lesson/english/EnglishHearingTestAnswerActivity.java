/*
 * Shows the result of a listening test and lets the user review each question. onCreate reads the
 * time, position, user answers, item list and train id from the Intent, and initView sends the
 * answers to LessonApiService. On success the counts are shown, loadDown fetches the audio file,
 * and loadData then fills the grid with one coloured cell per question. Tapping a cell stacks a
 * detail fragment; the back key and back button pop those fragments before closing the screen, and
 * the next button opens EnglishHearingTestActivity for the following item.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishHearingListDataBean;
import com.sylelin.cloudlearn.beans.EnglishHearingTestAnswerBean;
import com.sylelin.cloudlearn.beans.structure.EnglishHearingTestAnswerDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishHearingTestAnswerComponent;
import com.sylelin.cloudlearn.component.EnglishHearingTestAnswerComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishHeraingTestAnswerFragment;
import com.sylelin.cloudlearn.manager.DownLoadManager;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishHearingTestAnswerActivity extends BaseActivity implements View.OnClickListener {


    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_english_hearing_time)
    TextView tvEnglishHearingTime;
    @BindView(R.id.english_hearing_answer_true)
    TextView englishHearingAnswerTrue;
    @BindView(R.id.english_hearing_answer_false)
    TextView englishHearingAnswerFalse;
    @BindView(R.id.gv_english_hearing_answer)
    GridView gvEnglishHearingAnswer;
    @BindView(R.id.tv_hearing_next)
    TextView tvHearingNext;
    /**
     * Holds the "userAnswer" extra; initView reads its size without a null check, so the extra
     * must be present.
     */
    private List<String> userAnswerList;
    private String trainId;
    /**
     * Shared by onKeyDown, onClick and the grid's click handler, so all three see the same back
     * stack of detail fragments.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private int mPosition;
    /**
     * The player lives as long as the activity. onDestroy releases it and sets it to null, which is
     * why the getters and stop() check for null.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Local path of the downloaded audio, set in loadData. play uses it as the data source, so
     * play only works after the download has finished.
     */
    private String voice;
    private String mContent;
    private String mId;
    private CommonAdapter<EnglishHearingTestAnswerBean> commonAdapter;
    /**
     * Remote path of the audio from the server response. loadDown downloads it, and the grid click
     * passes it unchanged to the fragment as "mp3".
     */
    private String mpFile;
    EnglishHearingTestAnswerComponent component70;
    /**
     * Starts empty, but onCreate replaces it with the "listDataBeen" extra, whose size bounds the
     * next button.
     */
    List<EnglishHearingListDataBean> listDataBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_hearing_test_answer);
        ButterKnife.bind(this);
        component70 = DaggerEnglishHearingTestAnswerComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component70.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        Intent intet = getIntent();
        String time = intet.getStringExtra("totalTime");
        mPosition = intet.getIntExtra("position", 0);
        tvEnglishHearingTime.setText(time);
        // These casts are unchecked: the extras must hold Lists of the stated element types, or
        // the casts or later reads throw ClassCastException.
        userAnswerList = (List<String>) intet.getSerializableExtra("userAnswer");
        listDataBeans = (List<EnglishHearingListDataBean>) intet.getSerializableExtra("listDataBeen");
        trainId = intet.getStringExtra("trainId");
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press is handled. With no stacked fragment the screen closes with its
        // exit animation; otherwise the topmost detail fragment is popped. super is never called.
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

    // 显示听力测试错误正确的个数
    private void initView() {
        // The answers are copied into an array, in the same order, because the API call takes
        // String[].
        String[] strings = new String[userAnswerList.size()];
        for (int i = 0; i < userAnswerList.size(); i++) {
            strings[i] = userAnswerList.get(i);
        }
        apiRetrofit.create(LessonApiService.class)
                .subEnglishHearingTestAnswerData(strings, trainId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishHearingTestAnswerDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishHearingTestAnswerDetailStructure englishHearingTestAnswerDetailStructure) {
                        // The right count is shown as is. The wrong figure adds error and empty
                        // answers: with numeric counts of 2 errors and 1 unanswered, the view
                        // shows 3, because the addition happens before the string append.
                        if (englishHearingTestAnswerDetailStructure.getSuccess()) {
                            mpFile = englishHearingTestAnswerDetailStructure.getMpFile();
                            englishHearingAnswerTrue.setText(englishHearingTestAnswerDetailStructure.getRightCount() + "");
                            englishHearingAnswerFalse.setText(englishHearingTestAnswerDetailStructure.getErrorCount() + englishHearingTestAnswerDetailStructure.getNullCount() + "");
                            mContent = englishHearingTestAnswerDetailStructure.getContent();
                            loadDown(englishHearingTestAnswerDetailStructure.getRows());
                        } else {
                            // Error code 1 hands the kill value to noLogin; any other failure
                            // leaves the screen unchanged.
                            if (englishHearingTestAnswerDetailStructure.getErrorCode() == 1){
                                noLogin(englishHearingTestAnswerDetailStructure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * Downloads the audio named by mpFile behind a progress dialog, so the answer grid only
     * appears once the file is local.
     */
    private void loadDown(List<EnglishHearingTestAnswerBean> rows) {
        DownLoadManager.DownloadInfo downloadInfo = new DownLoadManager.DownloadInfo();
        downloadInfo.setRemotePath(mpFile);
        showProgressDialog("正在加载听力  ～(￣▽￣～)  ");
        DownLoadManager.uploadMp3(downloadInfo, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(DownLoadManager.DownloadInfo downloadInfo1) {
                // The download callbacks are moved to the UI thread with runOnUiThread before they
                // touch the dialog and views.
                EnglishHearingTestAnswerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 下载成功之后，隐藏对话框，显示答题结果
                        hideProgressDialog();
                        loadData(rows, downloadInfo1);
                    }
                });
            }

            @Override
            public void onFail(int errCode, String msg) {
                EnglishHearingTestAnswerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        showToast(msg);
                        // A failed download closes the results screen after showing the message.
                        finish();
                    }
                });
            }
        });
    }

    private void loadData(List<EnglishHearingTestAnswerBean> rows, DownLoadManager.DownloadInfo downloadInfo1) {
         voice = downloadInfo1.getLocalPath();
        commonAdapter = new CommonAdapter<EnglishHearingTestAnswerBean>(appContext, rows, R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int i, BaseViewHolder holder, EnglishHearingTestAnswerBean englishMordMemoryListDataBeen) {
                holder.setText(R.id.memory_test_common_one_a, (i + 1) + "");
                // A cell is grey with black text when userAnswer equals rightAnswer and red
                // otherwise; equals is called on userAnswer, so it must not be null. The label is
                // the position plus one, so position 0 shows 1.
                if (englishMordMemoryListDataBeen.getUserAnswer().equals(englishMordMemoryListDataBeen.getRightAnswer())) {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_huise);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.text_colorbalck));
                } else {
                    holder.setBackgroundRes(R.id.memory_test_common_one_a, R.drawable.shape_english_memory_answer_hongse);
                    holder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gvEnglishHearingAnswer.setAdapter(commonAdapter);

        gvEnglishHearingAnswer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isFastDoubleClick filters repeated taps, so one tap adds one fragment instead of
                // several.
                if (!ButtonUtils.isFastDoubleClick(position)) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    EnglishHearingTestAnswerBean familyBean = commonAdapter.getItem(position);
                    EnglishHeraingTestAnswerFragment fragmentListen = new EnglishHeraingTestAnswerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("rightAnswer",familyBean.getRightAnswer());
                    bundle.putString("userAnswer",familyBean.getUserAnswer());
                    bundle.putString("explain",familyBean.getExplain());
                    bundle.putString("text",familyBean.getText());
                    // Content and mp3 come from the activity-wide server response rather than the
                    // row, so every question's fragment gets the same text and remote audio path.
                    bundle.putString("content",mContent);
                    bundle.putString("mp3",mpFile);
                    bundle.putSerializable("answers",(Serializable) familyBean.getAnswers());
                    fragmentListen.setArguments(bundle);
                    // The fragment is added over the frame instead of replacing it, and it goes on
                    // the back stack under "HearingFT", which is what lets back pop it before the
                    // activity closes.
                    transaction.add(R.id.frameLayout_hearing_answer_content, fragmentListen, "HearingFT");
                    transaction.addToBackStack("HearingFT");
                    transaction.commit();
                }
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvHearingNext.setOnClickListener(this);
    }

    /**
     * Gives callers direct access to the shared player; it returns null after onDestroy.
     */
    public MediaPlayer getmPlayer() {
        return mPlayer;
    }

    private boolean mPlayBtn = false;

    /**
     * 播放录音
     */
    public void play() {
        // reset returns the player to the idle state, so setDataSource is allowed whatever played
        // before. prepare blocks the calling thread until the file is ready. An IOException is
        // only printed, and the completion listener is still attached.
        try {
            // 通过重置播放器和设置文件源，或者创建新的播放器来改变要播放的音频文件
            mPlayer.reset();
            mPlayer.setDataSource(voice);
            // 准备播放器（同步）
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //播放结束
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer arg0) {
                mPlayBtn = false;
            }
        });

    }

    /**
     * 获取播放器当前的播放时间
     *
     */
    public int getPlayerCurrent() {

        // Returns 0 unless the player is playing right now, so a paused, finished or released
        // player reports position 0.
        if (mPlayer != null && mPlayer.isPlaying()) {
            return mPlayer.getCurrentPosition();
        }
        return 0;

    }

    /**
     * 获取当前播放器总时间
     *
     */
    public int getPlayerDuration() {

        // Same rule as getPlayerCurrent: the duration is read only while playing, otherwise the
        // result is 0.
        if (mPlayer != null && mPlayer.isPlaying()) {
            return mPlayer.getDuration();
        }
        return 0;

    }

    /**
     * reset stops playback and drops the data source, so play must set the file again. Does
     * nothing once onDestroy has released the player.
     */
    public void stop() {
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayBtn = false;
        }

    }
    public void setTrue() {
        mPlayBtn = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    finish();
                    setActivityOutAnim();
                } else {
                    fragmentManager.popBackStack();
                }
                break;
            case R.id.tv_hearing_next:
                // Moves on only while a later item exists. With 5 items, position 3 becomes 4 and
                // opens the next test, while position 4 shows the last-item toast.
                if (mPosition < listDataBeans.size() - 1) {
                    mPosition = mPosition + 1;
                    Intent intent = new Intent(this, EnglishHearingTestActivity.class);
                    intent.putExtra("position", mPosition);
                    // The whole list is passed on with the new position, and this screen finishes
                    // so result screens do not pile up on the back stack.
                    intent.putExtra("list", (Serializable) listDataBeans);
                    startActivity(intent);
                    finish();
                    setActivityInAnim();
                } else {
                    Toast.makeText(this, "已经是最后一个听力了", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the native player, and setting the field to null is what the null checks
        // in stop and the getters rely on.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPlayBtn = false;
        super.onDestroy();

    }
}
