// Stand-in for the maker's utility library: OperationCanceledException, the unchecked signal that a
// request or job was cancelled.
package com.telderix.utilities.exception;

public class OperationCanceledException extends RuntimeException {
    public OperationCanceledException(String message) {
        super(message);
    }

    public OperationCanceledException(Throwable cause) {
        super(cause);
    }
}
