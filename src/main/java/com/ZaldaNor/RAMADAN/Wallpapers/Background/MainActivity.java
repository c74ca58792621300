/*
 * Shows fifty thumbnails, previews the tapped one in a large image view, and sets the previewed
 * image as the device wallpaper when the button is pressed. onCreate requests a banner ad and an
 * interstitial ad. It registers this activity as click listener for every thumbnail and for the
 * button, and preselects the first image. onClick is the single dispatch point: a thumbnail tap
 * updates both the preview and toPhone, the drawable id kept between clicks, and the button reads
 * toPhone back to decode and apply that drawable. The interstitial is shown on the button and on
 * some thumbnails, and is reloaded each time it closes.
 */
package com.ZaldaNor.RAMADAN.Wallpapers.Background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Drawable resource id of the image most recently chosen; the wallpaper button decodes exactly
     * this resource, so every thumbnail case must update it together with the preview.
     */
    int toPhone;
    /**
     * Large preview view; each thumbnail case gives it the same drawable it records in toPhone,
     * which keeps what the user sees and what gets applied in step.
     */
    ImageView display;
    Context context;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * onClick calls show() on mInterstitialAd without a null check, so the interstitial must be
     * created here in onCreate, as it is, before any click can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, since those calls search this
        // content view.
        setContentView(R.layout.activity_main);

        // Starts the Mobile Ads SDK; the completion callback is empty, so nothing below waits for
        // initialization before ads are requested.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner from the layout gets one request at creation; no listener is attached to it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Loaded once here and reloaded in onAdClosed, because an InterstitialAd can be shown only
        // once per successful load; this shared field is what every show() in onClick uses.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Only onAdClosed is overridden, so reloading happens only after an ad has been shown and
        // dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad as soon as the current one is dismissed, so a later tap has
                // a fresh ad to show instead of the spent one.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Default selection, so pressing the wallpaper button before tapping any thumbnail applies
        // a1 rather than resource id 0, which openRawResource would reject.
        toPhone = R.drawable.a1;
        display = findViewById(R.id.IVdisplay);
        // The thumbnails are looked up by ids IVimage1 to IVimage50; each id must exist in
        // activity_main, otherwise findViewById returns null and the matching setOnClickListener
        // call below throws.
        Button WallPaperButton = findViewById(R.id.WallPaperButton);
        ImageView IVimages1 = findViewById(R.id.IVimage1);
        ImageView IVimages2 = findViewById(R.id.IVimage2);
        ImageView IVimages3 = findViewById(R.id.IVimage3);
        ImageView IVimages4 = findViewById(R.id.IVimage4);
        ImageView IVimages5 = findViewById(R.id.IVimage5);
        ImageView IVimages6 = findViewById(R.id.IVimage6);
        ImageView IVimages7 = findViewById(R.id.IVimage7);
        ImageView IVimages8 = findViewById(R.id.IVimage8);
        ImageView IVimages9 = findViewById(R.id.IVimage9);
        ImageView IVimages10 = findViewById(R.id.IVimage10);
        ImageView IVimages11 = findViewById(R.id.IVimage11);
        ImageView IVimages12 = findViewById(R.id.IVimage12);
        ImageView IVimages13 = findViewById(R.id.IVimage13);
        ImageView IVimages14 = findViewById(R.id.IVimage14);
        ImageView IVimages15 = findViewById(R.id.IVimage15);
        ImageView IVimages16 = findViewById(R.id.IVimage16);
        ImageView IVimages17 = findViewById(R.id.IVimage17);
        ImageView IVimages18 = findViewById(R.id.IVimage18);
        ImageView IVimages19 = findViewById(R.id.IVimage19);
        ImageView IVimages20 = findViewById(R.id.IVimage20);
        ImageView IVimages21 = findViewById(R.id.IVimage21);
        ImageView IVimages22 = findViewById(R.id.IVimage22);
        ImageView IVimages23 = findViewById(R.id.IVimage23);
        ImageView IVimages24 = findViewById(R.id.IVimage24);
        ImageView IVimages25 = findViewById(R.id.IVimage25);
        ImageView IVimages26 = findViewById(R.id.IVimage26);
        ImageView IVimages27 = findViewById(R.id.IVimage27);
        ImageView IVimages28 = findViewById(R.id.IVimage28);
        ImageView IVimages29 = findViewById(R.id.IVimage29);
        ImageView IVimages30 = findViewById(R.id.IVimage30);
        ImageView IVimages31 = findViewById(R.id.IVimage31);
        ImageView IVimages32 = findViewById(R.id.IVimage32);
        ImageView IVimages33 = findViewById(R.id.IVimage33);
        ImageView IVimages34 = findViewById(R.id.IVimage34);
        ImageView IVimages35 = findViewById(R.id.IVimage35);
        ImageView IVimages36 = findViewById(R.id.IVimage36);
        ImageView IVimages37 = findViewById(R.id.IVimage37);
        ImageView IVimages38 = findViewById(R.id.IVimage38);
        ImageView IVimages39 = findViewById(R.id.IVimage39);
        ImageView IVimages40 = findViewById(R.id.IVimage40);
        ImageView IVimages41 = findViewById(R.id.IVimage41);
        ImageView IVimages42 = findViewById(R.id.IVimage42);
        ImageView IVimages43 = findViewById(R.id.IVimage43);
        ImageView IVimages44 = findViewById(R.id.IVimage44);
        ImageView IVimages45 = findViewById(R.id.IVimage45);
        ImageView IVimages46 = findViewById(R.id.IVimage46);
        ImageView IVimages47 = findViewById(R.id.IVimage47);
        ImageView IVimages48 = findViewById(R.id.IVimage48);
        ImageView IVimages49 = findViewById(R.id.IVimage49);
        ImageView IVimages50 = findViewById(R.id.IVimage50);
        // All thumbnails share this activity as listener, so onClick tells them apart only by view
        // id.
        IVimages1.setOnClickListener(this);
        IVimages2.setOnClickListener(this);
        IVimages3.setOnClickListener(this);
        IVimages4.setOnClickListener(this);
        IVimages5.setOnClickListener(this);
        IVimages6.setOnClickListener(this);
        IVimages7.setOnClickListener(this);
        IVimages8.setOnClickListener(this);
        IVimages9.setOnClickListener(this);
        IVimages10.setOnClickListener(this);
        IVimages11.setOnClickListener(this);
        IVimages12.setOnClickListener(this);
        IVimages13.setOnClickListener(this);
        IVimages14.setOnClickListener(this);
        IVimages15.setOnClickListener(this);
        IVimages16.setOnClickListener(this);
        IVimages17.setOnClickListener(this);
        IVimages18.setOnClickListener(this);
        IVimages19.setOnClickListener(this);
        IVimages20.setOnClickListener(this);
        IVimages21.setOnClickListener(this);
        IVimages22.setOnClickListener(this);
        IVimages23.setOnClickListener(this);
        IVimages24.setOnClickListener(this);
        IVimages25.setOnClickListener(this);
        IVimages26.setOnClickListener(this);
        IVimages27.setOnClickListener(this);
        IVimages28.setOnClickListener(this);
        IVimages29.setOnClickListener(this);
        IVimages30.setOnClickListener(this);
        IVimages31.setOnClickListener(this);
        IVimages32.setOnClickListener(this);
        IVimages33.setOnClickListener(this);
        IVimages34.setOnClickListener(this);
        IVimages35.setOnClickListener(this);
        IVimages36.setOnClickListener(this);
        IVimages37.setOnClickListener(this);
        IVimages38.setOnClickListener(this);
        IVimages39.setOnClickListener(this);
        IVimages40.setOnClickListener(this);
        IVimages41.setOnClickListener(this);
        IVimages42.setOnClickListener(this);
        IVimages43.setOnClickListener(this);
        IVimages44.setOnClickListener(this);
        IVimages45.setOnClickListener(this);
        IVimages46.setOnClickListener(this);
        IVimages47.setOnClickListener(this);
        IVimages48.setOnClickListener(this);
        IVimages49.setOnClickListener(this);
        IVimages50.setOnClickListener(this);
        // The button shares the same listener; its case in onClick reads whatever toPhone holds at
        // that moment.
        WallPaperButton.setOnClickListener(this);
    }

    /**
     * Runs on the main thread for every registered view; toPhone carries the selection from
     * thumbnail taps to a later button press.
     */
    @Override
    public void onClick(View v) {

        // Dispatches on view id, so the R.id values must be compile-time constants to serve as
        // case labels; an id not listed matches no case and nothing happens.
        switch (v.getId()) {
            // Each thumbnail case shows drawable aN in the preview and stores aN in toPhone. For
            // example, tapping IVimage12 sets both to a12 and then shows the interstitial. Tiles
            // whose number is a multiple of 3 show the interstitial, as do tiles 1, 4, 7, 49 and
            // 50. The remaining tiles only change the selection.
            case R.id.IVimage1:
                display.setImageResource(R.drawable.a1);
                toPhone = R.drawable.a1;
                // The preview and toPhone are updated before show(), so the selection is already
                // stored whatever the ad does.
                mInterstitialAd.show();
                break;
            case R.id.IVimage2:
                display.setImageResource(R.drawable.a2);
                toPhone = R.drawable.a2;
                break;
            case R.id.IVimage3:
                display.setImageResource(R.drawable.a3);
                toPhone = R.drawable.a3;
                mInterstitialAd.show();
                break;
            case R.id.IVimage4:
                display.setImageResource(R.drawable.a4);
                toPhone = R.drawable.a4;
                mInterstitialAd.show();
                break;
            case R.id.IVimage5:
                display.setImageResource(R.drawable.a5);
                toPhone = R.drawable.a5;
                break;
            case R.id.IVimage6:
                display.setImageResource(R.drawable.a6);
                toPhone = R.drawable.a6;
                mInterstitialAd.show();
                break;
            case R.id.IVimage7:
                display.setImageResource(R.drawable.a7);
                toPhone = R.drawable.a7;
                mInterstitialAd.show();
                break;
            case R.id.IVimage8:
                display.setImageResource(R.drawable.a8);
                toPhone = R.drawable.a8;
                break;
            case R.id.IVimage9:
                display.setImageResource(R.drawable.a9);
                toPhone = R.drawable.a9;
                mInterstitialAd.show();
                break;
            case R.id.IVimage10:
                display.setImageResource(R.drawable.a10);
                toPhone = R.drawable.a10;
                break;
            case R.id.IVimage11:
                display.setImageResource(R.drawable.a11);
                toPhone = R.drawable.a11;
                break;
            case R.id.IVimage12:
                display.setImageResource(R.drawable.a12);
                toPhone = R.drawable.a12;
                mInterstitialAd.show();
                break;
            case R.id.IVimage13:
                display.setImageResource(R.drawable.a13);
                toPhone = R.drawable.a13;
                break;
            case R.id.IVimage14:
                display.setImageResource(R.drawable.a14);
                toPhone = R.drawable.a14;
                break;
            case R.id.IVimage15:
                display.setImageResource(R.drawable.a15);
                toPhone = R.drawable.a15;
                mInterstitialAd.show();
                break;
            case R.id.IVimage16:
                display.setImageResource(R.drawable.a16);
                toPhone = R.drawable.a16;
                break;
            case R.id.IVimage17:
                display.setImageResource(R.drawable.a17);
                toPhone = R.drawable.a17;
                break;
            case R.id.IVimage18:
                display.setImageResource(R.drawable.a18);
                toPhone = R.drawable.a18;
                mInterstitialAd.show();
                break;
            case R.id.IVimage19:
                display.setImageResource(R.drawable.a19);
                toPhone = R.drawable.a19;
                break;
            case R.id.IVimage20:
                display.setImageResource(R.drawable.a20);
                toPhone = R.drawable.a20;
                break;
            case R.id.IVimage21:
                display.setImageResource(R.drawable.a21);
                toPhone = R.drawable.a21;
                mInterstitialAd.show();
                break;
            case R.id.IVimage22:
                display.setImageResource(R.drawable.a22);
                toPhone = R.drawable.a22;
                break;
            case R.id.IVimage23:
                display.setImageResource(R.drawable.a23);
                toPhone = R.drawable.a23;
                break;
            case R.id.IVimage24:
                display.setImageResource(R.drawable.a24);
                toPhone = R.drawable.a24;
                mInterstitialAd.show();
                break;
            case R.id.IVimage25:
                display.setImageResource(R.drawable.a25);
                toPhone = R.drawable.a25;
                break;
            case R.id.IVimage26:
                display.setImageResource(R.drawable.a26);
                toPhone = R.drawable.a26;
                break;
            case R.id.IVimage27:
                display.setImageResource(R.drawable.a27);
                toPhone = R.drawable.a27;
                mInterstitialAd.show();
                break;
            case R.id.IVimage28:
                display.setImageResource(R.drawable.a28);
                toPhone = R.drawable.a28;
                break;
            case R.id.IVimage29:
                display.setImageResource(R.drawable.a29);
                toPhone = R.drawable.a29;
                break;
            case R.id.IVimage30:
                display.setImageResource(R.drawable.a30);
                toPhone = R.drawable.a30;
                mInterstitialAd.show();
                break;
            case R.id.IVimage31:
                display.setImageResource(R.drawable.a31);
                toPhone = R.drawable.a31;
                break;
            case R.id.IVimage32:
                display.setImageResource(R.drawable.a32);
                toPhone = R.drawable.a32;
                break;
            case R.id.IVimage33:
                display.setImageResource(R.drawable.a33);
                toPhone = R.drawable.a33;
                mInterstitialAd.show();
                break;
            case R.id.IVimage34:
                display.setImageResource(R.drawable.a34);
                toPhone = R.drawable.a34;
                break;
            case R.id.IVimage35:
                display.setImageResource(R.drawable.a35);
                toPhone = R.drawable.a35;
                break;
            case R.id.IVimage36:
                display.setImageResource(R.drawable.a36);
                toPhone = R.drawable.a36;
                mInterstitialAd.show();
                break;
            case R.id.IVimage37:
                display.setImageResource(R.drawable.a37);
                toPhone = R.drawable.a37;
                break;
            case R.id.IVimage38:
                display.setImageResource(R.drawable.a38);
                toPhone = R.drawable.a38;
                break;
            case R.id.IVimage39:
                display.setImageResource(R.drawable.a39);
                toPhone = R.drawable.a39;
                mInterstitialAd.show();
                break;
            case R.id.IVimage40:
                display.setImageResource(R.drawable.a40);
                toPhone = R.drawable.a40;
                break;
            case R.id.IVimage41:
                display.setImageResource(R.drawable.a41);
                toPhone = R.drawable.a41;
                break;
            case R.id.IVimage42:
                display.setImageResource(R.drawable.a42);
                toPhone = R.drawable.a42;
                mInterstitialAd.show();
                break;
            case R.id.IVimage43:
                display.setImageResource(R.drawable.a43);
                toPhone = R.drawable.a43;
                break;
            case R.id.IVimage44:
                display.setImageResource(R.drawable.a44);
                toPhone = R.drawable.a44;
                break;
            case R.id.IVimage45:
                display.setImageResource(R.drawable.a45);
                toPhone = R.drawable.a45;
                mInterstitialAd.show();
                break;
            case R.id.IVimage46:
                display.setImageResource(R.drawable.a46);
                toPhone = R.drawable.a46;
                break;
            case R.id.IVimage47:
                display.setImageResource(R.drawable.a47);
                toPhone = R.drawable.a47;
                break;
            case R.id.IVimage48:
                display.setImageResource(R.drawable.a48);
                toPhone = R.drawable.a48;
                mInterstitialAd.show();
                break;
            case R.id.IVimage49:
                display.setImageResource(R.drawable.a49);
                toPhone = R.drawable.a49;
                mInterstitialAd.show();
                break;
            case R.id.IVimage50:
                display.setImageResource(R.drawable.a50);
                toPhone = R.drawable.a50;
                mInterstitialAd.show();
                break;
            // Applies the stored selection: the interstitial is shown first, then toPhone is
            // opened as a raw resource stream, decoded into a Bitmap and handed to the system
            // wallpaper.
            case R.id.WallPaperButton:

                // The decode and wallpaper steps below still run in this same click handler on the
                // main thread after show() returns.
                mInterstitialAd.show();
                // openRawResource throws Resources.NotFoundException, which is unchecked and
                // outside the catch below, if toPhone does not name an existing resource.
                InputStream stream = getResources().openRawResource(toPhone);
                // Decodes the whole image at its stored size with default options; decodeStream
                // returns null if the data cannot be decoded.
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                try {
                    // Closing before setWallpaper is possible because the bitmap is already fully
                    // decoded; an IOException from close skips the wallpaper call.
                    stream.close();
                    // Uses the application context for Context.setWallpaper, which replaces the
                    // current system wallpaper and declares IOException.
                    getApplicationContext().setWallpaper(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;


        }
    }
}
