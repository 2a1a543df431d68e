package com.lorralio.supermanga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Hosts the app under Robolectric for Launcher (not a test: surefire's default includes skip
 * this name). Starts MainActivity, runs the main looper until the start-up work (the catalogue
 * sync through the Firestore stand-in, whose folder -Dfirestore.dir names) has landed and, if
 * -Dstart.png=FILE is set, draws the window into a PNG (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppHost {
    /** Rounds of 50 ms in which nothing reached the main looper before the start counts as done. */
    private static final int QUIET_ROUNDS = 40;
    /** Upper bound of rounds (about 30 s). */
    private static final int MAX_ROUNDS = 600;

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The sync works on background threads and posts its results to the main looper:
        // run what arrives until nothing has arrived for a while.
        int quiet = 0;
        for (int round = 0; round < MAX_ROUNDS && quiet < QUIET_ROUNDS; round++) {
            main.idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            quiet = main.isIdle() ? quiet + 1 : 0;
        }
        main.idle();
        String png = System.getProperty("start.png");
        if (png != null && !png.isEmpty()) {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote " + png + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        }
    }
}
