// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, in the obfuscated form the app was built against.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

/** Supplies the danmakus a view starts with. */
public abstract class BaseDanmakuParser {

    private IDanmakus danmakus;

    public BaseDanmakuParser() {
    }

    /** Parses the source (the obfuscated parse()). */
    protected abstract IDanmakus a();

    /** The parsed danmakus, parsed once. */
    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = a();
        }
        return danmakus;
    }
}
