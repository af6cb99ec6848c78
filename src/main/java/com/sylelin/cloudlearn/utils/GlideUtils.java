package com.sylelin.cloudlearn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.io.File;

/**
 * Image loading through Glide 3. The model may be a URL or path String, a File, a Uri or a
 * drawable resource id; a null model shows the placeholder (or nothing when there is none).
 */
public class GlideUtils {

    /** Corner radius, in dp, of the rounded-corner loads. */
    private static final int CORNER_RADIUS_DP = 5;

    private GlideUtils() {
    }

    /**
     * Plain load, scaled as the ImageView's scaleType says.
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        request(context, model).into(imageView);
    }

    /**
     * Centre-cropped load that shows the placeholder while loading and on error.
     */
    public static void loadImagePlaceholder(Context context, Object model, ImageView imageView, int placeholderId) {
        request(context, model)
                .centerCrop()
                .placeholder(placeholderId)
                .error(placeholderId)
                .into(imageView);
    }

    /**
     * Head portraits: the image is centre-cropped to a square and cut to a circle. The
     * placeholder shows while loading and on error.
     */
    public static void loadCircleImage(Context context, Object model, ImageView imageView, int placeholderId) {
        request(context, model)
                .transform(new CenterCrop(context), new CircleTransform(context))
                .placeholder(placeholderId)
                .error(placeholderId)
                .into(imageView);
    }

    /**
     * Centre-cropped image with rounded corners; the placeholder shows while loading and on
     * error.
     */
    public static void loadRounedCorners(Context context, Object model, ImageView imageView, int placeholderId) {
        request(context, model)
                .transform(new CenterCrop(context), new RoundedCornersTransform(context, CORNER_RADIUS_DP))
                .placeholder(placeholderId)
                .error(placeholderId)
                .into(imageView);
    }

    /**
     * A local drawable resource with rounded corners, kept at its own proportions (no crop).
     */
    public static void loadRounedCornersWithLocation(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .transform(new RoundedCornersTransform(context, CORNER_RADIUS_DP))
                .into(imageView);
    }

    /**
     * Picks the typed load method for the model; Glide's generic load rejects a null model, a
     * null String is accepted and fails over to the error/placeholder image.
     */
    private static DrawableTypeRequest<?> request(Context context, Object model) {
        RequestManager manager = Glide.with(context);
        if (model instanceof File) {
            return manager.load((File) model);
        } else if (model instanceof Integer) {
            return manager.load((Integer) model);
        } else if (model instanceof Uri) {
            return manager.load((Uri) model);
        } else if (model == null) {
            return manager.load((String) null);
        }
        return manager.load(model.toString());
    }

    /**
     * Cuts the bitmap to the largest centred circle.
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return "com.sylelin.cloudlearn.utils.GlideUtils.CircleTransform";
        }
    }

    /**
     * Rounds the four corners with the given radius in dp.
     */
    private static class RoundedCornersTransform extends BitmapTransformation {

        private final float radius;
        private final int radiusDp;

        RoundedCornersTransform(Context context, int radiusDp) {
            super(context);
            this.radiusDp = radiusDp;
            this.radius = context.getResources().getDisplayMetrics().density * radiusDp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            return "com.sylelin.cloudlearn.utils.GlideUtils.RoundedCornersTransform" + radiusDp;
        }
    }
}
