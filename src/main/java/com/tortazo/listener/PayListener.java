package com.tortazo.listener;

/**
 * Receives the result of a payment started by AbsPay.pay.
 */
public interface PayListener {

    /**
     * @param info 下单时的订单信息
     */
    void onPaySuccess(String info, String arg1, String arg2);

    /**
     * @param message 失败的原因
     */
    void onPayFailure(String message);
}
