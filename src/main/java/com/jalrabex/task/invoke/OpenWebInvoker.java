/*
 * Opens the Web activity with args[0] as the URL and the optional args[1] as the title, which
 * defaults to an empty string.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.ui.activities.Web;

public class OpenWebInvoker implements CommandInvoke {

    private Activity activity;

    public OpenWebInvoker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        // Without at least one argument no activity starts.
        if (args == null || args.length < 1) return;
        String url = args[0];
        String title = args.length > 1 ? args[1] : "";
        activity.startActivity(Web.startWebIntent(activity, url, title));
    }
}
