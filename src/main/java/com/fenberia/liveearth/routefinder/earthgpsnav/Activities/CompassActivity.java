/*
 * Shows a live compass. onCreate builds a RotationCompassStrategy with this activity as its
 * listener, onResume starts it or reports a missing sensor, and onPause stops it. Each sensor
 * event reaches newData, which turns the heading into a 0..360 bearing, rotates the dial and
 * prints the rounded number.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberia.liveearth.routefinder.earthgpsnav.R;

/**
 * Compass from the rotation-vector sensor. While the screen is resumed the dial turns so its N
 * points north and the device's bearing is printed in degrees.
 */
public class CompassActivity extends AppCompatActivity implements CompassStrategy.Listener {
    ImageView ivDial;
    TextView tvHeading;
    /**
     * Created once in onCreate and reused across every resume and pause; its valid flag decides
     * whether start and stop are ever called.
     */
    CompassStrategy compassStrategy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        ivDial = findViewById(R.id.ivDial);
        tvHeading = findViewById(R.id.tvHeading);

        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        compassStrategy = new RotationCompassStrategy(sensorManager, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (compassStrategy.valid) {
            compassStrategy.start();
        } else {
            tvHeading.setText(R.string.compass_no_sensor);
        }
    }

    @Override
    protected void onPause() {
        // Sensor updates cost battery, so they only run while the compass is on screen.
        if (compassStrategy.valid) {
            compassStrategy.stop();
        }
        super.onPause();
    }

    @Override
    public void newData(float heading, float y, float x, float z) {
        // heading is where north lies, clockwise from the top of the screen (-180..180). The
        // device's bearing is the opposite angle, shown as 0..360 clockwise from north.
        float degrees = (360 - heading) % 360;
        // Turning the dial back by the bearing keeps its N on north.
        ivDial.setRotation(-degrees);
        // Example: heading -90 gives (360 + 90) % 360 = 90. Heading 0.3 gives 359.7, which rounds
        // to 360, and the final % 360 prints it as 0 rather than 360.
        tvHeading.setText(getString(R.string.compass_heading, Math.round(degrees) % 360));
    }
}
