package com.zaldelix.trackingio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String CHANNEL = "test";
  public static final String OID = "YOUR_OID";
  public static final String APPLICATION_ID = "com.zaldelix.trackingio";
  public static final String BUILD_TYPE = "release";
}
