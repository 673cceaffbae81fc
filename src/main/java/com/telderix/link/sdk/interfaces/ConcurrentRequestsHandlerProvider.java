package com.telderix.link.sdk.interfaces;

/**
 * A connection that supplies its own {@link ConcurrentRequestsHandler}; its maximum of concurrent
 * requests is then not applied.
 */
public interface ConcurrentRequestsHandlerProvider {
    /**
     * The returned handler alone decides how many requests run at once.
     */
    ConcurrentRequestsHandler getConcurrentRequestsHandler();
}
