/*
 * Inflates the activity_tabbactivtiy layout as the screen's content when created and adds no other
 * behaviour.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberia.liveearth.routefinder.earthgpsnav.R;

public class TabbactivtiyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabbactivtiy);
    }
}
