// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, under the library's own member names.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.DanmakuFactory;

/** Display settings of a danmaku view, and the factory of its danmakus. */
public class DanmakuContext {

    public DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    private int danmakuStyle = -1;
    private float[] styleValues = new float[0];
    private boolean duplicateMerging;
    private float scrollSpeedFactor = 1f;
    private float scaleTextSize = 1f;
    private final Map<Integer, Integer> maximumLines = new HashMap<>();
    private final Map<Integer, Boolean> overlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        styleValues = values == null ? new float[0] : values.clone();
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMerging = enabled;
        return this;
    }

    /** Greater is slower: a scrolling danmaku crosses the view in 3.8 s times this factor. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLines) {
        maximumLines.clear();
        if (maxLines != null) {
            maximumLines.putAll(maxLines);
        }
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevent) {
        overlapping.clear();
        if (prevent != null) {
            overlapping.putAll(prevent);
        }
        return this;
    }

    public int getDanmakuStyle() {
        return danmakuStyle;
    }

    /** The style's first value (the outline width for the stroke style), or the given default. */
    public float getDanmakuStyleValue(float fallback) {
        return styleValues.length > 0 ? styleValues[0] : fallback;
    }

    public float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }

    public float getScaleTextSize() {
        return scaleTextSize;
    }

    /** The most lines danmakus of this type may use, or 0 for no limit. */
    public int getMaximumLines(int type) {
        Integer lines = maximumLines.get(type);
        return lines == null ? 0 : lines;
    }
}
