package com.jalrabex.task.api.models;

/**
 * A withdraw: fee in fen, timeStr as yyyyMMddHHmmss, sign over "userId_timeStr_".
 */
public class Initiate {
    public String appCode;
    public String deviceId;
    public long userId;
    /**
     * In fen: 100 is one yuan.
     */
    public float fee;
    public String timeStr;
    public String sign;
}
