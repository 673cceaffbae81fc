package com.telderix.link.sdk.export;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs export tasks on three queues, each with its own threads, so that long exports cannot hold
 * up short ones: Fast for tasks expected to take under a second, Normal for up to a minute (or
 * not yet known), Slow for longer ones. The threads are daemons.
 */
public class ExportTaskScheduler {
    public enum Queue {
        Fast,
        Normal,
        Slow
    }

    private final Map<Queue, ExecutorService> executors = new EnumMap<>(Queue.class);

    public ExportTaskScheduler(int threadsPerQueue) {
        for (Queue queue : Queue.values()) {
            // Each queue is a fixed pool with an unbounded backlog, so tasks beyond the thread
            // count wait rather than being refused.
            executors.put(queue, Executors.newFixedThreadPool(threadsPerQueue, new ThreadFactoryBuilder()
                    .setNameFormat("Export " + queue + " Queue - Thread %d")
                    .setDaemon(true)
                    .build()));
        }
    }

    /**
     * Queues the task. Cancelling the returned future with interruption interrupts the task if it
     * runs, or keeps it from starting; get() on a cancelled future throws CancellationException only
     * once the task is no longer running.
     */
    public Future<?> queueTask(ExportTask task, Queue queue) {
        QueuedTask queued = new QueuedTask(task);
        // execute, not submit, so the pool runs this FutureTask itself and the caller gets this
        // same future.
        executors.get(queue).execute(queued);
        return queued;
    }

    private static class QueuedTask extends FutureTask<Void> {
        /**
         * Exactly one of run and a cancel before the start claims the task and counts the latch
         * down.
         */
        private final AtomicBoolean claimed = new AtomicBoolean();
        private final CountDownLatch ended = new CountDownLatch(1);

        QueuedTask(Runnable task) {
            super(task, null);
        }

        @Override
        public void run() {
            // Whoever claims the task first, its thread or a cancel before it started, ends it.
            if (claimed.compareAndSet(false, true)) {
                try {
                    // FutureTask.run skips the body if the task was cancelled after the claim.
                    super.run();
                } finally {
                    ended.countDown();
                }
            }
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            // If run claimed first, the latch falls when that run's finally executes, not here.
            if (claimed.compareAndSet(false, true)) {
                ended.countDown();
            }
            return cancelled;
        }

        @Override
        public Void get() throws InterruptedException, ExecutionException {
            try {
                return super.get();
            } catch (CancellationException e) {
                // This waits until an interrupted body has returned. A body that ignores
                // interruption keeps this caller waiting.
                ended.await();
                throw e;
            }
        }
    }
}
