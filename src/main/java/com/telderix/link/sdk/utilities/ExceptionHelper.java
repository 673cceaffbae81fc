package com.telderix.link.sdk.utilities;

/**
 * Turns exceptions into text for users, such as a connection's status message.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /**
     * The exception's message followed by those of its causes, joined by ": ". A throwable without
     * a message is named by its class, and a cause whose text is already included (as in an
     * exception that wraps its cause's toString) is not repeated.
     */
    public static String toExceptionMessage(Throwable e) {
        StringBuilder text = new StringBuilder();
        // A throwable that returns itself as its cause ends the walk. A null e gives "".
        for (Throwable current = e; current != null; current = current.getCause() == current ? null : current.getCause()) {
            String part = current.getMessage() != null && !current.getMessage().isBlank()
                    ? current.getMessage()
                    : current.getClass().getSimpleName();
            // This is a substring test. For example, RuntimeException(new IOException("disk
            // full")) has the message "java.io.IOException: disk full", so the cause's "disk full"
            // is skipped. A cause whose message occurs anywhere in the earlier text is skipped as
            // well.
            if (text.indexOf(part) >= 0) {
                continue;
            }
            if (text.length() > 0) {
                text.append(": ");
            }
            text.append(part);
        }
        return text.toString();
    }
}
