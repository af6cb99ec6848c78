// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, under the library's own member names.
package master.flame.danmaku.danmaku.model;

/** One comment shown over the video, from its time on. */
public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_SCROLL_LR = 6;

    public CharSequence text;
    public int padding;
    public float textSize;
    public int textColor;
    public boolean isLive;
    public int textShadowColor;
    public int borderColor;

    private final int type;
    private long time;

    BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
