/*
 * Receives the outcome of a third-party login: the User on success, or a bare failure call.
 */
package com.tortazo.listener;

import com.tortazo.model.User;

public interface LoginListener {

    void onLoginSucceed(User user);

    void onLoginFailure();
}
