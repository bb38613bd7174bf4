package com.tortazo.model;

/**
 * 各支付方式下单信息的基类
 */
public class PayModel {
}
