package com.zaldelix.clean.model;

import u313cu314eu3155ptqu313bu315cu3153u3149u3144fu313du313au3163u313fu314au314bxu3132.u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2;

public class RecoverVipRes {
    /**
     * recoverStatus starts false, so a response that never sets it reads as not recovered.
     */
    @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("recoverStatus")
    public boolean recoverStatus = false;

    @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("msg")
    public String msg;

    @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("appUserInfo")
    public AppUserInfo appUserInfo;

    /**
     * Annotation keys here are snake_case while the fields are camelCase; change both together
     * when renaming. maxTimes defaults to 0 when unset.
     */
    public static class AppUserInfo{


        @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("is_vip")
        public boolean isVip;

        @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("show_splash")
        public boolean showSplash;

        @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("show_ad")
        public boolean showAd;

        @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("show_pay")
        public boolean showPay;

        @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("max_times")
        public int maxTimes;
    }
}
