package com.zaldelix.clean.model;

/**
 * A created order: info is the order text handed to the pay channel.
 */
public class PayInfo {
    public String info;
    /**
     * A long, so ids beyond the int range still fit.
     */
    public long payOrderId;
}
