/*
 * Tests that the splash shows its own layout, starts nothing at once, and after a delay finishes
 * and starts MainActivity.
 */
package com.ZaldaNor.RAMADAN.Wallpapers.Background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Splash_ScreenTest {

    @Test
    public void afterTwoSecondsItOpensTheWallpapersAndCloses() throws InterruptedException {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        assertEquals(R.id.splash, shadow.getContentView().getId());
        assertNull(shadow.peekNextStartedActivity());

        // Waits in real time, up to about 10 s, checking isFinishing after each 100 ms sleep.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        // Runs work posted to the main looper, so the started activity is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
