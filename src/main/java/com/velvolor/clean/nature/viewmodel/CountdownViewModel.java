/*
 * Drives a countdown from a set duration and exposes its state as data-binding fields: remaining
 * time as HH:MM:SS text, percent left, and a finished flag. startCountdown either restarts from
 * the full duration or resumes from the time saved at the last tick. enabled and counting are
 * changed only through their setters; the timer itself never touches them.
 */
package com.velvolor.clean.nature.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class CountdownViewModel extends AndroidViewModel {
    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    public ObservableField<Boolean> counting = new ObservableField<>(false);
    public ObservableField<Boolean> finished = new ObservableField<>(false);
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<Float> progress = new ObservableField<>();

    private long durationMillis = 0L;
    private long remainingMillis = 0L;

    private CountDownTimer timer;

    public CountdownViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Hours are not wrapped, so 3723000 ms gives "01:02:03" and 100 hours gives "100:00:00".
     */
    private void formatTime(long millis) {
        StringBuilder sb = new StringBuilder();
        long second = (millis / 1000L) % 60L;//秒
        long minute = ((millis / 1000L) / 60L) % 60L;//分
        long hour = ((millis / 1000L) / 60L) / 60L;//时
        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hour);
        sb.append(":");
        if (minute < 10) {
            sb.append("0");
        }
        sb.append(minute);
        sb.append(":");
        if (second < 10) {
            sb.append("0");
        }
        sb.append(second);
        timeText.set(sb.toString());
    }

    public void setDurationMillis(long millis) {
        this.durationMillis = millis;
    }

    public boolean isCounting() {
        return Boolean.TRUE.equals(counting.get());
    }

    /**
     * Unlike cancelTimer, this also drops the reference.
     */
    public void stopTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    public void setEnabled(boolean flag) {
        this.enabled.set(flag);
    }

    public void setCounting(boolean flag) {
        this.counting.set(flag);
    }

    public void cancelTimer() {
        if (null != timer)
            timer.cancel();
    }

    public void startCountdown(boolean isContinuous) {
        finished.set(false);
        // Passing false resumes from remainingMillis, which is still 0 if no tick has happened
        // yet.
        if (isContinuous) {
            remainingMillis = durationMillis;
            formatTime(remainingMillis);
        }
        timer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Percent of the full duration left, e.g. 30000 ms of 60000 gives 50.
                float percent = (millisUntilFinished * 100f) / durationMillis;
                progress.set(percent);
                remainingMillis = millisUntilFinished;
                // The extra second makes the display round up, e.g. 29400 ms left shows 00:00:30
                // rather than 00:00:29.
                formatTime(millisUntilFinished + 1000L);
            }

            @Override
            public void onFinish() {
                finished.set(true);
                progress.set(0f);
                timeText.set("计时结束");
            }
        };
        timer.start();
    }
}
