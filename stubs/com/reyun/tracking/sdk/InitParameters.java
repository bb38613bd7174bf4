// Stand-in for the Reyun TrackingIO SDK (com.reyun.tracking): the init parameters.
package com.reyun.tracking.sdk;

public class InitParameters {
    public String appKey;
    public String channelId;
    public String oid;
    public String oaid;
    public String assetFileName;
    public String oaidLibraryString;
}
