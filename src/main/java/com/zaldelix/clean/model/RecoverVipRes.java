/*
 * Gson-mapped response: recoverStatus stays false when the JSON omits it, msg carries text, and
 * the nested AppUserInfo maps snake_case flags and a max_times count onto camelCase fields.
 */
package com.zaldelix.clean.model;

import com.google.gson.annotations.SerializedName;

public class RecoverVipRes {
    @SerializedName("recoverStatus")
    public boolean recoverStatus = false;

    @SerializedName("msg")
    public String msg;

    @SerializedName("appUserInfo")
    public AppUserInfo appUserInfo;

    public static class AppUserInfo{


        @SerializedName("is_vip")
        public boolean isVip;

        @SerializedName("show_splash")
        public boolean showSplash;

        @SerializedName("show_ad")
        public boolean showAd;

        @SerializedName("show_pay")
        public boolean showPay;

        @SerializedName("max_times")
        public int maxTimes;
    }
}
