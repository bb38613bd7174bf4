/*
 * Abstract Ad base that fixes getType to splash; subclasses supply the rest.
 */
package com.zaldelix.ad;

public abstract class Splash implements Ad {
    @Override
    public String getType() {
        return "splash";
    }
}
