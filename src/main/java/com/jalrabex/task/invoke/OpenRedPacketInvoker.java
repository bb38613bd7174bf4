/*
 * Starts the OpenRedPacket activity from the stored activity with an explicit intent; the strings
 * passed to run are not used.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;
import android.content.Intent;

import com.jalrabex.task.ui.activities.OpenRedPacket;

public class OpenRedPacketInvoker implements CommandInvoke {

    private Activity activity;

    public OpenRedPacketInvoker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... strings) {
        activity.startActivity(new Intent(activity, OpenRedPacket.class));
    }
}
