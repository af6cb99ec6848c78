/*
 * Plays a live course stream, overlays chat comments ("danmaku") delivered over a WebSocket, and
 * lets the viewer send comments, follow the teacher, share and report. onCreate wires the views,
 * then starts the player, the danmaku view and a background socket thread. Socket callbacks post
 * messages to mHandler, which runs on the main thread and either draws each comment (landscape) or
 * appends it to a text list (portrait). mOrientation and the isControl, isShuRu and isPlay flags
 * are shared by the layout switchers, the click handler and the handler messages. Follow state,
 * comment sending and the live check go through Retrofit calls.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.PublishCoursePlayStructure;
import com.sylelin.cloudlearn.component.DaggerDanMaKuPlayComponent;
import com.sylelin.cloudlearn.component.DanMaKuPlayComponent;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyDetailShareDialogFragment;
import com.sylelin.cloudlearn.fragment.gongkaike.GongKaiKePopwindow;
import com.sylelin.cloudlearn.utils.Config;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.java_websocket.WebSocket;
import org.java_websocket.client.DefaultSSLWebSocketClientFactory;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One click listener serves every button. The share listener and the share-dialog listener receive
 * the share dialog's choice and the result of the share.
 */
public class DanMakuPlayActivity extends BaseActivity implements View.OnClickListener,UMShareListener,
        StudyDetailShareDialogFragment.StudyDetailShareListener{

    @BindView(R.id.PLVideoView)
    PLVideoTextureView mVideoView;
    @BindView(R.id.LoadingView)
    View loadingView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_control_title)
    TextView tvControlTitle;
    @BindView(R.id.iv_control_play)
    ImageView ivControlPlay;
    @BindView(R.id.iv_control_danmaku)
    ImageView ivControlDanmaku;
    @BindView(R.id.edt_control_message)
    EditText EdtControlMessage;
    @BindView(R.id.tv_control_send)
    TextView tvControlSend;
    @BindView(R.id.danmaku_view)
    DanmakuView danmakuView;
    @BindView(R.id.video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.rl_control_top)
    RelativeLayout rlControlTop;
    @BindView(R.id.ll_control_down)
    RelativeLayout llControlDown;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_back_v)
    ImageView ivBackV;
    @BindView(R.id.ll_control_down_v)
    RelativeLayout llControlDownV;
    @BindView(R.id.rl_control_top_v)
    RelativeLayout rlControlTopV;
    @BindView(R.id.edt_control_message_v)
    EditText edtControlMessageV;
    @BindView(R.id.tv_control_send_v)
    TextView tvControlSendV;
    @BindView(R.id.rl_send_danmu)
    RelativeLayout rlSendDanmu;
    @BindView(R.id.rl_like)
    RelativeLayout rlLike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.rl_like_teacher)
    RelativeLayout rlLikeTeacher;
    @BindView(R.id.tv_renshu)
    TextView tvRenshu;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.iv_more_v)
    ImageView ivMoreV;
    @BindView(R.id.iv_zhankai)
    ImageView ivZhanKai;
    /**
     * Keeps the last tip toast so showToastTips can cancel it before showing a new one.
     */
    private Toast mToast = null;
    /**
     * Assigned on the socket thread and replaced on each reconnect. onClose sets it to null, so
     * main-thread readers must check for null.
     */
    private WebSocketClient mSocketClient;
    /**
     * Only read in initPLVideo and never reassigned here, so the player always runs in live mode
     * and no cache directory is set.
     */
    private boolean mIsLiveStreaming = true;
    /**
     * Tracks the layout this activity last applied in initHorizontal or initVertical, not the
     * device's reported orientation. Back-key, tap and incoming-message handling branch on it.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    //直播ID
    private String mPlayId;
    //播放的地址
    private String mPlayPath;
    /**
     * Negative message codes for mHandler: auto-hide the landscape bars, show one incoming
     * comment, and send the play id once the socket opens.
     */
    private static final int HIDE_CONTROL_LAYOUT = -1;
    private static final int SHOW_DANMAKU = -2;
    private static final int CREAT_VIDEO = -3;
    /**
     * 0 means the teacher is not followed and any other value means followed. It selects whether a
     * tap on rlLike follows or unfollows.
     */
    private int mLikeTeacher =0;
    private boolean isPlay=false;
    /**
     * True while the landscape top and bottom bars are shown. refreshControlLayout flips it on
     * every call.
     */
    private boolean isControl =false;
    private boolean isShowDanMaKu =true;
    //是否正在输入弹幕
    private boolean isShuRu;
    /**
     * Created in initView on the main thread, so socket-thread posts run on the UI thread.
     * onDestroy sets it to null, and the socket callbacks check for null before posting.
     */
    private Handler mHandler;
    private GongKaiKePopwindow gongKaiKePopwindow;
    /**
     * Set only in onDestroy. While it is false, every socket close starts a new connection.
     */
    private boolean isExit=false;
    /**
     * Set true when the socket opens and false on the first error after that. Nothing else in this
     * class reads it.
     */
    private boolean isFirst = true;


    private DanmakuContext danmakuContext;
    /**
     * Parses to an empty set, so the view starts with no comments. Every comment on screen is
     * added at runtime through addDanmaku.
     */
    private BaseDanmakuParser parser = new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };

    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    DanMaKuPlayComponent danMaKuPlayComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar only on KitKat and later, and only when the device has one.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            if (hasNavBar(this)){
                hideBottomUIMenu();
            }
        }
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dan_maku_play);
        // Injection must come before initView, because initView and later requests use the
        // injected context and retrofit. ButterKnife binding must come after setContentView so the
        // bound views exist.
        danMaKuPlayComponent= DaggerDanMaKuPlayComponent.builder().appComponent(getAppComponent()).build();
        danMaKuPlayComponent.inject(this);
        ButterKnife.bind(this);

        // initView creates mHandler and initDanMaKu creates danmakuContext before the socket
        // thread starts. Otherwise onOpen could find no handler and never send the play id, and a
        // landscape message could find no context.
        initView();
        initDanMaKu();
        initWebService();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // In landscape, back returns to the portrait layout instead of leaving, so only a back
            // press in portrait finishes the activity.
            if (Configuration.ORIENTATION_LANDSCAPE==mOrientation){
                initVertical();
            }else {
                finish();
                setActivityOutAnim();
            }
        }
        // Returns false whether or not the key was the back key.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Switches layout to match the orientation the system reports.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            initHorizontal();
        } else {
            initVertical();
        }
    }

    /**
     * Makes the video fill the screen and shows the landscape bars and danmaku view. It hides the
     * portrait bars, send row, teacher row and text list.
     */
    private void initHorizontal(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        videoLayout.setLayoutParams(layoutParams);
        mOrientation=Configuration.ORIENTATION_LANDSCAPE;
        // The toggle here schedules the five-second auto-hide when the bars were off. The two
        // lines after it then force both bars visible whichever way the toggle went.
        refreshControlLayout();
        danmakuView.setVisibility(View.VISIBLE);
        rlControlTop.setVisibility(View.VISIBLE);
        llControlDown.setVisibility(View.VISIBLE);
        rlControlTopV.setVisibility(View.GONE);
        llControlDownV.setVisibility(View.GONE);
        rlSendDanmu.setVisibility(View.GONE);
        rlLikeTeacher.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);

    }

    private void initVertical(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The portrait video is 250 dp tall. At density 3.0, for example, dip2px gives (int)(750 +
        // 0.5) = 750 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dip2px(250));
        videoLayout.setLayoutParams(layoutParams);
        mOrientation=Configuration.ORIENTATION_PORTRAIT;
        // The danmaku view is hidden in portrait. Incoming comments go to tvContent instead.
        danmakuView.setVisibility(View.GONE);
        rlControlTopV.setVisibility(View.VISIBLE);
        llControlDownV.setVisibility(View.VISIBLE);
        rlControlTop.setVisibility(View.GONE);
        llControlDown.setVisibility(View.GONE);
        rlSendDanmu.setVisibility(View.VISIBLE);
        rlLikeTeacher.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.VISIBLE);

    }


    private void initView() {
        // Runs socket events and the auto-hide timer on the main thread, where views may be
        // touched.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case HIDE_CONTROL_LAYOUT:
                        // Skipped while the user is typing, so the bars stay up until a send click
                        // clears isShuRu.
                        if (!isShuRu){
                            refreshControlLayout();
                        }
                        break;
                    case SHOW_DANMAKU:
                        // The same message is drawn as a scrolling comment in landscape, or added
                        // as a new line under the title in portrait.
                        if (Configuration.ORIENTATION_LANDSCAPE==mOrientation){
                            addDanmaku(msg.obj.toString(), false);
                        }else {
                            tvContent.append("\n"+msg.obj.toString());
                        }
                        break;
                    case CREAT_VIDEO:
                        // The play id is sent only if the socket is open when this message is
                        // handled. Otherwise the user is told to re-enter.
                        if (null != mSocketClient && mSocketClient.getReadyState().equals(WebSocket.READYSTATE.OPEN)) {
                            mSocketClient.send(mPlayId);
                        }else {
                            Toast.makeText(context,"连接弹幕失败，请重进尝试~~",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // Built with this activity as its second argument. The popup's share and report ids are
        // handled in onClick.
        gongKaiKePopwindow=new GongKaiKePopwindow(this,this);

        loadingView.setVisibility(View.VISIBLE);
        // Stays visible while the player buffers.
        mVideoView.setBufferingIndicator(loadingView);

        Intent intent = getIntent();
        mPlayId = intent.getStringExtra("playId");
        mPlayPath = intent.getStringExtra("playPath");
        String mTitle = intent.getStringExtra("title");
        // A missing extra defaults to 0, so the follow button starts in the unfollowed style.
        mLikeTeacher = intent.getIntExtra("liketeacher",0);
        String mName = intent.getStringExtra("teacherName");
        tvTeacherName.setText(mName);
        if (mLikeTeacher==0){
            rlLike.setBackgroundResource(R.drawable.shape_self_giftorder_zise);
            ivLike.setImageResource(R.mipmap.study_gongkaike_unlike);
            tvLike.setText("关注");
            tvLike.setTextColor(getResources().getColor(R.color.colorAccent));
        }else {
            rlLike.setBackgroundResource(R.drawable.shape_self_giftorder_zise_select);
            ivLike.setImageResource(R.mipmap.study_gongkaike_like);
            tvLike.setText("已关注");
            tvLike.setTextColor(getResources().getColor(R.color.color_white));
        }
        tvControlTitle.setText(mTitle);
        tvContent.setText(mTitle);

        // When the system bars become visible again (visibility 0), forwards to
        // onWindowFocusChanged(true) as if focus had just returned.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == 0) {
                    onWindowFocusChanged(true);
                }
            }
        });

        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // Requests immersive mode with the navigation bar hidden through the window attributes.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        _window.setAttributes(params);
        initPLVideo();

    }


    /**
     * Configures and starts playback of mPlayPath right away. isPlay and the pause icon are set to
     * match the running player.
     */
    private void initPLVideo() {
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        // Passes 1 here, because mIsLiveStreaming is true.
        options.setInteger("live-streaming", mIsLiveStreaming ? 1 : 0);
        // 1 -> hw codec enable, 0 -> disable [recommended]
        options.setInteger("mediacodec", 0);
        // A cache directory is only set for non-live playback.
        if (!mIsLiveStreaming) {
            options.setString("cache-dir", Config.DEFAULT_CACHE_DIR);
        }
        mVideoView.setAVOptions(options);

        // true means open log
        mVideoView.setDebugLoggingEnabled(true);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(onErrorListener);
        mVideoView.setLooping(false);
        mVideoView.setVideoPath(mPlayPath);
        mVideoView.setDisplayAspectRatio(2);

        // Playback starts before any user action, which is why isPlay becomes true here.
        mVideoView.start();
        isPlay=true;
        ivControlPlay.setImageResource(R.mipmap.control_stop);
    }

    /**
     * Maps player error codes to tips. Codes -2, -4 and unknown codes show a tip, then finish the
     * activity.
     */
    PLMediaPlayer.OnErrorListener onErrorListener  =new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer plMediaPlayer, int errorcode) {
            switch (errorcode) {
                case -2:
                    showToastTips("播放器打开失败 !");
                    break;
                case -4:
                    showToastTips("拖动失败 !");
                    break;
                case -3:
                    // With a network available, asks the server whether the course is still live
                    // instead of leaving. isLiveing then either keeps the screen with a
                    // slow-network tip or finishes.
                    if (isNetworkAvailable(DanMakuPlayActivity.this)){
                        isLiveing();
                    }else {
                        showToastTips("请检查你的网络连接 !");
                    }
                    // The only branch that keeps the activity open. It skips finish and returns
                    // false.
                    return false;
                default:
                    showToastTips("未知错误 !");
                    break;
            }

            finish();
            setActivityOutAnim();
            return true;
        }
    };

    /**
     * The stream ending is treated as the live course ending: a tip is shown and the activity
     * closes.
     */
    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            showToastTips("直播结束，感谢收看~");

            finish();
            setActivityOutAnim();
        }
    };

    /**
     * Toggles the landscape bars. Calling it twice returns to the starting state, so callers rely
     * on isControl being accurate.
     */
    private void refreshControlLayout(){
        if (isControl){
            rlControlTop.setVisibility(View.GONE);
            llControlDown.setVisibility(View.GONE);
            isControl=false;
        }else {
            rlControlTop.setVisibility(View.VISIBLE);
            llControlDown.setVisibility(View.VISIBLE);
            isControl=true;
            // Any earlier pending hide is cancelled, so the five seconds always count from the
            // latest show.
            mHandler.removeMessages(HIDE_CONTROL_LAYOUT);
            if (!isShuRu){
                mHandler.sendEmptyMessageDelayed(HIDE_CONTROL_LAYOUT,5000);
            }
            // Installed again on each show. Returning false lets the EditText still take focus and
            // open the keyboard.
            EdtControlMessage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    isShuRu=true;
                    // Clears every pending message, not only the hide timer. Any queued comments
                    // or open notices not yet handled are dropped too.
                    mHandler.removeCallbacksAndMessages(null);
                    return false;
                }
            });
        }
    }

    /**
     * Builds a new DanmakuContext and prepares the view. It runs at start-up and again when the
     * user turns comments back on after release.
     */
    private void initDanMaKu() {
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        //滚动弹幕最大显示10行
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 10);
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        // Maps these two types to true for overlap prevention. Right-to-left scrolling, the type
        // addDanmaku uses, is limited instead by the 10-line maximum above.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_LR, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_BOTTOM, true);

        // 设置弹幕样式
        danmakuContext = DanmakuContext.create();
        // Stroked text with width 3.0, duplicate merging off, scroll speed factor 1.2 and unscaled
        // text.
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3.0f)
                        //不合并重复弹幕
                .setDuplicateMergingEnabled(false)
                                        //滚动速度
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        //设置缓存
        danmakuView.enableDanmakuDrawingCache(true);
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                // The view starts drawing only once preparation completes asynchronously.
                danmakuView.start();
            }

           //时间轴回调，目前未使用
            @Override
            public void updateTimer(DanmakuTimer danmakuTimer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku baseDanmaku) {

            }

            @Override
            public void drawingFinished() {

            }
        });

        // Uses the empty parser, so preparation loads no comments.
        danmakuView.prepare(parser, danmakuContext);
        danmakuView.bringToFront();
    }
    /**
     * Opens the comment socket on a new thread, because connect() and the TLS setup must stay off
     * the main thread. Each reconnect calls this method again and so starts another thread.
     */
    private void initWebService(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URI uri = new URI(Constant.BASE_WEB_SOCKET);

                    mSocketClient = new WebSocketClient(uri, new Draft_17()) {

                        @Override
                        public void onOpen(ServerHandshake serverHandshake) {
                            // Posts CREAT_VIDEO, and the main thread sends mPlayId over this
                            // socket to subscribe.
                            if (mHandler != null) {
                                mHandler.obtainMessage(CREAT_VIDEO, "打开通道").sendToTarget();
                                isFirst=true;
                            }
                        }

                        @Override
                        public void onMessage(String Message) {
                            if (mHandler != null) {
                                // Each text frame becomes one SHOW_DANMAKU message carrying the
                                // raw text.
                                mHandler.obtainMessage(SHOW_DANMAKU, Message).sendToTarget();
                            }
                        }

                        @Override
                        public void onClose(int i, String s, boolean b) {

                            // Closes and drops the old client before reconnecting, so a new client
                            // replaces it.
                            if(mSocketClient!=null){
                                mSocketClient.close();
                                mSocketClient = null;
                            }
                            //用户主动退出时，不再重连
                            if (!isExit){
                                // Reconnects after any close unless onDestroy has set isExit.
                                initWebService();
                            }

                        }

                        @Override
                        public void onError(Exception e) {
                            // Errors are not shown to the user. Recovery relies on the close
                            // callback that follows.
                            if (isFirst && mHandler != null){
                                isFirst=false;
                            }

                        }
                    };

                    //使用SSL建立Client连接
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    // Null key and trust managers make the context use the platform defaults.
                    sslContext.init(null, null, new SecureRandom());

                    mSocketClient.setWebSocketFactory(new DefaultSSLWebSocketClientFactory(sslContext));
                    mSocketClient.connect();

                } catch (URISyntaxException e) {
                    // Failures here are only logged. No client connects and no reconnect is tried,
                    // so comments never arrive.
                    e.printStackTrace();
                }catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }


    private void setListener(){
        ivBack.setOnClickListener(this);
        ivControlPlay.setOnClickListener(this);
        ivControlDanmaku.setOnClickListener(this);
        tvControlSend.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        ivBackV.setOnClickListener(this);
        tvControlSendV.setOnClickListener(this);
        rlLike.setOnClickListener(this);
        ivZhanKai.setOnClickListener(this);
        ivMoreV.setOnClickListener(this);

    }
    /**
     * Handles both landscape and portrait controls plus the popup menu items.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                // The landscape back arrow only returns to portrait. The portrait arrow below
                // closes the activity.
                initVertical();
                break;
            case R.id.video_layout:
                // Taps on the video toggle the bars only in landscape, where they exist.
                if (Configuration.ORIENTATION_LANDSCAPE==mOrientation){
                    refreshControlLayout();
                }

                break;
            case R.id.iv_back_v:
                setActivityOutAnim();
                finish();
                break;
            case R.id.iv_more_v:
                gongKaiKePopwindow.showAsDropDown(ivMoreV);
                break;
            case R.id.iv_zhankai:
                initHorizontal();
                break;
            case R.id.tv_control_send:
                // Clearing the typing flag lets the next show of the bars start the auto-hide
                // again.
                isShuRu=false;
                // Length checks use the untrimmed text: 1 to 30 characters pass. The sent string
                // is trimmed, so input of only spaces passes the checks and sends an empty string.
                if (EdtControlMessage.getText().length()<=0){
                    Toast.makeText(context,"请先输入问题~",Toast.LENGTH_SHORT).show();
                }else if (EdtControlMessage.getText().length()>30){
                    Toast.makeText(context,"输入长度不能大于三十个字符~",Toast.LENGTH_SHORT).show();
                }else {
                    sendDanmaku(EdtControlMessage.getText().toString().trim());
                }
                if (hasNavBar(this)){
                    hideBottomUIMenu();
                }
                break;
            case R.id.iv_control_play:
                if (isPlay){
                    mVideoView.pause();
                    isPlay=false;
                    ivControlPlay.setImageResource(R.mipmap.control_play);
                }else {
                    mVideoView.start();
                    isPlay=true;
                    ivControlPlay.setImageResource(R.mipmap.control_stop);
                }

                break;
            case R.id.iv_control_danmaku:
                if (isShowDanMaKu){
                    // Turning comments off releases the view and its queued items.
                    danmakuView.release();
                    isShowDanMaKu=false;
                    ivControlDanmaku.setImageResource(R.mipmap.control_danmaku_off);
                    Toast.makeText(context,"弹幕已关闭~",Toast.LENGTH_SHORT).show();
                }else {
                    // Turning comments back on re-prepares the view with a new context.
                    initDanMaKu();
                    isShowDanMaKu=true;
                    ivControlDanmaku.setImageResource(R.mipmap.control_danmaku_on);
                    Toast.makeText(context,"弹幕已开启~",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_control_send_v:
                // Same length rules as the landscape send. This path leaves isShuRu and the
                // navigation bar alone.
                if (edtControlMessageV.getText().length()<=0){
                    Toast.makeText(context,"请先输入问题~",Toast.LENGTH_SHORT).show();
                }else if (edtControlMessageV.getText().length()>30){
                    Toast.makeText(context,"输入长度不能大于三十个字符~",Toast.LENGTH_SHORT).show();
                }else {
                    sendDanmaku(edtControlMessageV.getText().toString().trim());
                }

                break;
            case R.id.rl_like:
                // The UI changes only inside the request callbacks, and only on server success.
                if (mLikeTeacher==0){
                    likeTeacher();
                }else {
                    unLikeTeacher();
                }

                break;
            // Dismisses the popup before the share dialog opens.
            case R.id.popwindow_myFenXiang:
                if (gongKaiKePopwindow!=null){
                    gongKaiKePopwindow.dismiss();
                }
                share();
                break;
            case R.id.popwindow_JuBao:
                // Opens the report screen for this live id and closes the popup.
                Intent intent = new Intent(this,GongKaiKeJuBaoActivity.class);
                intent.putExtra("id",mPlayId);
                startActivity(intent);
                setActivityInAnim();
                if (gongKaiKePopwindow!=null){
                    gongKaiKePopwindow.dismiss();
                }
                break;
        }
    }

    /**
     * Follows the teacher. On success it sets mLikeTeacher to 1 and applies the followed style,
     * the same style initView uses for a nonzero value.
     */
    private void likeTeacher(){
        retrofit.create(PublishCourseApiService.class)
                .likeLaoShi(mPlayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()){
                            Toast.makeText(context,"关注老师成功~~",Toast.LENGTH_SHORT).show();
                            mLikeTeacher=1;
                            rlLike.setBackgroundResource(R.drawable.shape_self_giftorder_zise_select);
                            ivLike.setImageResource(R.mipmap.study_gongkaike_like);
                            tvLike.setText("已关注");
                            tvLike.setTextColor(getResources().getColor(R.color.color_white));
                        }else {
                            Toast.makeText(context,"关注老师失败~~",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Unfollows. On success it resets mLikeTeacher to 0 and applies the unfollowed style.
     */
    private void unLikeTeacher(){
        retrofit.create(PublishCourseApiService.class)
                .unlikeLaoShi(mPlayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()){
                            Toast.makeText(context,"取消关注老师成功~~",Toast.LENGTH_SHORT).show();
                            mLikeTeacher=0;
                            rlLike.setBackgroundResource(R.drawable.shape_self_giftorder_zise);
                            ivLike.setImageResource(R.mipmap.study_gongkaike_unlike);
                            tvLike.setText("关注");
                            tvLike.setTextColor(getResources().getColor(R.color.colorAccent));
                        }else {
                            Toast.makeText(context,"取消关注老师失败~~",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Posts the comment to the server. The text is not drawn locally, since comments appear on
     * screen only through socket messages.
     */
    private void sendDanmaku(String content) {
        retrofit.create(PublishCourseApiService.class)
                .danMaKuSend(mPlayId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean gkkPlayPingLunMessageBean) {
                        // On success the input for the current layout is cleared. In landscape the
                        // bars are toggled, in portrait the keyboard is hidden.
                        if (gkkPlayPingLunMessageBean.getSuccess()){
                            if (Configuration.ORIENTATION_LANDSCAPE==mOrientation){
                                EdtControlMessage.setText("");
                                refreshControlLayout();
                            }else {
                                edtControlMessageV.setText("");
                                hideSoftInput();
                            }

                        }else {
                            // Error code 1 goes to noLogin with the response's kill value. Other
                            // failures show a generic tip.
                            if (gkkPlayPingLunMessageBean.getErrorCode()==1){
                                noLogin(gkkPlayPingLunMessageBean.getKill());
                            }else {
                                Toast.makeText(context,"弹幕发送失败~~",Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    /**
     * Creates a right-to-left comment timed at the view's current time, so it enters the screen
     * right away.
     */
    private void addDanmaku(String content, boolean islive) {
        // Danmu type: scrolling right to left
        int type = BaseDanmaku.TYPE_SCROLL_RL;
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(type);
        danmaku.text = content;
        danmaku.padding = 10;
        danmaku.textSize = sp2px(20);
        danmaku.textColor = Color.WHITE;
        danmaku.isLive = true;
        danmaku.setTime(danmakuView.getCurrentTime());
        danmaku.textShadowColor = getResources().getColor(R.color.darkgray);
        // islive only adds a green border. The handler, the only caller, passes false.
        if (islive) {
            danmaku.borderColor = Color.GREEN;
        }
        danmakuView.addDanmaku(danmaku);
    }
    /**
     * Rounds to the nearest pixel. At scaledDensity 2.0, 20 sp gives (int)(40 + 0.5) = 40.
     */
    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
    /**
     * Uses the injected context's display density, with the same rounding.
     */
    private int dip2px(int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }
    /**
     * Called when the player reports -3 with a network present.
     */
    public void isLiveing(){

        retrofit.create(PublishCourseApiService.class)
                .myLiveCoursePlay(mPlayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PublishCoursePlayStructure>(this,false) {
                    @Override
                    public void onSuccess(PublishCoursePlayStructure birthDayBean) {
                        // A successful reply means the course is still live, so the activity stays
                        // open with a slow-network tip. Login errors go to noLogin, and other
                        // errors show the server message and close.
                        if (birthDayBean.getSuccess()){
                            showToastTips("网速较慢，请切换更稳定的连接~");
                        }else {
                            if (birthDayBean.getErrorCode()==1){
                                noLogin(birthDayBean.getKill());
                            }else {
                                showToastTips(birthDayBean.getError());
                                finish();
                                setActivityOutAnim();
                            }
                        }
                    }
                });
    }
    /**
     * Can be called from player callbacks on other threads, since it posts to the UI thread.
     * Cancelling the previous toast keeps tips from queuing up.
     */
    private void showToastTips(final String tips) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mToast != null) {
                    mToast.cancel();
                }

                mToast = Toast.makeText(context, tips, Toast.LENGTH_SHORT);
                mToast.show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses video and comments together. The comment view is paused only after preparation
        // has finished.
        mVideoView.pause();
        if (null != danmakuView && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }@Override
    protected void onResume() {
        super.onResume();
        mVideoView.start();

        // Resumes comments only if they were prepared and are paused. After release or turning
        // comments off, nothing resumes.
        if (null != danmakuView && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }
    /**
     * Stops playback, then clears the handler, releases the comment view and closes the socket.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mHandler is nulled before the socket closes, so late socket callbacks post nothing.
        // isExit is set before the close, so the onClose it brings starts no new connection.
        mVideoView.stopPlayback();
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Marks comments as off to match the view being released below.
        isShowDanMaKu=false;
        if (null != danmakuView) {
            // dont forget release!
            danmakuView.release();
            // Set to null so the null checks in onPause and onResume skip the released view.
            danmakuView = null;
        }
        isExit=true;
        if(mSocketClient != null){
            mSocketClient.close();
        }

    }


    /**
     * Shows the share dialog. Its choice comes back through studydetailsharelistener.
     */
    private void share() {
        StudyDetailShareDialogFragment shareDialogFragment = new StudyDetailShareDialogFragment();
        shareDialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Builds one web card: a fixed page under BASE_URL, a bundled thumbnail, a title and a
     * description. It shares that card to the chosen target.
     */
    @Override
    public void studydetailsharelistener(String sharemethod) {
        UMWeb web = new UMWeb(Constant.BASE_URL+"code/code.html");
        UMImage image = new UMImage(context, R.mipmap.share_df);
        web.setTitle("邀请你来云学社一起学习");//标题
        web.setThumb(image);
        web.setDescription("云学社致力于营造一个大的教育平台，成为学生最喜欢的学习帮手，教师最贴心的得力助教，家长最及时的信息反馈");//描述
        // Only the two WeChat targets start a real share, with this activity receiving the result.
        // The weibo and kongjian choices only show a toast, and null or unknown values do nothing.
        if (sharemethod != null && sharemethod.equals("shareweixin")) {
            new ShareAction(DanMakuPlayActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                    .setCallback(DanMakuPlayActivity.this)
                    .share();
        } else if (sharemethod != null && sharemethod.equals("sharepengyouquan")) {
            new ShareAction(DanMakuPlayActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                    .setCallback(DanMakuPlayActivity.this)
                    .share();
        } else if (sharemethod != null && sharemethod.equals("shareweibo")) {
            Toast.makeText(DanMakuPlayActivity.this, "weibo", Toast.LENGTH_SHORT).show();
        } else if (sharemethod != null && sharemethod.equals("sharekongjian")) {
            Toast.makeText(DanMakuPlayActivity.this, "kongjian", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * The result callbacks only report success, failure with the error message, or cancellation.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(this, "您取消了分享", Toast.LENGTH_LONG).show();
    }


}
