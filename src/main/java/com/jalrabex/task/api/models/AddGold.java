package com.jalrabex.task.api.models;

/**
 * Asks the server to add gold for a finished task: source names the task, ecpm the reward ad's
 * value, isDouble "1" marks the doubled grant.
 */
public class AddGold {
    public String appCode;
    public String deviceId;
    public String source;
    /**
     * A float, the same type AdListener2.onReward delivers.
     */
    public float ecpm;
    public String isDouble;
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
