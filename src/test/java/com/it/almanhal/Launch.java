/*
 * Reuses AlManhalActivityTest.start so the launcher opens exactly as in the tests, then advances
 * the main looper's clock in steps so delayed work runs. print walks the view tree recursively,
 * and the decor view is drawn through a Canvas; NATIVE graphics mode is what makes that drawing
 * produce real pixels.
 */
package com.it.almanhal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): opens the manifest's launcher in the manifest's Application, lets it
 * settle, prints the texts on screen and writes target/screen.png. Surefire runs it only when asked
 * for by name (-Dtest=Launch).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = AlManhalActivityTest.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Each pass sleeps 50 ms of real time and advances the looper clock by 50 ms, so work
        // posted with delays up to about five seconds comes due; the number of passes depends on
        // how long each idle takes.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " shows:");
        print(screen);
        // The bitmap takes the decor view's size as laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, resolved against the test's working directory, where a target folder
        // must already exist.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
    }

    static void print(View view) {
        // A hidden view skips its whole subtree; isShown also requires every ancestor to be
        // visible.
        if (!view.isShown()) {
            return;
        }
        // Any TextView with text prints, subclasses such as buttons and edit texts included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
