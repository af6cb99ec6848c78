// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, under the library's own member names.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {

    /** Text drawn with an outline in its shadow colour. */
    int DANMAKU_STYLE_STROKEN = 2;
}
