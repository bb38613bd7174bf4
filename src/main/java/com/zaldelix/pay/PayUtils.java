/*
 * Final class with no members; the private constructor prevents instances.
 */
package com.zaldelix.pay;

public final class PayUtils {
	private PayUtils() {}
}
