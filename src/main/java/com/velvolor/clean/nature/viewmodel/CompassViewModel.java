package com.velvolor.clean.nature.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the compass screen, bound as its variable 6; the dial itself follows the sensor.
 */
public class CompassViewModel extends AndroidViewModel {
    /**
     * Holds no state. AndroidViewModel keeps the Application for it.
     */
    public CompassViewModel(@NonNull Application application) {
        super(application);
    }
}
