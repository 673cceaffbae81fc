// Stand-in for the maker's utility library: StackTraceInfo, text dumps of stack traces.
package com.telderix.utilities.process;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class StackTraceInfo {
    private StackTraceInfo() {
    }

    /** One "\tat frame" line per element, as a thrown exception prints them. */
    public static String getFullStackTrace(StackTraceElement[] stackTrace) {
        return Arrays.stream(stackTrace).map(e -> "\tat " + e).collect(Collectors.joining("\n"));
    }
}
