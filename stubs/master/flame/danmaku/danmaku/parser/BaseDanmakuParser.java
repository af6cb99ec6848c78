// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, under the library's own member names.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

/** Supplies the danmakus a view starts with. */
public abstract class BaseDanmakuParser {

    private IDanmakus danmakus;

    public BaseDanmakuParser() {
    }

    /** Parses the source. */
    protected abstract IDanmakus parse();

    /** The parsed danmakus, parsed once. */
    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }
}
