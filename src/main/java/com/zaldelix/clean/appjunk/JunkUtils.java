package com.zaldelix.clean.appjunk;

/**
 * Holder class whose private constructor blocks instances; it declares no members.
 */
public final class JunkUtils {

    private JunkUtils() {
    }
}
