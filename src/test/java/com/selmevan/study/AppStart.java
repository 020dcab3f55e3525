package com.selmevan.study;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selmevan.study.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric creates the app and its launcher activity with the backend stand-in
 * running, and lets the app go where it goes; each screen that opens is printed and saved as a PNG under
 * target/screens/. Not a test of its own (its name keeps it out of `mvn test`); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        Activity screen = AppHarness.launch(SplashActivity.class, null);
        for (int step = 1; screen != null && step <= 10; step++) {
            System.out.println("screen " + step + ": " + screen.getClass().getName() + " -> " + save(screen, step));
            Intent next = null;
            for (int waited = 0; next == null && waited < 10; waited++) {
                next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    AppHarness.advance(Duration.ofSeconds(1));
                }
            }
            screen = next == null ? null : AppHarness.launch(activityClass(next), next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static File save(Activity activity, int step) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + step + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
