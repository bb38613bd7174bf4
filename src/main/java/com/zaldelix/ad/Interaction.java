/*
 * Base for interstitial ads, fixing the type label reported in tracking as interaction.
 */
package com.zaldelix.ad;

public abstract class Interaction implements Ad {
    @Override
    public String getType() {
        return "interaction";
    }
}
