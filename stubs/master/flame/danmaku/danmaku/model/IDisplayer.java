// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, in the obfuscated form the app was built against.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {

    /** Text drawn with an outline in its shadow colour. */
    int DANMAKU_STYLE_STROKEN = 2;
}
