// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, in the obfuscated form the app was built against.
package master.flame.danmaku.danmaku.model;

/** The play clock of a danmaku view. */
public class DanmakuTimer {
}
