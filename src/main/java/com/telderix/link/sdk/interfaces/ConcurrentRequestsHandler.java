package com.telderix.link.sdk.interfaces;

import com.telderix.link.sdk.utilities.ThreadCollection;
import com.telderix.utilities.ManualResetEvent;

/**
 * Limits how many of a connection's requests run at once.
 */
public interface ConcurrentRequestsHandler {
    /**
     * Returns at once; the body runs on a thread of {@code threads}, under the given timeout
     * (-1 for none) and request id, once a permit is free.
     *
     * @param event set when the body has finished
     */
    void runWhenPermitted(Runnable body, ThreadCollection threads, long timeoutMillis, long requestId, ManualResetEvent event);
}
