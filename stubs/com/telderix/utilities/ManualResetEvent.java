// Stand-in for the maker's utility library: ManualResetEvent, an event that stays set until reset.
package com.telderix.utilities;

import java.util.concurrent.TimeUnit;

public class ManualResetEvent {
    private boolean signaled;

    public ManualResetEvent(boolean initialState) {
        this.signaled = initialState;
    }

    /** Signals the event; it stays set, releasing every waiter, until reset(). */
    public synchronized void set() {
        signaled = true;
        notifyAll();
    }

    public synchronized void reset() {
        signaled = false;
    }

    /**
     * @return true if the event is set or becomes set within the timeout, false otherwise
     */
    public synchronized boolean waitOne(long timeoutMillis) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        while (!signaled) {
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0) {
                return false;
            }
            TimeUnit.NANOSECONDS.timedWait(this, remaining);
        }
        return true;
    }
}
