/*
 * Holds no members, and its private constructor prevents instantiation.
 */
package com.zaldelix.battery;

public final class BatteryUtils {

    private BatteryUtils() {

    }
}
