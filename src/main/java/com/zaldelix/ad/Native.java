/*
 * Base for native ads, fixing the type label reported in tracking as native.
 */
package com.zaldelix.ad;

public abstract class Native implements Ad {
    @Override
    public String getType() {
        return "native";
    }
}
