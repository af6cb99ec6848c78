/*
 * Drives a word-preview screen. It loads a product's word list from the server and shows one word
 * at a time with its picture, phonetics, translation and example sentences. The learner can hear a
 * male or female pronunciation, record themselves and replay the recording. Advancing needs the
 * typed word to match the shown one and a recording to exist; each advance is saved to the server
 * before mPosition moves on, and the last word opens a finish dialog. One MediaPlayer serves all
 * playback, and the isRecord flag blocks playback and advancing while the microphone is in use.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.sylelin.cloudlearn.beans.LessonWordBeforeBean;
import com.sylelin.cloudlearn.beans.structure.EnglishWordBeforeDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishWordBeforeComponent;
import com.sylelin.cloudlearn.component.EnglishWordBeforeComponent;
import com.sylelin.cloudlearn.fragment.lesson.LessonWordFinishDialogFragment;
import com.sylelin.cloudlearn.fragment.lesson.RecordStopDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishWordBeforeActivity extends BaseActivity implements View.OnClickListener, LessonWordFinishDialogFragment.WordFinishListener
        ,EasyPermissions.PermissionCallbacks{
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_word_before_record)
    ImageView ivWordBeforeRecord;
    @BindView(R.id.tv_word_before_listen)
    TextView tvWordBeforeListen;
    @BindView(R.id.tv_word_before_next)
    TextView tvIvWordBeforeNext;
    @BindView(R.id.iv_english_word_pic)
    ImageView ivEnglishWordPic;
    @BindView(R.id.iv_english_word_men)
    ImageView ivEnglishWordMen;
    @BindView(R.id.iv_english_word_women)
    ImageView ivEnglishWordWomen;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_ps)
    TextView tvPs;
    @BindView(R.id.tv_chinese)
    TextView tvChinese;
    @BindView(R.id.tv_sentenceCh)
    TextView tvSentenceCh;
    @BindView(R.id.tv_sentence)
    TextView tvSentence;
    @BindView(R.id.edit_word)
    EditText editWord;
    @BindView(R.id.rl_word_message)
    RelativeLayout rlWordMessage;

    /**
     * Shared by the male voice, the female voice and recording playback. Each use calls reset
     * first, which stops whatever was playing. It is released and nulled in onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    private String mWomanVoice;
    private String mManVoice;
    /**
     * Path of the current recording. Null or empty means there is no recording: record sets it, a
     * failed start sets it to null, and deleteFile sets it to an empty string.
     */
    private String FileName = null;
    private MediaRecorder mRecorder = null;
    /**
     * True while the microphone is idle and false while recording. Voice playback, listening and
     * Next all refuse to run while it is false, and record uses it to choose between starting and
     * stopping.
     */
    private boolean isRecord = true;

    /**
     * Shown each time recording starts; its callback is what stops the recording.
     */
    private RecordStopDialogFragment recordStopDialogFragment;

    @Inject
    Context wordBeforeContext;
    @Inject
    Retrofit wordBeforeRetrofit;

    //获取上一步选择的产品Id
    private String mId;
    //获取单词
    private String mEditWord;
    //背单词接口数据
    List<LessonWordBeforeBean> wordBeans = new ArrayList<>();
    //保证数据按顺序执行
    private int mPosition = 0;
    private int mTime = 0;
    /**
     * Built in onCreate from the app component; it fills wordBeforeContext and wordBeforeRetrofit.
     */
    EnglishWordBeforeComponent component84;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_word_before);
        // Views must be bound before setListener and initView touch them, and injection must
        // finish before initDate uses wordBeforeRetrofit.
        ButterKnife.bind(this);
        component84 = DaggerEnglishWordBeforeComponent.builder()
                .appComponent(this.getAppComponent())
                .build();
        component84.inject(this);
        //4.4以下手机隐藏标题空间
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initDate();
        setListener();
    }

    //返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initDate() {
        Intent id = getIntent();
        mId = id.getStringExtra("productId");
        // Fetches the word list on an IO thread and handles the reply on the main thread. On
        // success the list replaces wordBeans and the server's preview size becomes the starting
        // index, so a value of 3 opens on the fourth word. Error code 1 passes the kill value to
        // noLogin, and any other failure leaves the screen unfilled.
        wordBeforeRetrofit.create(LessonApiService.class).getEnglishWordBeforeData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishWordBeforeDetailStructure>(this,false) {
                    @Override
                    public void onSuccess(EnglishWordBeforeDetailStructure structure) {
                        if(structure.getSuccess()){
                            wordBeans = structure.getRows();
                            mPosition = structure.getPreViewSize();
                            initView(wordBeans);
                        }else if(structure.getErrorCode() == 1){
                            noLogin(structure.getKill());
                        }
                    }

                });
    }

    /**
     * Shows the word at mPosition, which must be a valid index into wordBeans. It clears the typed
     * answer, loads the picture and caches both voice URLs for the pronunciation buttons.
     */
    private void initView(List<LessonWordBeforeBean> wordBeans) {

        //先让 editText内容为空
        editWord.setText("");

        //加载图片
        LessonWordBeforeBean before = wordBeans.get(mPosition);
        GlideUtils.loadImage(wordBeforeContext, before.getPicture(), ivEnglishWordPic);
        //获取男女音频
        mManVoice = before.getManVoice();
        mWomanVoice = before.getWomanVoice();
        //其他东西填充到相应控件上
        tvWord.setText(before.getEnglish());
        tvPs.setText(before.getPs());
        tvChinese.setText(before.getChinese());
        tvSentence.setText(JsonFilter(before.getSentence()));
        tvSentenceCh.setText(JsonFilter(before.getSentenceCh()));
    }

    //json过滤，将<br>换成回车键
    private String JsonFilter(String data) {
        // Replaces every literal <br> with a newline, so "Hi<br>there" becomes two lines. data
        // must be non-null.
        String _Data=data.replace("<br>","\n");
        return _Data;
    }


    private void setListener() {
        back.setOnClickListener(this);
        ivEnglishWordMen.setOnClickListener(this);
        ivEnglishWordWomen.setOnClickListener(this);
        ivWordBeforeRecord.setOnClickListener(this);
        tvWordBeforeListen.setOnClickListener(this);
        tvIvWordBeforeNext.setOnClickListener(this);
        rlWordMessage.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //返回键
            case R.id.back: {
                finish();
                setActivityOutAnim();
                break;
            }
            //男生音频
            case R.id.iv_english_word_men:{
                if (isRecord) {
                    try {
                        // This break leaves the whole switch, so a missing URL plays nothing and
                        // leaves both icons unchanged.
                        if (mManVoice == null) {
                            break;
                        }
                        // Reset returns the shared player to idle and stops any current sound, so
                        // setDataSource can be called again.
                        mPlayer.reset();
                        Uri uri = Uri.parse(mManVoice);
                        mPlayer.setDataSource(this, uri);
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                        // Prepares without blocking, and playback begins in onPrepared. The icons
                        // switch at once to highlight the male button, before any sound plays.
                        mPlayer.prepareAsync();
                        ivEnglishWordMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men_select));
                        ivEnglishWordWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Registered even when setDataSource threw, and replaced on every tap; it
                    // restores the male icon when playback ends.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {

                            ivEnglishWordMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men));

                        }
                    });
                }else {
                    Toast.makeText(this, "正在录制,请先暂停", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            //女生音频
            case R.id.iv_english_word_women:{
                if (isRecord) {
                    try {
                        // Mirrors the male branch with the icons swapped.
                        if (mWomanVoice == null) {
                            break;
                        }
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
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            ivEnglishWordWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                        }
                    });
                }else {
                    Toast.makeText(this, "正在录制,请先暂停", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            //录音
            case R.id.iv_word_before_record:{
                // Each accepted tap toggles recording through the permission check; taps that
                // ButtonUtils.isFastDoubleClick rejects for this id are dropped.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_word_before_record)){
                    getRequiresPermission();
                }
                break;
            }
            //播放录音
            case R.id.tv_word_before_listen:{
                if (isRecord) {
                    // The recording is a local file, so it is prepared synchronously and started
                    // right away.
                    if (FileName != null && !FileName.equals("")) {
                        try {
                            mPlayer.reset();
                            mPlayer.setDataSource(FileName);
                            mPlayer.prepare();
                            mPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (FileName == null || FileName.equals("")) {
                            Toast.makeText(this, "您还没有录音呦，先去录音吧", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    Toast.makeText(this, "正在录制,请先暂停", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            //下一个按钮
            case R.id.tv_word_before_next:{
                mEditWord = editWord.getText().toString();
                if (isRecord) {
                    // The typed text must equal the shown word exactly, including case and spaces.
                    if (mEditWord.equals(tvWord.getText().toString())) {
                        if (FileName != null && !FileName.equals("")) {
                            // With five words, at index 3 the answer is saved and the view moves
                            // to index 4 once the server accepts it. At index 4 the finish dialog
                            // opens and the recording is deleted, and no save request is sent for
                            // the last word.
                            if (mPosition < (wordBeans.size() - 1)) {
                                saveEnglishWordBefore(mId, mEditWord);
                            } else if (mPosition == (wordBeans.size() - 1)) {
                                new LessonWordFinishDialogFragment().show(getSupportFragmentManager(), null);
                                deleteFile();
                            }
                        } else {
                            Toast.makeText(this, "请先录音~", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请输入正确单词", Toast.LENGTH_SHORT).show();

                    }
                }else {
                    Toast.makeText(this, "正在录制,请先暂停", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // rlWordMessage is the only listened view without its own case, so tapping it hides
            // the soft keyboard.
            default:
                hideSoftInput();
                break;

        }
    }
    //获取手机读写内存与录音权限
    private void getRequiresPermission() {
        // Both are needed: the microphone, and writing to external storage where the recording
        // file goes.
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        if (EasyPermissions.hasPermissions(this, perms)) {
            //有权限调用方法
            record();
        } else {
            // Uses request code 1; the answer comes back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The granted callback can report only some of the permissions, so both are checked again
        // before recording.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            record();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial only shows a toast; nothing is recorded.
        Toast.makeText(wordBeforeContext, "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    //录音
    private void record() {
        // Toggles the recorder. When idle it starts a new recording at a fixed path on external
        // storage, which replaces any earlier file. When recording it stops and releases the
        // recorder.
        if (isRecord) {
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
            FileName += "/englishwordtest.mp3";
            try {
                mRecorder = new MediaRecorder();
                // MediaRecorder needs this order: source, output format, output file, encoder,
                // then prepare and start. Calling them out of order throws IllegalStateException.
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mRecorder.setOutputFile(FileName);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mRecorder.prepare();
                mRecorder.start();
                // The flag flips only after start succeeds, so a failed start leaves the screen
                // idle.
                isRecord = false;
                Glide.with(this).load(R.mipmap.english_record_gif).asGif().into(ivWordBeforeRecord);
                // Opens the stop dialog; its callback calls record again, which takes the stop
                // branch.
                Handle();
            } catch (IOException e) {
                e.printStackTrace();
                // Set to null so Listen and Next treat this as no recording.
                FileName = null;
                mRecorder.release();
                mRecorder = null;
            }
        } else {
            try {
                // If stop throws, isRecord stays false and mRecorder is kept, so the screen
                // remains in recording mode.
                if (mRecorder != null) {
                    mRecorder.stop();
                    mRecorder.release();
                    mRecorder = null;
                    isRecord = true;
                    Toast.makeText(wordBeforeContext, "录音完成", Toast.LENGTH_SHORT).show();
                    ivWordBeforeRecord.setImageResource(R.mipmap.english_record);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
    }

    private void saveEnglishWordBefore(String mId, String mEditWord) {
        // Records the index at send time. If two saves overlap for one word, such as a double tap
        // at index 3, the first success moves mPosition to 4. The second then finds 3 != 4 and
        // does nothing, so no word is skipped. The same check ignores a reply that arrives after
        // "again" reset the index.
        final int savedPosition = mPosition;
        wordBeforeRetrofit.create(LessonApiService.class).saveEnglishWordBeforeData(mId,mEditWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean structure) {
                        if(structure.getSuccess()){
                            if (savedPosition == mPosition) {
                                mPosition++;
                                initView(wordBeans);
                                // Deleting the file after advancing means the next word needs a
                                // fresh recording.
                                deleteFile();
                            }
                        }else if(structure.getErrorCode() == 1){
                            noLogin(structure.getKill());
                        }

                    }
                });
    }

    //录音完毕弹框与选择
    private void Handle(){
        // A new dialog is created for each recording.
        recordStopDialogFragment = new RecordStopDialogFragment();
        recordStopDialogFragment.show(getSupportFragmentManager(),null);
        recordStopDialogFragment.setOnClickListener(new RecordStopDialogFragment.onClickListener() {
            @Override
            public void setOnClickListener(String data) {
                // Null or empty data leaves the recording running.
                if(!TextUtils.isEmpty(data)){
                    record();
                }
            }
        });
    }
    //删除录音文件
    private void deleteFile() {
        // FileName becomes "" rather than null; every check treats both as no recording.
        if (FileName != null && !FileName.equals("")) {
            File file = new File(FileName);
            if (file.exists()) {
                file.delete();
            }
            FileName = "";
        }
    }

    //activity销毁，释放资源
    @Override
    protected void onDestroy() {
        // The shared player is released and nulled here, so it cannot be used afterwards.
        mPlayer.release();
        mPlayer = null;
        // mRecorder is non-null only while recording, so an active recording is stopped and
        // released before its file is deleted.
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
        }
        deleteFile();
        super.onDestroy();
    }

    @Override
    public void wordfinishlistener(String data) {
        // "next" opens EnglishWordMemoryActivity with the same productId and closes this screen.
        // "again" goes back to index 0 with the list already loaded, without a new fetch. Any
        // other value is ignored.
        if (data != null && data.equals("next")) {
            Intent intent = new Intent(this, EnglishWordMemoryActivity.class);
            intent.putExtra("productId", mId);
            startActivity(intent);
            finish();
            setActivityInAnim();
        }else if (data != null && data.equals("again")){
            mPosition = 0;
            initView(wordBeans);
        }
    }
}
