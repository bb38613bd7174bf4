package com.jalrabex.task.invoke;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class OpenChangeActivityInvoker implements CommandInvoke {

    private Activity activity;

    public OpenChangeActivityInvoker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("activity://%s/change?change=false", activity.getPackageName())));
        activity.startActivity(intent);
    }
}
