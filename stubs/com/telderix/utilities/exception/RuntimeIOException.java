// Stand-in for the maker's utility library: RuntimeIOException, an IOException carried unchecked.
package com.telderix.utilities.exception;

import java.io.IOException;
import java.io.UncheckedIOException;

public class RuntimeIOException extends UncheckedIOException {
    public RuntimeIOException(IOException cause) {
        super(cause);
    }
}
