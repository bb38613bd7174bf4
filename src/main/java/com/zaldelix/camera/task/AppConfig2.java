package com.zaldelix.camera.task;

public final class AppConfig2 {

    public static final String buildType = "release";

    public static final String packageName = "com.zaldelix.camera.task";

    public static final boolean debugMode = false;

    public static final String channelCode = "060";

    public static final String appIdPrimary = "YOUR_AD_APP_ID_1";

    public static final String appIdSecondary = "YOUR_AD_APP_ID_2";

    public static final String appIdTertiary = "YOUR_AD_APP_ID_3";

    public static final String appIdQuaternary = "YOUR_AD_APP_ID_4";

    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static final String routeUrl = "https://route.example/task/";
}
