package com.telderix.link.sdk.interfaces;

import lombok.Data;

/**
 * The credentials of an auth request; a field absent from the request stays null.
 */
@Data
public class AuthParameters {
    /**
     * Any of these may be null, so check each before use.
     */
    private String username;
    private String password;
    private String sequenceId;
}
