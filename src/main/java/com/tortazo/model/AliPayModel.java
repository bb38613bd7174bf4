/*
 * Order data for an Alipay payment, held as a single string signed by the server.
 */
package com.tortazo.model;

public class AliPayModel extends PayModel {
    /**
     * 服务端签好的订单信息
     */
    public String info;
}
