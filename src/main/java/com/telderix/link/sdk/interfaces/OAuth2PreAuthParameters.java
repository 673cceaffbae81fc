package com.telderix.link.sdk.interfaces;

/**
 * The parameters of an OAuth 2.0 `prepare-auth` callback. The request has no fields yet.
 */
public class OAuth2PreAuthParameters {
}
