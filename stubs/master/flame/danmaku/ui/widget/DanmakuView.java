// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members this app calls, under the library's own member names.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Shows comments over the video: scrolling ones cross the view from their time on, fixed ones sit
 * at the bottom for a while. It keeps its state (prepared, started, paused) and the comments it is
 * given, and reports them through its getters.
 */
public class DanmakuView extends View {

    /**
     * Every danmaku is drawn here in onDraw on the main thread, and a new frame is asked for while
     * any is on screen. The library drives drawing from its DrawHandler on a thread of its own,
     * and there the callback's updateTimer is called as the clock advances; this stub never calls
     * updateTimer.
     */
    private static final long BASE_DURATION = 3800;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final List<BaseDanmaku> shown = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext danmakuContext;
    private boolean drawingCache;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean finishedReported;
    /** Play time when the clock last stopped, and the uptime it last started at. */
    private long playedMillis;
    private long startedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flag is stored and never read, so nothing is ever drawn from a cache whatever the
     * argument. In the library, enabling this caches the rendered danmakus.
     */
    public void enableDanmakuDrawingCache(boolean enabled) {
        drawingCache = enabled;
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's danmakus and the settings; prepared() follows on the main thread. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        danmakuContext = context;
        danmakus.clear();
        shown.clear();
        // The parser is read at once on the calling thread. The library parses during prepare on
        // its own handler thread.
        if (parser != null && parser.getDanmakus() != null) {
            danmakus.addAll(parser.getDanmakus().getCollection());
        }
        started = false;
        paused = false;
        playedMillis = 0;
        prepared = true;
        final DrawHandler.Callback target = callback;
        if (target != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (prepared && callback == target) {
                        target.prepared();
                    }
                }
            });
        }
    }

    public void start() {
        if (!prepared) {
            return;
        }
        if (!started || paused) {
            startedAt = SystemClock.uptimeMillis();
        }
        started = true;
        paused = false;
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            playedMillis = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (started && paused) {
            startedAt = SystemClock.uptimeMillis();
            paused = false;
            invalidate();
        }
    }

    public void release() {
        prepared = false;
        started = false;
        paused = false;
        playedMillis = 0;
        danmakus.clear();
        shown.clear();
        mainHandler.removeCallbacksAndMessages(null);
        invalidate();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Play time in milliseconds since start(), not counting pauses. */
    public long getCurrentTime() {
        if (!started) {
            return playedMillis;
        }
        if (paused) {
            return playedMillis;
        }
        return playedMillis + SystemClock.uptimeMillis() - startedAt;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku == null) {
            return;
        }
        danmakus.add(danmaku);
        finishedReported = false;
        invalidate();
    }

    private long duration() {
        float factor = danmakuContext == null ? 1f : danmakuContext.getScrollSpeedFactor();
        return (long) (BASE_DURATION * factor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || !started || getWidth() == 0) {
            return;
        }
        long now = getCurrentTime();
        long duration = duration();
        float scale = danmakuContext == null ? 1f : danmakuContext.getScaleTextSize();
        boolean stroke = danmakuContext != null && danmakuContext.getDanmakuStyle() == IDisplayer.DANMAKU_STYLE_STROKEN;
        boolean anyVisible = false;
        int line = 0;
        for (BaseDanmaku danmaku : danmakus) {
            long age = now - danmaku.getTime();
            if (age < 0 || age > duration || danmaku.text == null) {
                continue;
            }
            anyVisible = true;
            float size = (danmaku.textSize > 0 ? danmaku.textSize : 25f) * scale;
            paint.setTextSize(size);
            String text = danmaku.text.toString();
            float textWidth = paint.measureText(text) + danmaku.padding * 2;
            float lineHeight = size + danmaku.padding * 2;
            int maxLines = Math.max(1, (int) (getHeight() / lineHeight));
            int limit = danmakuContext == null ? 0 : danmakuContext.getMaximumLines(danmaku.getType());
            if (limit > 0) {
                maxLines = Math.min(maxLines, limit);
            }
            float x;
            float top;
            if (danmaku.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
                x = (getWidth() - textWidth) / 2f;
                top = getHeight() - lineHeight;
            } else {
                float progress = (float) age / duration;
                float travel = (getWidth() + textWidth) * progress;
                x = danmaku.getType() == BaseDanmaku.TYPE_SCROLL_LR ? travel - textWidth : getWidth() - travel;
                // Scrolling danmakus simply take rows in turn, wrapping at maxLines. The overlap
                // prevention and duplicate merging set on the DanmakuContext are never read here,
                // while the library applies them when it places danmakus.
                top = (line++ % maxLines) * lineHeight;
            }
            float baseline = top + danmaku.padding - paint.ascent();
            if (stroke) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(danmakuContext.getDanmakuStyleValue(3f));
                paint.setColor(danmaku.textShadowColor);
                canvas.drawText(text, x + danmaku.padding, baseline, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(danmaku.textColor);
            canvas.drawText(text, x + danmaku.padding, baseline, paint);
            if (danmaku.borderColor != 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2f);
                paint.setColor(danmaku.borderColor);
                canvas.drawRect(x, top, x + textWidth, top + lineHeight, paint);
            }
            if (!shown.contains(danmaku)) {
                shown.add(danmaku);
                if (callback != null) {
                    callback.danmakuShown(danmaku);
                }
            }
        }
        if (!paused && anyVisible) {
            postInvalidateOnAnimation();
        } else if (!paused && !finishedReported && !shown.isEmpty() && shown.size() == danmakus.size()) {
            finishedReported = true;
            if (callback != null) {
                callback.drawingFinished();
            }
        }
    }
}
