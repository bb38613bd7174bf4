package com.zaldelix.clean.model;

/**
 * One config profile. profileValue is text: a number, a URL, or JSON such as ProfileValue.
 */
public class ConfigModel {
    /**
     * Parse by profile: the pay profile is ProfileValue JSON, others a number or URL.
     */
    public String profileValue;

    /**
     * The pay profile: the pay page for groups A and B, each for paid and natural installs.
     */
    public static class ProfileValue {
        public String url_a;
        public String natural_url_a;
        public String url_b;
        public String natural_url_b;
    }
}
