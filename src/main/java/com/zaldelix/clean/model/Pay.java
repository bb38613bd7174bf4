package com.zaldelix.clean.model;

/**
 * A new pay order: which product (sku), through which channel, from which entrance, for which
 * user.
 */
public class Pay {
    public String orderEntrance;
    public String payChannel;
    public String sku;
    /**
     * An int, like AppConfig.userId; CancelReq carries the id as a long.
     */
    public int userId;
}
