// Stand-in for Banner 1.x (com.youth.banner), which no registry serves at 1.x: only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through its images, each shown in a view made and filled by the image loader; moves on by
 * itself every delay while auto play is on and the banner is shown; draws a dot per image.
 */
public class Banner extends FrameLayout {

    /** Banner style without an indicator. */
    private static final int NOT_INDICATOR = 0;
    private static final int LEFT = 5;
    private static final int RIGHT = 7;
    private static final int LOOPS = 1000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> images = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface imageLoader;
    private int bannerStyle = 1;
    private int indicatorGravity = Gravity.CENTER;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private boolean playing;
    /** Attached, and its window not hidden since it was last seen visible. */
    private boolean shown;
    private boolean seenVisible;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && images.size() > 1) {
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next < adapter.getCount() ? next : middle(), next < adapter.getCount());
            }
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    /** 0 shows no indicator; other styles show a dot per image. */
    public Banner setBannerStyle(int style) {
        // Every non-zero style draws the same dots in this stub; Banner 1.x also has number and
        // title indicator styles.
        bannerStyle = style;
        invalidate();
        return this;
    }

    /** 5 left, 6 centre, 7 right. */
    public Banner setIndicatorGravity(int gravity) {
        indicatorGravity = gravity == LEFT ? Gravity.LEFT : gravity == RIGHT ? Gravity.RIGHT : Gravity.CENTER;
        invalidate();
        return this;
    }

    /**
     * A transformer that cannot be created throws here, while Banner 1.x only logs an error and
     * carries on.
     */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + transformer, e);
        }
        return this;
    }

    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setImages(List<?> list) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delay) {
        delayTime = delay;
        return this;
    }

    /** Shows the images and starts auto play if it is on. */
    public Banner start() {
        pager.setAdapter(new ImagesAdapter());
        // One image gets a single page that never advances; two or more get images.size() * 1000
        // pages, starting at a multiple of the image count near the middle so both directions can
        // be swiped for long.
        if (images.size() > 1) {
            pager.setCurrentItem(middle(), false);
        }
        playing = autoPlay;
        schedule();
        invalidate();
        return this;
    }

    public void startAutoPlay() {
        playing = autoPlay;
        schedule();
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(advance);
    }

    private int middle() {
        int count = images.size() * LOOPS;
        int half = count / 2;
        return images.isEmpty() ? 0 : half - half % images.size();
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (playing && shown && images.size() > 1) {
            handler.postDelayed(advance, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shown = true;
        schedule();
    }

    /**
     * Auto play also pauses while the window is hidden and resumes when it is shown again, through
     * shown and schedule().
     */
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
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(advance);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = images.size();
        if (bannerStyle == NOT_INDICATOR || count <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 4 * density;
        float gap = 6 * density;
        float total = count * radius * 2 + (count - 1) * gap;
        float margin = 10 * density;
        float x;
        if (indicatorGravity == Gravity.LEFT) {
            x = margin + radius;
        } else if (indicatorGravity == Gravity.RIGHT) {
            x = getWidth() - margin - total + radius;
        } else {
            x = (getWidth() - total) / 2f + radius;
        }
        float y = getHeight() - margin;
        int current = pager.getCurrentItem() % count;
        for (int n = 0; n < count; n++) {
            dotPaint.setColor(n == current ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(x, y, radius, dotPaint);
            x += radius * 2 + gap;
        }
    }

    private class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size() <= 1 ? images.size() : images.size() * LOOPS;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            Object path = images.get(position % images.size());
            View view = imageLoader == null ? null : imageLoader.createImageView(getContext());
            if (view == null) {
                view = new ImageView(getContext());
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), path, view);
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
