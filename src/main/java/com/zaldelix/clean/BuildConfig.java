package com.zaldelix.clean;

public final class BuildConfig {
  public static final String buildType = "release";
  public static final String applicationId = "com.zaldelix.clean";
  public static final String serverHost = "https://service.example";
  public static final String baseUrl = "https://service.example/api/";
  
  public static final String buglyAppId = "YOUR_BUGLY_APP_ID";
  
  public static final String adAppId = "YOUR_AD_APP_ID";
  
  
  
  public static final int channelId = 0;
  
  public static final int buildNumber = 12;
  
  public static final String versionName = "060";
  
  public static final int versionCode = 10060;
  
  public static final boolean enableLogs = false;
  
  public static final boolean enableTracking = false;
  
  public static final int threadPoolSize = 3;
  
  public static final int retryCount = 5;
  
}
