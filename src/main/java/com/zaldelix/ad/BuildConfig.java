package com.zaldelix.ad;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldelix.ad";
  public static final String BUILD_TYPE = "release";
  public static final String SPLASH_ID = "102544404";
  public static final String SPLASH_FIRST_ID = "102543363";
  public static final String SPLASH_NATURE_ID = "102542598";
  public static final String INTERACTION_ID = "102360643";
  public static final String INTERACTION_FIRST_ID = "102360643";
  public static final String INTERACTION_NATURE_ID = "102360364";
  public static final String REWARD_ID = "102542488";
  public static final String REWARD_FIRST_ID = "102542599";
  public static final String REWARD_NATURE_ID = "102542488";
  public static final String NATIVE_ID = "102543165";
  public static final String NATIVE_FIRST_ID = "102542877";
  public static final String NATIVE_NATURE_ID = "102543165";
  public static final String BANNER_ID = "102353254";
  public static final String BANNER_FIRST_ID = "102353254";
  public static final String BANNER_NATURE_ID = "102353254";
}
