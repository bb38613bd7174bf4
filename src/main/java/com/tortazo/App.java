/*
 * Routes requests to start an activity or an IntentSender for a result through one StartActivity
 * helper. The constructor keeps the application context and registers that helper for activity
 * lifecycle callbacks. Both public methods pass their arguments and ResultCallback straight to the
 * helper. getApp returns the static field, which this constructor never assigns.
 */
package com.tortazo;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.tortazo.result.activity.ResultCallback;

public class App {
    @SuppressLint("StaticFieldLeak")
    static App app;

    private Application context;

    private StartActivity activity;

    public static App getApp() {
        return app;
    }

    App(Context context) {
        // Keeping the application context, not the caller's context, means this object holds no
        // single activity; the cast only works if getApplicationContext returns an Application.
        this.context = (Application) context.getApplicationContext();
        activity = new StartActivity();
        // Registering here lets the helper receive lifecycle events before any call to it is
        // forwarded.
        this.context.registerActivityLifecycleCallbacks(activity);
    }

    public void startActivityForResult(int requestCode, Intent intent, ResultCallback resultCallback) {
        activity.startActivityForResult(requestCode, intent, resultCallback);
    }

    public void startIntentSenderForResult(IntentSender intent, int requestCode,
                                           Intent fillInIntent, int flagsMask, int flagsValues,
                                           int extraFlags, Bundle options, ResultCallback r) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options, r);
    }
}
