package com.telderix.link.sdk.interfaces;

import lombok.Data;

/**
 * The parameters of an OAuth 2.0 `auth` callback; a field absent from the request stays null.
 */
@Data
public class OAuth2AuthParameters {
    /**
     * The code and state from the OAuth 2.0 authorization response.
     */
    private String code;
    private String state;
}
