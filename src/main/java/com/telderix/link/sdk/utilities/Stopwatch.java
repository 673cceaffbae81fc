package com.telderix.link.sdk.utilities;

import java.util.concurrent.TimeUnit;

/**
 * Measures elapsed time. A new stopwatch is not running and reads zero until it is started.
 */
public class Stopwatch {
    private long startNanos;
    private long elapsedNanos;
    private boolean running;

    /**
     * Starts timing, or resumes it after stop; does nothing while already running.
     */
    public void start() {
        if (!running) {
            startNanos = System.nanoTime();
            running = true;
        }
    }

    /**
     * Freezes the elapsed time until the next start or restart.
     */
    public void stop() {
        if (running) {
            // Elapsed time accumulates over start and stop pairs: 2 s and then 3 s read as 5 s.
            elapsedNanos += System.nanoTime() - startNanos;
            running = false;
        }
    }

    /**
     * Resets the elapsed time to zero and starts timing.
     */
    public void restart() {
        elapsedNanos = 0;
        // running is cleared first because start does nothing while running and would keep the old
        // start time.
        running = false;
        start();
    }

    public long elapsed(TimeUnit unit) {
        // While running, the reading includes the current leg.
        long nanos = elapsedNanos + (running ? System.nanoTime() - startNanos : 0);
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }
}
