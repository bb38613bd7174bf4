/*
 * Keeps the hour, minute, second and date strings for a data-bound clock, read from
 * BeijingTimeUtils. The constructor starts a java.util.Timer that fires every second on its own
 * thread. Each tick is handed to the UI thread through PoolManager.runUiThread, where the fields
 * are set. The date line is set when the timer starts and again on a tick that reads 00:00:00.
 */
package com.velvolor.clean.nature.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.tortazo.thread.PoolManager;
import com.velvolor.clean.nature.utils.BeijingTimeUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TimeViewModel extends AndroidViewModel {

    private Timer timer;
    public ObservableField<String> hourText = new ObservableField<>(BeijingTimeUtils.getInstance().getHour());
    public ObservableField<String> minuteText = new ObservableField<>(BeijingTimeUtils.getInstance().getSecond());
    public ObservableField<String> secondText = new ObservableField<>(BeijingTimeUtils.getInstance().getSecond());
    public ObservableField<String> dateLine=new ObservableField<>();
    public TimeViewModel(@NonNull Application application) {
        super(application);
        // Calling startTimer again without stopTimer schedules a second task on this same timer,
        // and both then tick.
        timer = new Timer();
        startTimer();
    }

    /**
     * A cancelled Timer cannot schedule tasks again, so the field is cleared. startTimer creates a
     * new timer when the field is null.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void startTimer() {
        TimerTask task = new TimerTask() {
            private void tick() {
                updateHours();
                updateMinutes();
                updateSeconds();

                // The date only changes at midnight, so it is refreshed only on a tick whose three
                // readings are all "00".
                if ("00".equals(BeijingTimeUtils.getInstance().getHour())
                        && "00".equals(BeijingTimeUtils.getInstance().getMinute())
                        && "00".equals(BeijingTimeUtils.getInstance().getSecond())) {
                    updateDate();
                }
            }

            @Override
            public void run() {
                PoolManager.runUiThread(() -> {
                    tick();
                });
            }
        };
        if (timer == null) {
            timer = new Timer();
        }
        // A delay of 0 runs the first tick at once, and then every 1000 ms.
        timer.schedule(task, 0, 1000);
        // Runs on the caller's thread so the date line is filled before any midnight tick.
        updateDate();
    }

    public void updateSeconds() {
        secondText.set(BeijingTimeUtils.getInstance().getSecond());
    }

    public void updateMinutes() {
        minuteText.set(BeijingTimeUtils.getInstance().getMinute());
    }

    public void updateHours() {
        hourText.set(BeijingTimeUtils.getInstance().getHour());
    }

    public void updateDate() {
        String date = BeijingTimeUtils.getInstance().getDate() + "  " + BeijingTimeUtils.getInstance().getWeekday();
        dateLine.set(date);
    }
}
