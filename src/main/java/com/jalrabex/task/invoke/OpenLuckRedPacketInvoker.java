/*
 * Starts LuckRedPacketActivity from the stored activity with an explicit intent each time run is
 * called; any arguments are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;
import android.content.Intent;

import com.jalrabex.task.ui.activities.LuckRedPacketActivity;

public class OpenLuckRedPacketInvoker implements CommandInvoke {

    private Activity activity;

    public OpenLuckRedPacketInvoker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        activity.startActivity(new Intent(activity, LuckRedPacketActivity.class));
    }
}
