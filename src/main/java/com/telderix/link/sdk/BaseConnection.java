/*
 * Subclasses supply connect, monitor and disconnect, while this class owns the cycle thread that
 * calls them. state and connectionMessage are volatile, so values set on the cycle thread are seen
 * by other callers. lockObj guards only cycleThread: a second enable is a no-op, and disable takes
 * the thread out under the lock but joins it outside the lock.
 */
package com.telderix.link.sdk;

import com.telderix.link.sdk.interfaces.Connection;
import com.telderix.link.sdk.utilities.ThreadCollection;
import com.telderix.utilities.ManualResetEvent;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * The connection life-cycle. enable() starts a background cycle that calls connect(), then
 * monitor() at an interval while the connection is CONNECTED, and connect() again after a
 * disconnect. disable() stops the cycle, disconnects a connection that was enabled, ends its
 * background threads and leaves the state DISABLED.
 */
@Slf4j
public abstract class BaseConnection {
    /**
     * Pause between rounds, which is also the delay before a failed connect is retried.
     */
    static final long MONITOR_INTERVAL_MILLIS = 1000;

    private final Object lockObj = new Object();
    private final ManualResetEvent stopEvent = new ManualResetEvent(false);
    private Thread cycleThread;

    private volatile Connection.ConnectionState state = Connection.ConnectionState.DISABLED;

    @Getter
    private volatile String connectionMessage = "";

    @Getter
    private final ThreadCollection backgroundThreads = new ThreadCollection(getClass().getSimpleName());

    protected abstract void connect();

    protected abstract void monitor();

    protected abstract void disconnect();

    public Connection.ConnectionState getState() {
        return state;
    }

    protected void setState(Connection.ConnectionState state, String message) {
        this.state = state;
        this.connectionMessage = message;
    }

    public void enable() {
        synchronized (lockObj) {
            if (cycleThread != null) {
                return;
            }
            // The stop event is cleared so that a stop left set by an earlier disable does not end
            // the new cycle at once.
            stopEvent.reset();
            // The current message is kept, and only the state changes.
            setState(Connection.ConnectionState.DISCONNECTED, getConnectionMessage());
            cycleThread = new Thread(this::runCycle, "Connection cycle " + this);
            cycleThread.setDaemon(true);
            cycleThread.start();
        }
    }

    public void disable() {
        Thread thread;
        synchronized (lockObj) {
            thread = cycleThread;
            // Clearing the field under the lock lets a later enable start a new cycle while this
            // call is still joining the old one.
            cycleThread = null;
        }
        if (thread != null) {
            stopEvent.set();
            // Setting the event ends the wait between rounds, and the interrupt also wakes a
            // connect or monitor that is blocked.
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            try {
                // disconnect runs only if a cycle was running, so disabling a connection that was
                // never enabled skips it.
                disconnect();
            } catch (Exception e) {
                handleConnectionMonitorException("disconnect", e);
            }
        }
        // Background threads are shut down even when no cycle ran.
        backgroundThreads.shutDownAll();
        setState(Connection.ConnectionState.DISABLED, getConnectionMessage());
    }

    protected void handleConnectionMonitorException(String methodName, Exception exception) {
        LOG.warn("Connection {} failed in {}", this, methodName, exception);
    }

    private void runCycle() {
        try {
            do {
                // The state is read fresh each round, so monitor keeps being called every second,
                // even when it throws, until something sets a state other than CONNECTED.
                boolean connected = getState() == Connection.ConnectionState.CONNECTED;
                try {
                    if (connected) {
                        monitor();
                    } else {
                        connect();
                    }
                } catch (Exception e) {
                    // An exception thrown after a stop was requested is dropped without logging.
                    // waitOne(0) only checks the event and does not wait.
                    if (stopEvent.waitOne(0)) {
                        return;
                    }
                    handleConnectionMonitorException(connected ? "monitor" : "connect", e);
                }
            } while (!stopEvent.waitOne(MONITOR_INTERVAL_MILLIS));
        } catch (InterruptedException e) {
            // disable() stops the cycle
        }
    }
}
