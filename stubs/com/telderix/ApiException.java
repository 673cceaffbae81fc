// Stand-in for the REST client library's ApiException: an unchecked error answer of the server, with
// its HTTP status code (404 for "not found").
package com.telderix;

public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
