/*
 * Creates a new WithdrawRedPacket dialog on the stored activity and shows it on every run call;
 * any arguments are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;

public class WithdrawRedPacketInvoker implements CommandInvoke{

    private Activity activity;

    public WithdrawRedPacketInvoker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {

        WithdrawRedPacket withdrawRedPacket = new WithdrawRedPacket(activity);
        withdrawRedPacket.show();
    }
}
