package com.telderix.link.sdk.utilities;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Adapts the size of indexing batches to the rate the server accepts them: each timed batch sets
 * the next size to the number of items that would take the target duration at the measured rate,
 * kept between the minimum and the maximum.
 */
public class BatchSizeHelper {
    private final int minBatchSize;
    private final int maxBatchSize;
    private final Duration targetBatchDuration;
    private final Stopwatch stopwatch = new Stopwatch();

    private int batchSize;
    private Duration lastDuration = Duration.ZERO;
    private double lastItemsPerSecond;

    public BatchSizeHelper(int initialBatchSize, int minBatchSize, int maxBatchSize, Duration targetBatchDuration) {
        this.minBatchSize = minBatchSize;
        this.maxBatchSize = maxBatchSize;
        this.targetBatchDuration = targetBatchDuration;
        // The initial size is clamped as well, so getBatchSize never leaves the range. If the
        // minimum exceeds the maximum, the maximum wins.
        this.batchSize = clamp(initialBatchSize);
    }

    public int getBatchSize() {
        return batchSize;
    }

    /**
     * Starts timing one server call.
     */
    public void start() {
        stopwatch.restart();
    }

    /**
     * Ends the timing of the call that sent itemCount items and sets the next batch size from the
     * measured rate. A call that sent nothing, or that took no measurable time for nothing, gives no
     * rate to go by and leaves the size as it is; one that took no measurable time for some items
     * gives an infinite rate and the maximum size.
     */
    public void stop(int itemCount) {
        stopwatch.stop();
        lastDuration = Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS));
        // This is double arithmetic, so a zero duration gives Infinity, or NaN for zero items,
        // rather than throwing. Example: 500 items in 2 s is 250 items/s, and with a 4 s target
        // the next size is 1000 before clamping.
        lastItemsPerSecond = itemCount / (lastDuration.toNanos() / 1e9);
        // Infinity rounds to Long.MAX_VALUE and clamps to the maximum.
        if (itemCount > 0) {
            double targetSeconds = targetBatchDuration.toNanos() / 1e9;
            batchSize = clamp(Math.round(lastItemsPerSecond * targetSeconds));
        }
    }

    public Duration getLastDuration() {
        return lastDuration;
    }

    /**
     * Items per second of the last call; infinite or NaN when it took no measurable time.
     */
    public double getLastItemsPerSecond() {
        return lastItemsPerSecond;
    }

    private int clamp(long size) {
        // The clamp works on the long before the cast, so a very high rate cannot wrap to a
        // negative int.
        return (int) Math.min(maxBatchSize, Math.max(minBatchSize, size));
    }
}
