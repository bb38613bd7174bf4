/*
 * Callback pair that reports a login's result object or its error message.
 */
package com.jalrabex.task;

import com.jalrabex.task.api.models.Login;

public interface LoginListener {
    void onLoginSuccess(Login login);

    void onLoginError(String err);
}
