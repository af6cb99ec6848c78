package com.sylelin.cloudlearn;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README): the stand-in server, then the launcher under Robolectric, twice (the
 * first start, then a later one), following the screens the app opens by itself; prints each
 * screen and saves a PNG of the last one where native graphics loads (-Drobolectric.graphicsMode=NATIVE). Not part of the test suite (its name does not
 * match surefire's includes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        AppRun run = AppRun.start();
        System.out.println("stand-in server at " + run.server.baseUrl());
        System.out.println("== first start");
        follow(run, run.launch());
        System.out.println("== second start");
        Activity screen = follow(run, run.launch());
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View decor = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/screenshots/" + screen.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } else {
            System.out.println("no screenshot: native graphics is not available on this machine");
        }
        run.stop();
    }

    /** Prints each screen the app opens by itself from this one; returns the last. */
    private static Activity follow(AppRun run, Activity screen) {
        for (int step = 0; step < 5; step++) {
            System.out.println("== screen: " + AppRun.describe(screen));
            AppRun.pass(Duration.ofSeconds(3));
            Activity next = run.next();
            if (next == null) {
                break;
            }
            screen = next;
        }
        return screen;
    }
}
