package com.telderix.link.sdk.interfaces;

import lombok.Data;

/**
 * The answer to an OAuth 2.0 `prepare-auth` callback.
 */
@Data
public class OAuth2PreAuthResult {
    /**
     * Where the user is sent to authorize.
     */
    private String authorizationRequestURI;
}
