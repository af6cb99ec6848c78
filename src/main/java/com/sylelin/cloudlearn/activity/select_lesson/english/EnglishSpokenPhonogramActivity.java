/*
 * Shows one phonetic-symbol lesson at a time: its title, an HTML description, a grid of example
 * words, a video, male and female voice clips, and a place to record and replay the user's own
 * reading. initView fetches the lesson list for the intent's id through Retrofit, and setData
 * renders the row at mPosition; the Next button moves mPosition forward and fetches again. One
 * MediaPlayer plays the voice clips and also replays the recording, and it is reset before each
 * new source. Recording first passes a microphone permission check, toggles on the isRecord flag,
 * stops itself after ten seconds, and writes a single file that is deleted on Next and on destroy.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.EnglishSpokenWordSelectAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishSpokenPhonogramBean;
import com.sylelin.cloudlearn.beans.structure.EnglishSpokenListDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishSpokenPhonogramComponent;
import com.sylelin.cloudlearn.component.EnglishSpokenPhonogramComponent;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description：英语口语音标
 */
public class EnglishSpokenPhonogramActivity extends BaseActivity implements View.OnClickListener, EnglishSpokenWordSelectAdapter.OnSpokenSelectItemListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_english_phonogram_back)
    ImageView ivEnglishPhonogramBack;
    @BindView(R.id.iv_english_spoken_dictation_men)
    ImageView ivEnglishSpokenDictationMen;
    @BindView(R.id.iv_english_spoken_dictation_women)
    ImageView ivEnglishSpokenDictationWomen;
    @BindView(R.id.iv_english_spoken_record)
    ImageView ivEnglishSpokenRecord;
    @BindView(R.id.tv_english_spoken_listen)
    TextView tvEnglishSpokenListen;
    @BindView(R.id.tv_english_spoken_next)
    TextView tvEnglishSpokenNext;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    @BindView(R.id.spoken_phonogram_name)
    TextView spokenPhonogramName;

    @BindView(R.id.spoken_phonogram_name_gist)
    WebView spokenPhonogramNameGist;

    @BindView(R.id.spoken_phonogram_reading)
    RecyclerView spokenPhonogramReading;

    private String mProductName;
    private String mManVoice;  //男声
    private String mWomanVoice;//女声
    /**
     * Index into englishSpokenPhonogramBeen of the lesson on screen; only the Next button changes
     * it.
     */
    private int mPosition = 0;

    private String mPic, mMpFile;
    private String mId;

    @BindView(R.id.videoplayer_grammar)
    JCVideoPlayerStandard videoplayerGrammar;





    /**
     * Kept so the injection in onCreate can fill mRetrofit and mContext before initView uses them.
     */
    EnglishSpokenPhonogramComponent component78;

    /**
     * Shared by both voice buttons and by replay, so each use calls reset() before setting a new
     * data source.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Null before the first recording and "" after deleteFile; the listen button treats both as
     * "no recording yet".
     */
    private String FileName = null;
    private MediaRecorder mRecorder = null;

    /**
     * True means the next tap on the record icon starts recording; false means a recording is
     * running and the tap stops it.
     */
    private boolean isRecord = true;//是否是 录音  与 停止录音
    private List<EnglishSpokenPhonogramBean> englishSpokenPhonogramBeen =new ArrayList<>();
    private Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_spoken_phonogram);
        // Binding must come before initView, because setData writes into the bound views.
        ButterKnife.bind(this);
