package com.zaldelix.clean.model;

import u313cu314eu3155ptqu313bu315cu3153u3149u3144fu313du313au3163u313fu314au314bxu3132.u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2;

/**
 * Request fields; the annotation strings are kept separately from the field names, so renaming a
 * field leaves them as they are.
 */
public class RecoverVipReq {
    @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("appCode")
    public String appCode;

    @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("deviceId")
    public String deviceId;

    @u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2("payOrderId")
    public String payOrderId;
}
