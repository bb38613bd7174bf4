package com.zaldelix.clean.model;

/**
 * Names of the config profiles that the app asks for by key.
 */
public enum ProfileKey {
    PAY("pay"),
    REFUND("refund");

    /**
     * Lowercase server name; send getValue(), because name() gives "PAY".
     */
    private final String value;

    ProfileKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
