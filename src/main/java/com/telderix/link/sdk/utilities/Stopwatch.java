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
    public Stopwatch start() {
        if (!running) {
            startNanos = System.nanoTime();
            running = true;
        }
        return this;
    }

    /**
     * Freezes the elapsed time until the next start or restart.
     */
    public Stopwatch stop() {
        if (running) {
            elapsedNanos += System.nanoTime() - startNanos;
            running = false;
        }
        return this;
    }

    /**
     * Resets the elapsed time to zero and starts timing.
     */
    public Stopwatch restart() {
        elapsedNanos = 0;
        running = false;
        return start();
    }

    public long elapsed(TimeUnit unit) {
        long nanos = elapsedNanos + (running ? System.nanoTime() - startNanos : 0);
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }
}
