/*
 * Holds what every compass strategy shares: the sensor manager, the chosen sensor and the
 * listener, all fixed at construction. start always calls the subclass's reset before registering,
 * so smoothing begins afresh each time the sensor resumes. stop detaches this object from every
 * sensor it listens to. Subclasses use filter to smooth raw values before they call the listener.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Base of a way to get a compass heading from one sensor. A subclass picks the sensor, says
 * whether it is usable (valid) and turns its events into Listener.newData calls.
 */
abstract class CompassStrategy implements SensorEventListener {
  /**
   * Share of a new sample in the smoothed value. Smaller is smoother but slower to follow.
   */
  private static final double ALPHA = 0.15;

  final SensorManager sensorManager;
  final Sensor sensor;
  final Listener listener;
  /**
   * Set by the subclass; false when the device lacks the sensor it needs.
   */
  boolean valid;

  interface Listener {
    void newData(float heading, float y, float x, float z);
  }

  CompassStrategy(final SensorManager sensorManager, final Sensor sensor, final Listener listener) {
    this.sensorManager = sensorManager;
    this.sensor = sensor;
    this.listener = listener;
  }

  /**
   * Forgets earlier samples, so smoothing starts afresh.
   */
  abstract void reset();

  void start() {
    reset();
    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
  }

  void stop() {
    sensorManager.unregisterListener(this);
  }

  /**
   * Low-pass filter: moves the last value a fraction ALPHA of the way towards the new one.
   */
  double filter(final double newVal, final double last) {
    // Example: with last 10 and new value 20 this gives 10 + 0.15 × 10 = 11.5, and repeated calls
    // approach 20 step by step.
    return last + ALPHA * (newVal - last);
  }

  @Override
  public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
  }
}
