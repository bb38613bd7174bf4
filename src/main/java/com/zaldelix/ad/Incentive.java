/*
 * Base for rewarded ads, fixing the type label reported in tracking as incentive.
 */
package com.zaldelix.ad;

public abstract class Incentive implements Ad {
    @Override
    public String getType() {
        return "incentive";
    }
}
