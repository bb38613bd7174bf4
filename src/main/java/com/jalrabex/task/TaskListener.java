/*
 * Callbacks the host app supplies for the init outcome, login and loading dialogs. Every method
 * has a default, and the default loginIn never answers its callBack.
 */
package com.jalrabex.task;

import android.app.Activity;
import android.app.Dialog;

import com.jalrabex.task.ui.dialogs.LoadAdDialog;

public interface TaskListener {
    default Dialog loadDialog(Activity activity) {
        return new LoadAdDialog(activity);
    }

    default void loginIn(int adId, LoginListener callBack) {

    }

    default void onInitError(String err) {

    }

    default void onInitSuccess() {

    }
}
