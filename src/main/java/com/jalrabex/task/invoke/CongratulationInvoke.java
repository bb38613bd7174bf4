/*
 * Command that shows a new Congratulation dialog on the activity given to the constructor each
 * time run is called; its arguments are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.ui.dialogs.Congratulation;

public class CongratulationInvoke implements CommandInvoke {

    private Activity activity;

    public CongratulationInvoke(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... commandArgs) {
        new Congratulation(activity).show();
    }
}
