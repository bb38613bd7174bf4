package com.zaldelix.clean.model;

/**
 * Asks the server to end this user's VIP.
 */
public class CancelReq {
    public String deviceId;
    public String appCode;
    /**
     * Private, with only a setter; a long, unlike the int AppConfig.userId.
     */
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
