/*
 * Base for login implementations; it holds the activity and login listener that subclasses use.
 */
package com.tortazo.login;

import android.app.Activity;

import com.tortazo.listener.LoginListener;

public abstract class AbsLogin implements ILogin {

    protected Activity activity;
    protected LoginListener listener;

    public AbsLogin(Activity activity, LoginListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
