/*
 * Plays a single video, named by the "mVideo" intent extra, in a JCVideoPlayerStandard, with a
 * back button that closes the screen. onCreate binds the views, then sets up the player and
 * listener. Back handling, both onKeyDown and onBackPressed, lets the player take the press first.
 * onPause releases every player, so leaving the screen stops playback.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EnglishGrammarTestAnswerVideoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.videoplayer_grammar_test)
    JCVideoPlayerStandard videoplayerGrammarTest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_grammar_test_answer_video);
        // Binding must happen before initView and setListener, because both dereference the bound
        // fields.
        ButterKnife.bind(this);
        // Below API 19 (KitKat) the title view is hidden. From 19 upward it keeps the visibility
        // set in the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Finishes on the back key-down unless the player handles it. Returning false leaves the event unconsumed.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (JCVideoPlayer.backPress()) {
                    return true;
                }
                this.finish();
                setActivityOutAnim();
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void initView() {
        // A missing extra yields null, and that null is passed to setUp unchanged.
        String mVideo = getIntent().getStringExtra("mVideo");
        videoplayerGrammarTest.setUp(mVideo
                , 0, "");
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                setActivityOutAnim();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the press, the activity stays open. Only an unconsumed press
        // reaches the default back handling, which closes the screen.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video the library tracks, so audio and decoding do not continue after the
        // screen loses the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}
