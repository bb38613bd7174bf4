/*
 * Receives the outcome of a PayService call: an error message, a success or a pending result.
 */
package com.zaldelix.pay;

public interface PayCallback {
	void onError(String msg);
	void onSuccess(String orderId);
	void onPending(String orderId);
}
