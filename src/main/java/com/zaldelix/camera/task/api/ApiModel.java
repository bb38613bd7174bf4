package com.zaldelix.camera.task.api;

import com.google.gson.annotations.SerializedName;

/**
 * Request and response bodies of ConfigApi.
 */
public class ApiModel {

    /**
     * Asks for the base config: the feature switch of each app version.
     */
    public static class ConfigRequest {
        /**
         * The server looks up the profile by this key, so changing it asks for a different
         * profile's value.
         */
        public String profileKey = "base_config";
    }

    /**
     * data is the profile's value, JSON text keyed by version name ("1" = on).
     */
    public static class ConfigResponse {
        /**
         * The wire name is profileValue, so the Java field can be renamed without changing the
         * JSON.
         */
        @SerializedName("profileValue")
        public String data;
    }

    /**
     * Asks for the user's sign flag.
     */
    public static class FlagRequest {
    }
}
