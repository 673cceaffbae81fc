package com.telderix.link.sdk.utilities;

import com.telderix.utilities.exception.OperationCanceledException;

/**
 * Cancellation point for request and sync work: a cancellation or a timeout interrupts the thread
 * (ThreadCollection.interrupt, its timeout monitor, shutDownAll), and the next check stops it.
 */
public final class RequestCancellation {
    private RequestCancellation() {
    }

    /**
     * Throws OperationCanceledException once the current thread has been interrupted. The interrupt
     * flag is left set.
     */
    public static void check() {
        // isInterrupted leaves the flag set, unlike Thread.interrupted. Later blocking calls and
        // checks further up the stack therefore see the cancellation too.
        if (Thread.currentThread().isInterrupted()) {
            throw new OperationCanceledException("Request canceled");
        }
    }
}
