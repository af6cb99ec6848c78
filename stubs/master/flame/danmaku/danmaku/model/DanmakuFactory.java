// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, in the obfuscated form the app was built against.
package master.flame.danmaku.danmaku.model;

/** Makes danmakus of a given type. */
public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type);
    }
}
