/*
 * Runs the app's screens in order in one test. The launcher intent from the manifest is built into
 * its activity, the test waits for that splash to finish, and then builds the activity it started.
 * open builds each screen and saves it as a PNG, and native graphics mode makes draw render real
 * pixels.
 */
package com.ZaldaNor.RAMADAN.Wallpapers.Background;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as its host: {@code mvn -B test -Dtest=Start}. It opens the
 * launcher activity that the manifest names, lets the splash open the next screen as its code
 * does, and saves a picture of each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), "splash");
        // The same wait as the splash test: up to 100 sleeps of 100 ms.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity gives null if the splash started nothing, and open then fails on
        // getComponent.
        open(shadowOf(splash).getNextStartedActivity(), "main");
    }

    private static Activity open(Intent intent, String name) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the window has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so writing fails if target/ does not
        // exist there.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + " screen: " + file.getAbsolutePath());
        return activity;
    }
}
