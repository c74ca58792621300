/*
 * Robolectric tests of MainActivity. Each test builds the activity through setup, clicks its
 * views, and checks four things: the previewed image, the resource held in toPhone, the wallpaper
 * that was set, and how often the interstitial loads and shows. A shadow on InterstitialAd counts
 * show and loadAd calls in static fields, remembers the instance last loaded, and then forwards
 * each call to the real SDK method through the Real reflector. Because the counters are static and
 * outlive each test, open resets them before building the activity, so each test sees only its own
 * calls.
 */
package com.ZaldaNor.RAMADAN.Wallpapers.Background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.WallpaperManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.CountingInterstitialAd.class)
public class MainActivityTest {

    /** Counts the activity's calls on its interstitial, then lets the real ads SDK run them. */
    @Implements(InterstitialAd.class)
    public static class CountingInterstitialAd {
        /**
         * Written only in loadAd, so it holds the instance from the latest load; open does not
         * clear it, but the load during setup replaces it.
         */
        static InterstitialAd last;
        static int shows;
        static int loads;
        @RealObject InterstitialAd real;

        @Implementation
        protected void show() {
            shows++;
            // A Direct call runs InterstitialAd's own code; calling real.show() plainly would land
            // back in this shadow method and recurse.
            reflector(Real.class, real).show();
        }

        @Implementation
        protected void loadAd(AdRequest request) {
            last = real;
            loads++;
            reflector(Real.class, real).loadAd(request);
        }
    }

    /**
     * Binds the Direct methods to InterstitialAd's real implementations, so they skip the shadow.
     */
    @ForType(InterstitialAd.class)
    interface Real {
        @Direct void show();
        @Direct void loadAd(AdRequest request);
    }

    private MainActivity activity;

    @Before
    public void open() {
        // Reset before setup, because the load that setup triggers must count as the first one.
        CountingInterstitialAd.shows = CountingInterstitialAd.loads = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Each drawable aN is a square of 60 + N pixels, so its width tells which one it is. */
    private int shown() {
        return ((ImageView) activity.findViewById(R.id.IVdisplay)).getDrawable().getIntrinsicWidth() - 60;
    }

    private int wallpaper() {
        // Uses the same 60 + N width rule on the bitmap Robolectric's wallpaper shadow keeps for
        // the system wallpaper; an 68-pixel-wide bitmap gives 8.
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth() - 60;
    }

    private int drawable(int n) {
        // Resolves aN by name because the loop works by number; getIdentifier returns 0 when no
        // such drawable exists.
        return activity.getResources().getIdentifier("a" + n, "drawable", activity.getPackageName());
    }

    @Test
    public void openingStartsTheAdsAndPreviewsTheFirstImage() {
        assertNotNull(MobileAds.getInitializationStatus());
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
        assertEquals(1, CountingInterstitialAd.loads);
        assertEquals("ca-app-pub-0000000000000000/0000000002", CountingInterstitialAd.last.getAdUnitId());
        assertNotNull(CountingInterstitialAd.last.getAdListener());
        assertEquals(1, shown());
        assertEquals(R.drawable.a1, activity.toPhone);
    }

    @Test
    public void eachThumbnailPreviewsItsImageAndTheNamedOnesShowTheInterstitial() {
        List<Integer> withAd = new ArrayList<>();
        for (int n = 1; n <= 50; n++) {
            // Snapshot taken before each click; a higher count afterwards means this click showed
            // the interstitial.
            int shows = CountingInterstitialAd.shows;
            activity.findViewById(activity.getResources().getIdentifier("IVimage" + n, "id", activity.getPackageName())).performClick();
            assertEquals(n, shown());
            assertEquals(drawable(n), activity.toPhone);
            if (CountingInterstitialAd.shows > shows) {
                withAd.add(n);
            }
        }
        // Only these thumbnails show the ad; from 9 through 48 they follow every third number, and
        // 49 and 50 are added on.
        assertEquals(Arrays.asList(1, 3, 4, 6, 7, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36, 39, 42, 45, 48, 49, 50), withAd);
    }

    @Test
    public void theButtonShowsTheInterstitialAndSetsTheLastTappedImage() {
        activity.findViewById(R.id.IVimage20).performClick();
        activity.findViewById(R.id.IVimage8).performClick();
        activity.findViewById(R.id.WallPaperButton).performClick();
        // Neither 20 nor 8 is in the ad list, so the single show comes from the button.
        assertEquals(1, CountingInterstitialAd.shows);
        // The last tap wins: 8, not 20.
        assertEquals(8, wallpaper());
    }

    @Test
    public void theButtonSetsTheFirstImageBeforeAnyTap() {
        activity.findViewById(R.id.WallPaperButton).performClick();
        assertEquals(1, wallpaper());
    }

    @Test
    public void aClosedInterstitialRequestsTheNextOne() {
        // Calls the listener by hand to act as a user closing the ad; the count goes from the
        // setup load to 2.
        CountingInterstitialAd.last.getAdListener().onAdClosed();
        assertEquals(2, CountingInterstitialAd.loads);
    }
}
