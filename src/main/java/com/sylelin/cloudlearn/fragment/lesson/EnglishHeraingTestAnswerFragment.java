/*
 * Shows one answered listening question for review. It reads everything from the fragment
 * arguments: the title, an HTML passage, two to four lettered options, green and red marks for the
 * right and chosen letters, and an explanation. Audio uses the MediaPlayer of the host
 * EnglishHearingTestAnswerActivity, so the host must be that activity. The play button toggles
 * between play, pause and resume. Starting playback also starts a 50 ms Timer whose ticks post
 * progressUpdater to mHandler, which moves the seek bar and the mm:ss label. mWorking and timerPG
 * together decide when that loop stops, and onDestroyView stops the player and the loop before the
 * views are unbound.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.media.MediaPlayer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishHearingTestAnswerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * The fragment is its own click listener, so one onClick handles the play button by view id.
 */
public class EnglishHeraingTestAnswerFragment extends Fragment implements View.OnClickListener{


    Unbinder unbinder;
    @BindView(R.id.iv_english_hearing_test_play)
    ImageView ivPlay;
    @BindView(R.id.tv_english_hearing_test_time)
    TextView tvEnglishHearingTestTime;
    @BindView(R.id.seekbar_english_hearing_test)
    SeekBar seekbarEnglishHearingTest;
    @BindView(R.id.hearing_test_answer_context_a)
    TextView hearingTestAnswerContextA;
    @BindView(R.id.hearing_test_answer_context_b)
    TextView hearingTestAnswerContextB;
    @BindView(R.id.hearing_test_answer_context_c)
    TextView hearingTestAnswerContextC;
    @BindView(R.id.hearing_test_answer_context_d)
    TextView hearingTestAnswerContextD;
    @BindView(R.id.english_hearing_test_content)
    WebView englishHearingTestContent;
    @BindView(R.id.hearing_test_answer_title)
    TextView hearingTestAnswerTitle;
    @BindView(R.id.btn_hearing_test_answer_a)
    TextView btnHearingTestAnswerA;
    @BindView(R.id.btn_hearing_test_answer_b)
    TextView btnHearingTestAnswerB;
    @BindView(R.id.btn_hearing_test_answer_c)
    TextView btnHearingTestAnswerC;
    @BindView(R.id.btn_hearing_test_answer_d)
    TextView btnHearingTestAnswerD;
    @BindView(R.id.hraring_test_answer_explain)
    TextView hraringTestAnswerExplain;
    /**
     * Shared with the host: initView takes it from getmPlayer(). This fragment pauses, resumes and
     * reads positions on it, while fresh starts and stopping go through the activity's play() and
     * stop().
     */
    private MediaPlayer mediaPlayer;
    private String mMp3="";
    List<String> answerTexts = new ArrayList<>();
    private boolean mWorking = true;//播放进度条线程标志
    private Handler mHandler = new Handler();//完成进度条的定时
    private int currentPosition;//录音播放暂停后，记录播放进度
    private boolean pause=false;//录音播放暂停后进行继续播放记录的判断
    private Timer timerPG;//播放音频进度条
    private boolean isSeekBarChanging;//互斥变量，防止进度条与定时器冲突。
    /**
     * Millisecond position read in onClick just before pausing and sought back to on resume.
     */
    private int currentTime; //当前音频播放时长

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_english_heraing_test_answer,container,false);
        // A clickable root consumes touches, so taps on empty areas do not fall through to views
        // underneath.
        view.setClickable(true);
        // Binding must happen here, before onViewCreated runs initView, which touches every bound
        // view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first, so mediaPlayer is already set when the play button gets its
        // listener.
        initView();
        setListener();
    }

    private void initView() {
        // Throws ClassCastException under any other activity. The player is fetched once and
        // reused by onClick and progressUpdater.
        mediaPlayer = ((EnglishHearingTestAnswerActivity)getActivity()).getmPlayer();
        // getArguments() must not be null. A missing string key yields null, which the checks
        // below allow for.
        String title = getArguments().getString("text");
        hearingTestAnswerTitle.setText(title);
        String content = getArguments().getString("content");
        setWebview(englishHearingTestContent,content);
        // The list order maps to the letters A, B, C and D.
        List<String> answers = (List<String>) getArguments().getSerializable("answers");
        if (answers!=null) {
            // Only sizes 2, 3 and 4 are handled; with null or any other size the option rows keep
            // their layout state. Each case shows the rows it fills and hides the rest. For
            // example, 3 answers give A., B. and C. texts with D gone.
            switch (answers.size()) {
                case 2:
                    hearingTestAnswerContextA.setText("A."+answers.get(0));
                    hearingTestAnswerContextB.setText("B."+answers.get(1));
                    hearingTestAnswerContextC.setVisibility(View.GONE);
                    hearingTestAnswerContextD.setVisibility(View.GONE);
                    break;
                case 3:
                    hearingTestAnswerContextA.setText("A."+answers.get(0));
                    hearingTestAnswerContextB.setText("B."+answers.get(1));
                    hearingTestAnswerContextC.setText("C."+answers.get(2));
                    hearingTestAnswerContextC.setVisibility(View.VISIBLE);
                    hearingTestAnswerContextD.setVisibility(View.GONE);
                    break;
                case 4:
                    hearingTestAnswerContextA.setText("A."+answers.get(0));
                    hearingTestAnswerContextB.setText("B."+answers.get(1));
                    hearingTestAnswerContextC.setText("C."+answers.get(2));
                    hearingTestAnswerContextD.setText("D."+answers.get(3));
                    hearingTestAnswerContextC.setVisibility(View.VISIBLE);
                    hearingTestAnswerContextD.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Answers are compared as the letters "A" to "D"; any other value matches no case and
        // colours nothing.
        String rightAnswer = getArguments().getString("rightAnswer");
        String userAnswer = getArguments().getString("userAnswer");
        String explain = getArguments().getString("explain");
        mMp3 = getArguments().getString("mp3");
        // A correct pick turns only that letter green with white text. For example, right "B" and
        // user "B" change only button B.
        if (userAnswer!=null&&rightAnswer!=null&&rightAnswer.equals(userAnswer)){
            switch (rightAnswer){
                case "A":
                    btnHearingTestAnswerA.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                    btnHearingTestAnswerA.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "B":
                    btnHearingTestAnswerB.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                    btnHearingTestAnswerB.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "C":
                    btnHearingTestAnswerC.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                    btnHearingTestAnswerC.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "D":
                    btnHearingTestAnswerD.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                    btnHearingTestAnswerD.setTextColor(getResources().getColor(R.color.color_white));
                    break;
            }
        }else if (userAnswer!=null&&rightAnswer!=null&&!rightAnswer.equals(userAnswer)){
            switch (rightAnswer){
                case "A":
                    btnHearingTestAnswerA.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                    btnHearingTestAnswerA.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "B":
                    btnHearingTestAnswerB.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                    btnHearingTestAnswerB.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "C":
                    btnHearingTestAnswerC.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                    btnHearingTestAnswerC.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "D":
                    btnHearingTestAnswerD.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                    btnHearingTestAnswerD.setTextColor(getResources().getColor(R.color.color_white));
                    break;
            }

            switch (userAnswer){
                case "A":
                    btnHearingTestAnswerA.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_hongse_shixin));
                    btnHearingTestAnswerA.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "B":
                    btnHearingTestAnswerB.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_hongse_shixin));
                    btnHearingTestAnswerB.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "C":
                    btnHearingTestAnswerC.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_hongse_shixin));
                    btnHearingTestAnswerC.setTextColor(getResources().getColor(R.color.color_white));
                    break;
                case "D":
                    btnHearingTestAnswerD.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_hongse_shixin));
                    btnHearingTestAnswerD.setTextColor(getResources().getColor(R.color.color_white));
                    break;
            }
        }
        // A null or empty explanation falls back to a fixed placeholder, so the field is never
        // blank.
        if (explain!=null&&!explain.equals("")){
            hraringTestAnswerExplain.setText(explain);
        }else{
            hraringTestAnswerExplain.setText("略");
        }
    }

    /**
     * Renders the question passage as HTML in the given view; it is called once from initView with
     * the "content" argument. The null base URL means relative links in the content have nothing
     * to resolve against.
     */
    private void setWebview(WebView wvOdgContent, String content) {
        wvOdgContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load rather than proceeding.
                handler.cancel();
            }
        });
        // setMixedContentMode exists only from API 21, hence the check. ALWAYS_ALLOW lets http
        // resources load inside an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            wvOdgContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wvOdgContent.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        //加载网页
        wvOdgContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    /**
     * Only the play button gets a listener; the answer buttons are display-only.
     */
    private void setListener() {
        ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_english_hearing_test_play:
                ((EnglishHearingTestAnswerActivity)getActivity()).setTrue();
                // Re-registered on every tap. On completion it restores the play icon and clears
                // pause, so the next tap goes to play() rather than resume.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ivPlay.setImageResource(R.mipmap.english_record_play);
                        pause=false;
                        currentPosition=0;
                    }
                });
                    // Three-way toggle. While playing, it pauses and keeps the position. While
                    // paused, it resumes. Otherwise, on the first tap or after completion, it
                    // calls play().
                    if (mediaPlayer.isPlaying()){
                        ivPlay.setImageResource(R.mipmap.english_record_play);
                        // The position is read before pause() so that resume can seek back to it.
                        currentTime = mediaPlayer.getCurrentPosition();
                        mediaPlayer.pause();
                        pause=true;
                        mWorking = true;
                    }else if (pause){
                        ivPlay.setImageResource(R.mipmap.english_record_pause);
                        mediaPlayer.start();
                        // The seek comes after start() and returns playback to the millisecond
                        // mark saved at pause.
                        mediaPlayer.seekTo(currentTime);
                        pause=false;
                        mWorking = true;
                    } else{
                        play();
                    }
                break;
        }
    }

    /**
     * Starts a fresh playback through the activity, shows the pause icon and (re)starts the
     * progress loop. mWorking is set true before the timer, so the first tick updates the bar
     * instead of tearing it down.
     */
    private void play() {
        ((EnglishHearingTestAnswerActivity)getActivity()).play();
        ivPlay.setImageResource(R.mipmap.english_record_pause);
        mWorking = true;
        // The bar's range comes from the activity's duration, while progress is set to raw
        // getCurrentPosition() values, so both must use the same unit.
        seekbarEnglishHearingTest.setMax(((EnglishHearingTestAnswerActivity)getActivity()).getPlayerDuration());
        //进度条显示跟随播放器播放位置进行变化
        if (timerPG==null) {
            // Timer tasks run on a background thread, so each tick only posts progressUpdater to
            // mHandler, which does the view work on its own thread. The first tick fires at once,
            // then one every 50 ms.
            timerPG = new Timer();
            timerPG.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Ticks are skipped while isSeekBarChanging is true.
                    if (!isSeekBarChanging) {
                        mHandler.post(progressUpdater);
                    }
                }
            }, 0, 50);
        }else{
            // The old Timer is cancelled before it is replaced, so two loops never post at the
            // same time.
            timerPG.cancel();
            timerPG = new Timer();
            timerPG.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!isSeekBarChanging) {
                        mHandler.post(progressUpdater);
                    }
                }
            }, 0, 50);
        }
    }

    /**
     * One tick of the progress loop. While mWorking is true it mirrors the player position. Once
     * it is false, the next tick zeroes the bar and cancels and clears timerPG, so stopping always
     * costs one extra tick.
     */
    Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mWorking) {
                seekbarEnglishHearingTest.setProgress(mediaPlayer.getCurrentPosition());

                //计算时间
                long time = mediaPlayer.getCurrentPosition();
                // Formatting milliseconds as a UTC time with mm:ss yields minutes and seconds. For
                // example, 75,000 ms becomes "01:15". In a local zone with a half-hour offset the
                // minutes would shift. Hours are dropped, so 3,675,000 ms also shows "01:15".
                SimpleDateFormat formattr = new SimpleDateFormat("mm:ss");
                formattr.setTimeZone(TimeZone.getTimeZone("UTC"));
                String timetime = formattr.format(time);

                long time1 = mediaPlayer.getDuration();
                SimpleDateFormat formattr1 = new SimpleDateFormat("mm:ss");
                formattr1.setTimeZone(TimeZone.getTimeZone("UTC"));
                String timetime1 = formattr1.format(time1);
                //设置当前播放时间
                tvEnglishHearingTestTime.setText(timetime+"/"+timetime1);
                //播放完成
                if(timetime.equals(timetime1)) {
                    // Playback counts as finished when both labels show the same second. For
                    // example, 74,500 ms and 74,900 ms both format to "01:14". The label then
                    // resets and the next tick runs the teardown branch.
                    mWorking = false;
                    tvEnglishHearingTestTime.setText("00:00/00:00");
                }
            } else {
                // The null check makes the teardown run once; ticks already queued after it find
                // timerPG null and do nothing.
                if (timerPG != null) {
                    seekbarEnglishHearingTest.setProgress(0);
                    timerPG.cancel();
                    timerPG = null;

                }
            }
        }
    };

    /**
     * Stops the activity's playback, cancels the timer and clears mWorking before unbinding. A
     * tick already posted to mHandler then takes the teardown branch with timerPG null and touches
     * no view. getActivity() must still be non-null here.
     */
    @Override
    public void onDestroyView() {
        ((EnglishHearingTestAnswerActivity)getActivity()).stop();
        if (timerPG != null) {
            timerPG.cancel();
            timerPG = null;
        }
        mWorking = false;

        super.onDestroyView();
        // Runs after super and nulls every bound view; a second call would throw.
        unbinder.unbind();
    }
}
