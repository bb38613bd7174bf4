package com.zaldelix.clean.model;

/**
 * Device and install details sent by createUser and initApp. All values are strings; the server
 * keeps one user per device.
 */
public class AppInit {
    public String androidId;
    public String appCode;
    public String appVersions;
    public String deviceBrand;
    public String deviceId;
    public String groupType;
    public String headImg;
    public String imei;
    /**
     * Text, like AppConfig.isMember. Fields never set stay null, because nothing here fills in
     * defaults.
     */
    public String isMember;
    public String name;
    public String oaId;
    public String putChannel;
    public String systemVersions;
    public String tencentPushToken;
    public String userType;
}
