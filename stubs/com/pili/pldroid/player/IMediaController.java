// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which no registry serves: only the members this app calls.
package com.pili.pldroid.player;

import android.view.View;

/** A media controller that the video view drives (the app's common.view.MediaController). */
public interface IMediaController {

    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void show(int timeout);

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    void setAnchorView(View view);

    /** The playback controls a media controller operates. */
    interface MediaPlayerControl {

        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long position);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();
    }
}
