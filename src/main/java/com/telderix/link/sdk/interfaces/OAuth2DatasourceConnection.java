package com.telderix.link.sdk.interfaces;

/**
 * A connection that authenticates users for the server through OAuth 2.0.
 */
public interface OAuth2DatasourceConnection {
    /**
     * Handles the `auth` callback.
     */
    OAuth2AuthResult oAuth2AuthRequest(OAuth2AuthParameters parameters);

    /**
     * Handles the `prepare-auth` callback.
     */
    OAuth2PreAuthResult oAuth2PreAuthRequest(OAuth2PreAuthParameters parameters);
}
