// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, under the library's own member names.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/** Holds the callback through which a danmaku view reports its drawing. */
public final class DrawHandler {

    private DrawHandler() {
    }

    public interface Callback {

        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
