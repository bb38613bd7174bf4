/*
 * Base for the payment methods: keeps the activity and the listener that subclasses report to, and
 * declares pay, which takes that method's PayModel subclass.
 */
package com.tortazo.pay;

import android.app.Activity;

import com.tortazo.listener.PayListener;
import com.tortazo.model.PayModel;

abstract class AbsPay {

    protected Activity activity;
    protected PayListener listener;

    public AbsPay(Activity activity, PayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public abstract void pay(PayModel model);
}
