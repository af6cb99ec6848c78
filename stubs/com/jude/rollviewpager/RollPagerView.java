// Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: only the members this app calls.
package com.jude.rollviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.lang.reflect.Field;

/**
 * A ViewPager that pages through its adapter's views, moves on by itself every few seconds while
 * shown, draws a dot per real page, and reports taps with the real page position.
 */
public class RollPagerView extends RelativeLayout {

    /**
     * The delay is fixed at 3000 ms here, unlike the library, where setPlayDelay can change it.
     */
    private static final long PLAY_DELAY = 3000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector tapDetector;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnItemClickListener onItemClickListener;
    private boolean touching;
    /** Attached, and its window not hidden since it was last seen visible. */
    private boolean shown;
    private boolean seenVisible;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1 && !touching) {
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next < adapter.getCount() ? next : middle(adapter), next < adapter.getCount());
            }
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores the AttributeSet's rollviewpager_* attributes, such as play delay and hint
     * settings, and only passes attrs to RelativeLayout; the library reads them.
     */
    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int real = realCount();
                if (onItemClickListener != null && real > 0) {
                    onItemClickListener.onItemClick(pager.getCurrentItem() % real);
                }
                return true;
            }
        });
    }

    /** How long the move to the next page takes, in milliseconds. */
    public void setAnimationDurtion(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new Scroller(getContext(), new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            }) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The pager keeps its own duration.
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 1) {
            pager.setCurrentItem(middle(adapter), false);
        }
        invalidate();
        schedule();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private int realCount() {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    /** A page in the middle of the loop that shows real page 0. */
    private int middle(PagerAdapter adapter) {
        int real = realCount();
        if (real <= 1) {
            return 0;
        }
        int half = adapter.getCount() / 2;
        return half - half % real;
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (shown && realCount() > 1) {
            handler.postDelayed(advance, PLAY_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shown = true;
        schedule();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            seenVisible = true;
            shown = isAttachedToWindow();
        } else if (seenVisible) {
            shown = false;
        }
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        shown = false;
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        tapDetector.onTouchEvent(ev);
        if (!touching) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The dots are drawn with fixed colours at the bottom centre, unlike the library, where
     * setHintView can replace the hint.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int real = realCount();
        if (real <= 1) {
            return;
        }
        float radius = 3.5f * density;
        float gap = 8 * density;
        float total = real * radius * 2 + (real - 1) * gap;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() - 10 * density;
        int current = pager.getCurrentItem() % real;
        for (int n = 0; n < real; n++) {
            dotPaint.setColor(n == current ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(x, y, radius, dotPaint);
            x += radius * 2 + gap;
        }
    }
}
