package com.telderix.link.sdk.interfaces;

/**
 * A connection that authenticates users for the server.
 */
public interface AuthDatasourceConnection {
    /**
     * Answers one auth request with the user's identity and groups, or with an error message.
     */
    AuthResult authRequest(AuthParameters parameters);
}
