package com.zaldelix.clean.model;

/**
 * The user's VIP state: isMember is "1" for a member, invalidTime its end ("yyyy-MM-dd HH:mm:ss").
 */
public class PayResult {
    public String isMember;
    /**
     * Text in "yyyy-MM-dd HH:mm:ss" with no time zone; parse it with that pattern.
     */
    public String invalidTime;
}
