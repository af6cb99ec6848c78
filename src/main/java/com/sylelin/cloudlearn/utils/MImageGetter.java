package com.sylelin.cloudlearn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Html.ImageGetter for rich-text TextViews. Each img tag gets an empty drawable at once; Glide
 * then loads the picture, the drawable takes it (scaled down to the TextView's width when it is
 * wider) and the TextView lays its text out again.
 */
public class MImageGetter implements Html.ImageGetter {

    private final TextView container;
    private final Context context;

    public MImageGetter(TextView textView, Context context) {
        this.container = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        if (source == null || source.length() == 0) {
            return urlDrawable;
        }
        // The application context keeps the load valid when the hosting screen is already gone.
        Glide.with(context.getApplicationContext())
                .load(source)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int maxWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                        if (maxWidth > 0 && width > maxWidth) {
                            height = (int) ((long) height * maxWidth / width);
                            width = maxWidth;
                        }
                        drawable.setBounds(0, 0, width, height);
                        urlDrawable.setBounds(0, 0, width, height);
                        urlDrawable.drawable = drawable;
                        // Setting the same text again makes the TextView measure the new image size.
                        container.setText(container.getText());
                        container.invalidate();
                    }
                });
        return urlDrawable;
    }

    /**
     * Stand-in drawable handed to the Html parser; it draws the loaded picture once there is one.
     */
    private static class UrlDrawable extends BitmapDrawable {

        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
