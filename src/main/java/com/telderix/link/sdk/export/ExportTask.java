package com.telderix.link.sdk.export;

/**
 * One export job's work, as the ExportTaskScheduler runs it. The body handles its own
 * cancellation and clean-up.
 */
public class ExportTask implements Runnable {
    private final Runnable body;

    public ExportTask(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        // The body runs on the caller's thread, and its exceptions reach the caller.
        body.run();
    }
}
