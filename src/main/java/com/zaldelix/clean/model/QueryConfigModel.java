package com.zaldelix.clean.model;

/**
 * Asks for one config profile, named by profileKey (see ProfileKey).
 */
public class QueryConfigModel {
    /**
     * Set from ProfileKey.getValue(), e.g. "pay", not the enum name.
     */
    public String profileKey;
    public String appCode;
}
