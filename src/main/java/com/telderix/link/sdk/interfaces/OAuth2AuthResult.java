package com.telderix.link.sdk.interfaces;

import java.util.List;

import lombok.Data;

/**
 * The answer to an OAuth 2.0 `auth` callback. Null fields are left out of the response.
 */
@Data
public class OAuth2AuthResult {
    private String accessToken;
    /**
     * A Boolean, unlike in AuthResult, so it can stay null and be left out of the response.
     */
    private Boolean authenticated;
    private String emailAddress;
    private String firstName;
    private String lastName;
    private String name;
    private String subject;
    /**
     * Null when the connection does not provide groups.
     */
    private List<GroupInfo> userGroups;
}
