/*
 * A loaded ad that can be shown, with id and eCPM defaulting to empty and zero.
 */
package com.zaldelix.ad;

public interface Ad {
    String getSource();

    String getType();

    void show(AdListener listener);

    default String getId() {
        return "";
    }

    default double getEcpm() {
        return 0;
    }
}
