/*
 * Base for banner ads, fixing the type label reported in tracking as banner.
 */
package com.zaldelix.ad;

public abstract class Banner implements Ad {

    @Override
    public String getType() {
        return "banner";
    }
}
