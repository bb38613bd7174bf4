/*
 * Dynamic-proxy handler that logs each PayService call by method name and forwards it to the
 * wrapped service. When the third argument is a PayCallback, it is first replaced by a second
 * proxy that logs every callback method with its first argument.
 */
package com.zaldelix.pay;

import com.tortazo.log.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PayProxyHandler implements InvocationHandler {
	PayService service;

	public PayProxyHandler(PayService service) {
		this.service = service;
	}

	@Override public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
		Logger.e("Pay", method.getName());
		if(args != null && args.length > 2) {
			if(args[2] instanceof PayCallback) {
				// Wrap the callback so that every callback invocation is logged
				args[2] = Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class[]{PayCallback.class}, new InvocationHandler() {
					// Initialized while the anonymous handler is built, before args[2] is
					// overwritten, so it holds the original callback rather than the logging
					// proxy.
					PayCallback callback = (PayCallback)args[2];

					@Override public Object invoke(Object proxy, Method method1, Object[] args1) throws Throwable {
						// When the callback method has no arguments, the text "null" is logged.
						Logger.e("PayListener", "{0},{1}", new Object[]{method1.getName(), args1 != null && args1.length > 0 ? args1[0] : "null"});
						return method1.invoke(callback, args1);
					}
				});
			}
		}
		return method.invoke(service, args);
	}
}
