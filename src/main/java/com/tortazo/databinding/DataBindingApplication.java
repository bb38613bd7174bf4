package com.tortazo.databinding;

import android.app.Application;

import com.tortazo.life.AppLife;

/**
 * Application base class of the data binding layer: starts what the layer needs once, before any
 * activity is created.
 */
public class DataBindingApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity of the process is created.
        AppLife.init(this);
    }
}
