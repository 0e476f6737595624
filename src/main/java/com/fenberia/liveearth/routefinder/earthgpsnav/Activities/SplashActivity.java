/*
 * Sets the splash layout, then posts one delayed task that opens MainActivity and finishes this
 * activity after SPLASH_DELAY.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberia.liveearth.routefinder.earthgpsnav.R;

/**
 * Launcher screen. Shows the app name briefly, then opens the dashboard and leaves the back stack.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * How long the splash stays up, in milliseconds.
     */
    static final int SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Handler() binds to the current thread's looper, here the main thread, so run executes on
        // the UI thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finished, so back from the dashboard leaves the app instead of returning here.
                finish();
            }
        }, SPLASH_DELAY);
    }
}
