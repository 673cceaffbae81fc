/*
 * Runs callbacks on new threads that it tracks in a concurrent map until each ends, each with an
 * optional millisecond timeout and a request ID. The first spawn lazily starts a single-thread
 * scheduled monitor that, once per check interval, interrupts each tracked thread whose stopwatch
 * has passed its timeout. interrupt cancels by request ID, and shutDownAll interrupts and joins
 * the tracked threads, empties the map and stops the monitor, so a later spawn starts a new one.
 * Creating and stopping the monitor share lockObj, while the map is read and changed without it by
 * the monitor, the spawned threads and callers.
 */
package com.telderix.link.sdk.utilities;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.telderix.utilities.exception.OperationCanceledException;
import com.telderix.utilities.process.StackTraceInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ThreadCollection {
    /**
     * A negative timeout makes isTimedOut always false, so the monitor never interrupts such a
     * thread.
     */
    public static final int NO_TIMEOUT = -1;
    /**
     * Request ID stored for spawns that pass none; interrupt compares it like any other ID.
     */
    public static final int UNINTERRUPTABLE_ID = -1;
    private final Object lockObj = new Object();
    private String id;
    /**
     * volatile so the unlocked null check in startMonitorIfNotRunning sees an executor published
     * under lockObj, and the null that shutDownAll sets.
     */
    private volatile ScheduledExecutorService scheduledExecutorService;

    /**
     * Also used as the bound on waiting for the monitor to terminate in shutDownAll.
     */
    private static final long DEFAULT_TIMEOUT_CHECK_INTERVAL = 60L;
    private static final TimeUnit DEFAULT_TIMEOUT_CHECK_UNIT = TimeUnit.SECONDS;
    private final long timeoutCheckInterval;
    private final TimeUnit timeoutCheckUnit;

    public ThreadCollection() {
        this("Thread Collection ID not set");
    }

    public ThreadCollection(String id) {
        this(id, DEFAULT_TIMEOUT_CHECK_INTERVAL, DEFAULT_TIMEOUT_CHECK_UNIT);
    }

    /**
     * Timeouts are only noticed at check ticks: with a 500ms timeout and the default 60s interval,
     * the first tick at 60s is the first chance to interrupt.
     */
    @VisibleForTesting
    ThreadCollection(String id, long timeoutCheckInterval, TimeUnit timeoutCheckUnit) {
        this.id = id;
        this.timeoutCheckInterval = timeoutCheckInterval;
        this.timeoutCheckUnit = timeoutCheckUnit;
    }

    private void startMonitorIfNotRunning() {
        // A running monitor is seen without lockObj, so a tracked callback that spawns while
        // shutDownAll holds the lock and joins it does not wait for that lock.
        if (scheduledExecutorService != null) {
            return;
        }
        synchronized (lockObj) {
            // Checked again under the lock so two racing first spawns create only one executor.
            if (scheduledExecutorService == null) {
                scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(
                        new ThreadFactoryBuilder().setNameFormat("Seeq ThreadCollection [" + id + "] - Thread %d").build());

                // Periodically checks whether any of the registered threads have run for more than their assigned timeout and if so, interrupts them
                scheduledExecutorService.scheduleAtFixedRate(
                        () -> {
                            // Iterating a ConcurrentHashMap is weakly consistent, so threads added
                            // or removed during a pass may or may not be seen, and no
                            // ConcurrentModificationException is thrown.
                            threads.values().forEach(threadInfo -> {
                                if (threadInfo.isTimedOut()) {
                                    log.warn("Interrupting request {} which has run for longer than the timeout of {}ms", threadInfo.getThread().getName(), threadInfo.getTimeoutMillis());
                                    threadInfo.getThread().interrupt();
                                }
                            });
                        },
                        timeoutCheckInterval,
                        timeoutCheckInterval,
                        timeoutCheckUnit
                );
            }
        }
    }

    public String getID() {
        return id;
    }

    /**
     * The monitor's thread name format is built once when it starts, so changing the ID afterwards
     * does not rename that thread.
     */
    public void setID(String id) {
        this.id = id;
    }

    /**
     * Keyed by the Thread object itself; an entry is added in spawn and removed by that thread's
     * own finally block.
     */
    private final ConcurrentHashMap<Thread, ThreadInfo> threads = new ConcurrentHashMap<>();

    public Thread spawn(Runnable callback) {
        return spawn(callback, UNINTERRUPTABLE_ID, NO_TIMEOUT, Thread.NORM_PRIORITY);
    }

    public Thread spawn(Runnable callback, int priority) {
        return spawn(callback, UNINTERRUPTABLE_ID, NO_TIMEOUT, priority);
    }

    public Thread spawn(Runnable callback, long timeoutMillis, long requestId) {
        return spawn(callback, timeoutMillis, requestId, Thread.NORM_PRIORITY);
    }

    public Thread spawn(Runnable callback, long timeoutMillis, long requestId, int priority) {
        // Started before the thread is registered, so the new entry is covered by a monitor.
        startMonitorIfNotRunning();

        Thread thread = new Thread(() -> {
                try {
                    // Set before the callback runs, so class loading inside it goes through the
                    // loader from ClassPathUtilities.
                    Thread.currentThread().setContextClassLoader(ClassPathUtilities.instance().getClassLoader());
                    callback.run();
                } catch (Throwable e) {
                    if (e instanceof OperationCanceledException) {
                        log.debug("Request {} canceled", requestId);
                    } else {
                        log.error("Error in thread:", e);
                    }
                } finally {
                    // Runs whether the callback returns or throws, so getCount reflects only live
                    // tracked threads.
                    threads.remove(Thread.currentThread());
                }
            });
        thread.setPriority(priority);
        // Registered before start: if reversed, a fast callback's finally could remove the entry
        // before it was put, leaving an entry for a finished thread.
        threads.put(thread, new ThreadInfo(thread, timeoutMillis, requestId));
        thread.start();

        return thread;
    }

    public void interrupt(long requestId) {
        // Every entry with that ID is interrupted, so several threads sharing an ID all are; no
        // match does nothing.
        threads.values().stream().filter(threadInfo -> threadInfo.getRequestId() == requestId).forEach(threadInfo -> {
            log.info("Interrupting request with request ID {} due to cancellation or timeout", requestId);
            threadInfo.getThread().interrupt();
        });
    }

    @Data
    private static class ThreadInfo {
        private final Thread thread;
        private final long timeoutMillis;
        private final long requestId;
        private final Stopwatch stopwatch;

        ThreadInfo(Thread thread, long timeoutMillis, long requestId) {
            this.thread = thread;
            this.timeoutMillis = timeoutMillis;
            this.requestId = requestId;
            this.stopwatch = new Stopwatch();
            stopwatch.start();
        }

        boolean isTimedOut() {
            // Example: timeout 0 counts as timed out once 1ms has elapsed; timeout -1 never does.
            return timeoutMillis >= 0 && this.stopwatch.elapsed(TimeUnit.MILLISECONDS) > this.timeoutMillis;
        }
    }

    /**
     * Blocks until every tracked thread has ended, or until the caller is interrupted, which stays
     * set for the caller to see. lockObj is held throughout, so no monitor can be started
     * meanwhile; after this, the next spawn starts a fresh one.
     */
    public void shutDownAll() {
        synchronized (lockObj) {
            // Each shutdownThread blocks until its thread ends, so threads are stopped one after
            // another.
            for (Thread thread : threads.keySet()) {
                shutdownThread(thread);
            }

            threads.clear();

            if (scheduledExecutorService != null) {
                log.debug("ThreadCollection[{}]: Shutting down monitor thread", id);
                // shutdownNow cancels the periodic check and interrupts a pass that is running.
                scheduledExecutorService.shutdownNow();
                try {
                    scheduledExecutorService.awaitTermination(DEFAULT_TIMEOUT_CHECK_INTERVAL, DEFAULT_TIMEOUT_CHECK_UNIT);
                }
                catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Nulling lets startMonitorIfNotRunning build a new executor on the next spawn.
                scheduledExecutorService = null;
            }
        }
    }

    public int getCount() {
        return threads.size();
    }

    private void shutdownThread(Thread thread) {
        // The join is done in 10-second slices, logging the target's stack after each slice it
        // stays alive.
        int timeoutInMilliseconds = 10000;

        log.info("{} shutting down thread: {}", id, thread.getName());
        // Keep interrupting the thread until it ends; stop waiting if this thread itself is interrupted
        while (true) {
            thread.interrupt();

            try {
                thread.join(timeoutInMilliseconds);
                if (thread.isAlive()) {
                    log.info("{} continuing to try to shut down thread '{}'. Current stack trace:\n{}",
                            id,
                            thread.getName(),
                            StackTraceInfo.getFullStackTrace(thread.getStackTrace()));
                } else {
                    break;
                }
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the flag, so it is set again for the caller
                // to see.
                Thread.currentThread().interrupt();
                break;
            }
        }

        log.info("{} successfully shut down thread: {}", id, thread.getName());
    }

    @VisibleForTesting
    protected boolean isShutdown()  {
        // Also true before the first spawn, since the map starts empty and no executor exists yet.
        return threads.isEmpty() && scheduledExecutorService == null;
    }
}
