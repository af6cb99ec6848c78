/*
 * Plays one video whose address arrives in the mVideo extra, using a JCVideoPlayerStandard bound
 * from the layout. The Back key and onBackPressed first let the player consume the press and close
 * the screen only if it does not. The back image closes the screen straight away, and pausing the
 * activity releases all players.
 */
package com.sylelin.cloudlearn.activity.cydk;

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

public class CYDKVideoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.videoplayer_cydk_video)
    JCVideoPlayerStandard videoplayerCydkVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkvideo);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // Unless the player handles it, the back key closes the screen on key down, with the exit animation.
                    if (JCVideoPlayer.backPress()) {
                        return true;
                    }
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    private void initView() {
        // If the mVideo extra is absent this is null, and setUp receives it unchanged.
        String url = getIntent().getStringExtra("mVideo");
        videoplayerCydkVideo.setUp(url, 0, "");
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the press, the default handling, which would finish the
        // activity, is skipped.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback once the screen leaves the foreground, after the base
        // class has done its own pause work.
        JCVideoPlayer.releaseAllVideos();
    }
}
