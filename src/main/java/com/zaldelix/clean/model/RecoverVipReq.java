/*
 * Gson-mapped request body carrying an app code, a device id and a payment order id for restoring
 * VIP status.
 */
package com.zaldelix.clean.model;

import com.google.gson.annotations.SerializedName;

public class RecoverVipReq {
    @SerializedName("appCode")
    public String appCode;

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("payOrderId")
    public String payOrderId;
}
