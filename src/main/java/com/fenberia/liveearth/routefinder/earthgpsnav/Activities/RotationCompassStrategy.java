/*
 * Turns rotation-vector sensor events into a smoothed compass heading. Each event becomes a 4x4
 * rotation matrix, which is multiplied by the Y axis. Each component is filtered against its
 * previous value, and the heading and filtered components go to the listener. reset() clears that
 * memory so the next event seeds it.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Activities;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.opengl.Matrix;

class RotationCompassStrategy extends CompassStrategy {
  private float[] R = new float[16];
  private float[] lastVal;
  private static final float[] Y_AXIS = { 0f, 1f, 0f, 0f };
  
  RotationCompassStrategy(final SensorManager sensorManager, final Listener listener) {
    super(sensorManager, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), listener);
    
    // Stays false on devices without a rotation-vector sensor.
    valid = (sensor!=null);
    
    lastVal = new float[3];
    reset();
  }
  
  @Override
  void reset() {
    lastVal[0] = lastVal[1] = lastVal[2] = Float.NaN;
  }
  
  @Override
  public void onSensorChanged(final SensorEvent event) {
    if ((listener!=null) && (event.sensor.getType()==Sensor.TYPE_ROTATION_VECTOR)){
      final float[] orientation = new float[4];
      SensorManager.getRotationMatrixFromVector(R, event.values);
      Matrix.multiplyMV(orientation, 0, R, 0, Y_AXIS, 0);
      
      // After reset, the first reading is copied in, so filtering never starts from NaN.
      if (Float.isNaN(lastVal[0]))
        System.arraycopy(orientation, 0, lastVal, 0, 3);
      
      // For example, Y=1 and X=0 give a heading of 90 degrees; the range is -180 to 180.
      final float Y = (float) filter(orientation[0], lastVal[0]);
      final float X = (float) filter(orientation[1], lastVal[1]);
      final float Z = (float) filter(orientation[2], lastVal[2]);
      
      // Calculate heading
      final float heading = (float) Math.toDegrees(Math.atan2(Y, X));
      
      lastVal[0] = Y;
      lastVal[1] = X;
      lastVal[2] = Z;
      
      listener.newData(heading, Y, X, Z);
    }
  }
}
