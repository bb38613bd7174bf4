package com.zaldelix.clean.model;

/**
 * The user as the server knows it, answered by createUser and initApp. isMember is "1" for a
 * member; userId is the server's id of this device's user.
 */
public class AppConfig {
    /**
     * Text, so test it against "1" rather than as a flag.
     */
    public String isMember;
    public int userId;
}
