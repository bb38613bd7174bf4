package com.jalrabex.task.api.models;

/**
 * gold is what this task added, myGold the user's gold after it.
 */
public class AddGoldResult {
    public int gold;
    /**
     * A long, unlike gold: this is the user's running total, not one grant.
     */
    public long myGold;
}