//        通过 DaggerEnglishSpokenPhonogramComponent 打开依赖注入
        component78 = DaggerEnglishSpokenPhonogramComponent.builder()
                .appComponent(getAppComponent())
                .build();
        // Injection has to run before initView, which calls mRetrofit.
        component78.inject(this);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first lets the video player leave full screen, otherwise it finishes with
        // the same exit animation as the back icon.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {

        mId = getIntent().getStringExtra("id");
        // The request runs on an IO thread and the result comes back on the main thread, so
        // setData can touch views directly.
        mRetrofit.create(LessonApiService.class).getEnglishSpokenList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishSpokenListDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishSpokenListDetailStructure englishSpokenListDetailStructure) {

                        if (englishSpokenListDetailStructure.getSuccess()) {

                            mProductName = englishSpokenListDetailStructure.getProductName();
                            // The whole list is replaced on every fetch, and setData then reads
                            // the row at mPosition, so the response must hold at least mPosition +
                            // 1 rows.
                            englishSpokenPhonogramBeen = englishSpokenListDetailStructure.getRows();
                            setData();
                        } else {
                            // 用户未登录
                            if (englishSpokenListDetailStructure.getErrorCode() == 1) {
                                // Only error code 1 is handled; any other failure leaves the
                                // screen as it was.
                                noLogin(englishSpokenListDetailStructure.getKill());
                            }
                        }
                    }


                });
    }

    private void setData() {
        EnglishSpokenPhonogramBean  mLesson = englishSpokenPhonogramBeen.get(mPosition);
        mMpFile = mLesson.getMpFile();
        mPic = mLesson.getPicture();
        spokenPhonogramName.setText(mProductName + ":" + mLesson.getName());
        spokenPhonogramNameGist.getSettings().setDefaultTextEncodingName("UTF-8");
        // A null base URL and the UTF-8 encoding make the description render as an HTML string
        // rather than load from a page.
        spokenPhonogramNameGist.loadDataWithBaseURL(null, mLesson.getDescription(), "text/html", "UTF-8", null);
        // A transparent background lets the layout background show through the WebView.
        spokenPhonogramNameGist.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // Voices default to the first entry so the voice buttons work before any word is tapped;
        // with an empty list the field keeps its old value, which is null after Next.
        if (mLesson.getManVoice().size() > 0)
            mManVoice =  mLesson.getManVoice().get(0);
        if (mLesson.getWomanVoice().size() > 0)
            mWomanVoice =  mLesson.getWomanVoice().get(0);


        // A new adapter is made on every setData, so the grid always shows the words of the
        // current row.
        EnglishSpokenWordSelectAdapter adapter= new EnglishSpokenWordSelectAdapter(mContext, mLesson.getWords());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,
                4);//把RecyclerView设定为网格型的
        spokenPhonogramReading.setLayoutManager(gridLayoutManager);
        spokenPhonogramReading.setAdapter(adapter);
        adapter.setItemClickListener(this);
        // Highlighting word 0 matches the default voices chosen above.
        adapter.setmSelectedItem(0);

        // The lesson video is set up with an empty title, and its thumbnail is the lesson picture
        // loaded by Glide.
        videoplayerGrammar.setUp(mMpFile
                , 0, "");

        Glide.with(mContext).load(mPic).centerCrop()
                .into(videoplayerGrammar.thumbImageView);

    }


    /**
     * The tapped grid position is used as an index into both voice lists. For example, with three
     * male voices, tapping position 3 fails the size check (3 > 3 is false), so the previous male
     * voice stays selected.
     */
    @Override
    public void onItemClick(Object data, int postosion) {
        if ( englishSpokenPhonogramBeen.get(mPosition).getManVoice().size()>postosion)
            mManVoice =  englishSpokenPhonogramBeen.get(mPosition).getManVoice().get(postosion);
        if (  englishSpokenPhonogramBeen.get(mPosition).getWomanVoice().size()>postosion)
            mWomanVoice = englishSpokenPhonogramBeen.get(mPosition).getWomanVoice().get(postosion);

    }

    private void setListener() {
        ivEnglishPhonogramBack.setOnClickListener(this);
        ivEnglishSpokenDictationMen.setOnClickListener(this);
        ivEnglishSpokenDictationWomen.setOnClickListener(this);
        ivEnglishSpokenRecord.setOnClickListener(this);
        tvEnglishSpokenListen.setOnClickListener(this);
        tvEnglishSpokenNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_english_phonogram_back:
                finish();
                setActivityOutAnim();
                break;
            //描述（英文声音朗读）
            case R.id.iv_english_spoken_dictation_men:
                // A running recording is stopped before playback, so the recorder is released
                // first.
                if (!isRecord) {
                    stopRecord();
                }
                  if (mManVoice != null) {
                    try {
                        mPlayer.reset();
                        Uri myUri1 = Uri.parse(mManVoice);
                        mPlayer.setDataSource(mContext, myUri1);
                        // Playback starts only once the asynchronous prepare finishes, so a remote
                        // clip is not loaded on the main thread.
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                        mPlayer.prepareAsync();
                        // The male icon is shown as selected and the female icon as plain.
                        ivEnglishSpokenDictationMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men_select));
                        ivEnglishSpokenDictationWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                    // The completion listener is set on the shared player, so it lasts until the
                    // next button press replaces it, and it restores the male icon when the clip
                    // ends.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            ivEnglishSpokenDictationMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men));
                        }
                    });

                } else {
                    Toast.makeText(mContext, "读音资源走丢了~~", Toast.LENGTH_SHORT).show();
                }
                break;
            //描述（英文声音朗读）
            case R.id.iv_english_spoken_dictation_women:
                if (!isRecord) {
                    stopRecord();
                }
                  if (mWomanVoice != null) {
                    try {
                        mPlayer.reset();
                        Uri myUri = Uri.parse(mWomanVoice);
                        mPlayer.setDataSource(mContext, myUri);
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                        mPlayer.prepareAsync();
                        // Mirrors the male branch: the female icon is shown as selected and the
                        // male icon as plain.
                        ivEnglishSpokenDictationWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women_select));
                        ivEnglishSpokenDictationMen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_men));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            ivEnglishSpokenDictationWomen.setImageDrawable(getResources().getDrawable(R.mipmap.english_word_women));
                        }
                    });
                } else {
                    Toast.makeText(mContext, "读音资源走丢了~~", Toast.LENGTH_SHORT).show();
                }
                break;
            //真人跟读
            case R.id.iv_english_spoken_record:
                // Recording goes through the permission check, which then calls record() either at
                // once or from onPermissionsGranted.
                getRequiresPermission();
                break;
            //播放录音
            case R.id.tv_english_spoken_listen:
                if (!isRecord) {
                    stopRecord();
                }
                // Replays the user's local recording; prepare() is synchronous here because the
                // file is on the device.
                if (FileName != null && !FileName.equals("")) {
                    Toast.makeText(mContext,"开始播放",Toast.LENGTH_SHORT).show();
                    try {
                        mPlayer.reset();
                        mPlayer.setDataSource(FileName);
                        mPlayer.prepare();
                        mPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "录音播放失败", Toast.LENGTH_SHORT).show();
                    }
                } else if (FileName == null || FileName.equals("")) {
                    Toast.makeText(mContext, "您还没有录音呦，先去录音吧", Toast.LENGTH_SHORT).show();
                }
                break;
            //下一题
            case R.id.tv_english_spoken_next:
                if (!isRecord) {
                    stopRecord();
                }
                // For example, with 5 rows and mPosition 3, Next moves to row 4 and fetches again;
                // at row 4 it only shows the end-of-group message and deletes the recording.
                if (mPosition < englishSpokenPhonogramBeen.size()-1) {
                    mPosition ++;
                    // Voices are cleared so that, if the next row has empty voice lists, the old
                    // row's clips are not played.
                    mManVoice = null;
                    mWomanVoice = null;
                    // The recording belongs to the previous symbol, so it is discarded before the
                    // next one loads.
                    deleteFile();
                    initView();
                } else if (mPosition == englishSpokenPhonogramBeen.size()-1) {
                    Toast.makeText(mContext, "该组音标已学完，请选择下一组学习", Toast.LENGTH_SHORT).show();
                    deleteFile();
                }
                break;

        }
    }

    //步骤一：
    private void getRequiresPermission() {
        //1.Manifest.permission.RECORD_AUDIO 这个就是所申请的权限
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        // Request code 1 comes back through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, perms)) {
            //2.这里是拥有权限执行的内容
            record();
        } else {
            //3.获取权限
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    //步骤二：
    //调用EasyPermissions.onRequestPermissionsResult实现结果的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    //步骤三：
    //实现PermissionCallbacks接口
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //同意了授权，可以开始录音
        record();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getApplicationContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Toggles recording: the first tap starts it and the second tap stops it through stopRecord.
     */
    private void record() {
        if (isRecord) {
            // Every recording goes to the same file in external storage, overwriting the one
            // before.
            FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
            FileName += "/englishspokentest.mp3";
            try {
                mRecorder = new MediaRecorder();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                // MediaRecorder needs the source, output format, output file and encoder set in
                // this order before prepare().
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mRecorder.setOutputFile(FileName);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mRecorder.prepare();
                mRecorder.start();
                // The flag changes only after start() succeeds; an IOException leaves isRecord
                // true, so the next tap tries again.
                isRecord = false;
                Glide.with(this).load(R.mipmap.english_record_gif).asGif().into(ivEnglishSpokenRecord);
                Toast.makeText(mContext, "录音开始，再次点击关闭录音", Toast.LENGTH_SHORT).show();
                // Schedules the ten-second automatic stop.
                Handle();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            stopRecord();
        }
    }

    /**
     * Does nothing when no recorder exists. An exception from stop() is caught and printed.
     */
    private void stopRecord() {
        try {
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                // Resetting the flag makes the next tap on the record icon start a new recording.
                isRecord = true;
                ivEnglishSpokenRecord.setImageResource(R.mipmap.english_record);
                Toast.makeText(mContext, "录音完成", Toast.LENGTH_SHORT).show();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the recorder 10000 ms (10 s) after recording starts, unless the user stopped it first,
     * in which case mRecorder is null and the runnable does nothing.
     */
    private void Handle() {
        if (handler == null) {
            handler = new Handler();
        }
        // Clears any earlier pending stop, so only the timer for the latest recording stays
        // queued.
        handler.removeCallbacksAndMessages(null);
        Runnable r = new Runnable() {
            public void run() {
                try {
                    if (mRecorder != null) {
                        mRecorder.stop();
                        mRecorder.release();
                        mRecorder = null;
                        // Same cleanup as stopRecord but with no toast, so the next tap starts
                        // recording again.
                        isRecord = true;
                        ivEnglishSpokenRecord.setImageResource(R.mipmap.english_record);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            }
        };
        handler.postDelayed(r, 10000);

    }

    /**
     * Removes the recording file if one exists and sets FileName to "", so the listen button then
     * asks the user to record first.
     */
    private void deleteFile() {
        if (FileName != null && !FileName.equals("")) {
            File file = new File(FileName);
            if (file.exists()) {
                file.delete();  //根据path对象指定的路径删除文件
            }
            FileName = "";
        }
    }
    @Override
    public void onBackPressed() {
        // While the video is full screen, back only leaves full screen.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Videos are released whenever the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
    //销毁的时候调用，用来释放播放器和录音器
    @Override
    protected void onDestroy() {
        // Releases the shared player and any recorder; stop() can throw if recording never
        // captured anything, so it is caught and release() still runs.
        mPlayer.release();
        mPlayer = null;
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        // The recording file does not outlive the activity.
        deleteFile();
        super.onDestroy();
    }
}
