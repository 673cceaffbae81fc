package com.telderix.link.sdk.interfaces;

import java.util.List;

import lombok.Data;

/**
 * The answer to an auth request. Null fields are left out of the response.
 */
@Data
public class AuthResult {
    /**
     * A primitive, so it is never null and always sent. It is false unless set.
     */
    private boolean authenticated;
    private String userId;
    private String securityId;
    private String name;
    private String emailAddress;
    private String continuation;
    private String firstName;
    private String lastName;
    /**
     * The user's groups; null when the connection does not provide groups, which the server
     * tells apart from an empty list.
     */
    private List<GroupInfo> groups;
    private String errorMessage;
}
