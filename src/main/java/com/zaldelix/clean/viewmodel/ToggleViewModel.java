/*
 * Mirrors AppPrefs' push-checked flag in a LiveData that is seeded from the preference when the
 * ViewModel is built. toggle flips the stored preference and the LiveData together on the main
 * thread.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.settings.AppPrefs;

public class ToggleViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> toggleState = new MutableLiveData<>(AppPrefs.getInstance().isPushChecked());

    public ToggleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Swapping in another LiveData leaves observers of the old one without further updates.
     */
    public void setToggleState(MutableLiveData<Boolean> toggleState) {
        this.toggleState = toggleState;
    }

    public MutableLiveData<Boolean> getToggleState() {
        return toggleState;
    }

    public void toggle() {
        // setValue needs the main thread, so calls from other threads are reposted and run through
        // toggle again.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(this::toggleOnMain);
            return;
        }

        AppPrefs.getInstance().togglePushChecked();
        // Only a current false becomes true; true or null both become false.
        toggleState.setValue(Boolean.FALSE.equals(toggleState.getValue()));
    }

    private void toggleOnMain() {
        toggle();
    }
}
