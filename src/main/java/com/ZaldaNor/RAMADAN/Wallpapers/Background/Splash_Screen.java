/*
 * Shows the splash layout, then a background thread waits two seconds, starts MainActivity and
 * finishes this activity so back navigation does not return to the splash.
 */
package com.ZaldaNor.RAMADAN.Wallpapers.Background;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Screen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);
        Thread thread = new Thread() {
            @Override
            public void run() {
                // startActivity and finish are called from this worker thread; an interruption
                // during sleep skips both and leaves the splash showing.
                try {
                    sleep(2000);
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }
}
