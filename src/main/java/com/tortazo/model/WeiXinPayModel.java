/*
 * Holds the parameters of a WeChat Pay order as public strings.
 */
package com.tortazo.model;

public class WeiXinPayModel extends PayModel {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
