/*
 * Measures elapsed wall-clock time with start, pause, resume and stop, and splits it into hour,
 * minute, second and millisecond parts for display. pause stores the time elapsed so far, and
 * resume moves startTime back by that amount. This keeps every getter computing from a single
 * start point.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

public class Stopwatch {
    //variables
    private long startTime;
    private boolean running;
    private long elapsedAtPause;

    public Stopwatch(){
        this.startTime = 0;
        this.running = false;
        this.elapsedAtPause = 0;
    }

    //functions
    public void start() {
        this.startTime = System.currentTimeMillis();
        this.running = true;
    }
    public void stop() {
        this.running = false;
        this.startTime = 0;
        this.elapsedAtPause = 0;
    }

    public void pause(){
        this.running = false;
        // For example, starting at 10000 and pausing at 13500 stores 3500.
        this.elapsedAtPause = System.currentTimeMillis() - startTime;
    }
    public void resume() {
        this.running = true;
        // Backdates the start so counting continues from the paused total. Resuming at 20000 with
        // 3500 stored sets startTime to 16500.
        this.startTime = System.currentTimeMillis() - elapsedAtPause;

    }

    /**
     * While paused or stopped, this and the other getters return 0 rather than the stored paused
     * time.
     */
    public long getElapsedTimeMili() {
        long elapsed;
        if (running) {
            elapsed = (System.currentTimeMillis() - startTime) % 1000 ;
        }
        else {
            elapsed = 0;
        }
        return elapsed;
    }


    public long getElapsedTimeSecs() {
        long elapsed;
        if (running) {
            elapsed = ((System.currentTimeMillis() - startTime) / 1000) % 60 ;
        }
        else {
            elapsed = 0;
        }
        return elapsed;
    }

    public long getElapsedTimeMin() {
        long elapsed;
        if (running) {
            elapsed = (((System.currentTimeMillis() - startTime) / 1000) / 60) % 60 ;
        }
        else {
            elapsed = 0;
        }
        return elapsed;
    }

    /**
     * Hours are not wrapped, unlike minutes and seconds. For example, 3725000 ms reads as 1 hour,
     * 2 minutes and 5 seconds.
     */
    public long getElapsedTimeHour() {
        long elapsed;
        if (running) {
            elapsed = ((((System.currentTimeMillis() - startTime) / 1000) / 60) / 60) ;
        }
        else {
            elapsed = 0;
        }
        return elapsed;
    }

    /**
     * Returns only the hour part. toString1 and toString2 give minutes and seconds.
     */
    @Override
    public String toString() {
        return getElapsedTimeHour()+"";
    }

    public String toString1() {
        return getElapsedTimeMin()+"";
    }
    public String toString2() {
        return getElapsedTimeSecs()+"";
    }
}
