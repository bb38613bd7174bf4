/*
 * Compile-time constants for ThinkingData reporting; ThinkingTracker reads channel, appId and
 * serverUrl when it sets up the SDK.
 */
package analytics.tracking;

/**
 * 数数科技(ThinkingData)上报配置
 */
public final class AnalyticsConfig {
    public static final boolean debugEnabled = false;

    //env
    public static final String environment = "release";
    public static final String appPackage = "com.zaldelix.thinkinganalytics";

    public static final String appId = "YOUR_THINKINGDATA_APP_ID";
    public static final String serverUrl = "https://global-receiver-ta.thinkingdata.cn";
    public static final String channel = "test";
}
