package com.telderix.link.sdk.utilities;

import com.telderix.link.sdk.interfaces.ConcurrentRequestsHandler;
import com.telderix.utilities.ManualResetEvent;
import com.telderix.utilities.exception.OperationCanceledException;

import java.util.concurrent.Semaphore;

/**
 * Lets at most maxConcurrentRequests request bodies run at once; Integer.MAX_VALUE means no limit.
 * Each request gets its own thread from the given ThreadCollection at once, registered with its
 * timeout and request id, and waits there for a permit; so a cancellation or a timeout reaches a
 * request both while it waits and while it runs.
 */
public class DefaultConcurrentRequestsHandler implements ConcurrentRequestsHandler {
    private final Semaphore permits;

    public DefaultConcurrentRequestsHandler(int maxConcurrentRequests) {
        // The fair semaphore hands out permits in request order, so a waiting request is not
        // overtaken by later ones. With zero permits every request waits until it is cancelled or
        // times out.
        this.permits = new Semaphore(maxConcurrentRequests, true);
    }

    /**
     * Returns at once; the body runs on a thread of threads once a permit is free. The event is set
     * when the request has ended, whether it ran, failed or was cancelled.
     */
    @Override
    public void runWhenPermitted(Runnable body, ThreadCollection threads, long timeoutMillis, long requestId,
                                 ManualResetEvent event) {
        threads.spawn(() -> {
            try {
                try {
                    // acquire sits outside the inner try so that an interrupted wait, which holds
                    // no permit, never releases one.
                    permits.acquire();
                } catch (InterruptedException e) {
                    throw new OperationCanceledException(e);
                }
                try {
                    body.run();
                } finally {
                    permits.release();
                }
            } finally {
                // This runs even when the request was cancelled before it got a permit, so waiters
                // on the event are always released.
                event.set();
            }
        }, timeoutMillis, requestId);
    }
}
