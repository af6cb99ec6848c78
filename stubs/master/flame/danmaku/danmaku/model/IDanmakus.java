// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, under the library's own member names.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

/** A set of danmakus. */
public interface IDanmakus {

    Collection<BaseDanmaku> getCollection();
}
