package com.telderix.link.sdk.interfaces;

import lombok.Data;

/**
 * A user group in an auth result.
 */
@Data
public class GroupInfo {
    /**
     * Used in both AuthResult and OAuth2AuthResult.
     */
    private String securityId;
    private String name;
}
