package com.sylelin.cloudlearn.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Draws the picture verification code: the code text the server sends back, each character in
 * its own colour, size, slant and height, over a light background with noise lines, so it is
 * read by the user rather than copied as text.
 */
public class CodeUtils {

    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int BASE_PADDING_LEFT = 15;
    private static final int RANGE_PADDING_LEFT = 15;
    private static final int BASE_PADDING_TOP = 40;
    private static final int RANGE_PADDING_TOP = 15;
    private static final int BASE_FONT_SIZE = 36;
    private static final int RANGE_FONT_SIZE = 8;
    private static final int LINE_COUNT = 4;

    private static CodeUtils instance;

    private final Random random = new Random();
    private int paddingLeft;
    private int paddingTop;

    private CodeUtils() {
    }

    public static synchronized CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    /**
     * A WIDTH x HEIGHT bitmap showing the given code; null is drawn as an empty code.
     */
    public Bitmap createBitmap(String code) {
        String text = code == null ? "" : code;
        paddingLeft = 0;
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < text.length(); i++) {
            randomTextStyle(paint);
            paint.setTextSize(BASE_FONT_SIZE + random.nextInt(RANGE_FONT_SIZE + 1));
            randomPadding();
            canvas.drawText(String.valueOf(text.charAt(i)), paddingLeft, paddingTop, paint);
        }

        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(2f);
        for (int i = 0; i < LINE_COUNT; i++) {
            linePaint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), linePaint);
        }
        return bitmap;
    }

    /** Dark random colour, so characters and lines stay visible on the light background. */
    private int randomColor() {
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }

    private void randomTextStyle(Paint paint) {
        paint.setColor(randomColor());
        paint.setFakeBoldText(random.nextBoolean());
        float skewX = random.nextInt(11) / 10f;
        paint.setTextSkewX(random.nextBoolean() ? skewX : -skewX);
    }

    private void randomPadding() {
        paddingLeft += BASE_PADDING_LEFT + random.nextInt(RANGE_PADDING_LEFT + 1);
        paddingTop = BASE_PADDING_TOP + random.nextInt(RANGE_PADDING_TOP + 1);
    }
}
