// Stand-in for Play services' LocationRequest (the real one needs the Play services host): what
// accuracy and how often the fused location stand-in asks android.location.LocationManager for.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // 102 is balanced power accuracy; an hour between updates.
    private int priority = 102;
    private long interval = 3600000L;
    private float smallestDisplacement;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * A negative interval is stored here; Play services' setter throws IllegalArgumentException
     * for one.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /**
     * Changes nothing: android.location.LocationManager's requests have no fastest interval.
     */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
