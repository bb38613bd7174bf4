/*
 * Drives the back camera's flash as either a steady torch or a blink that switches every 500 ms,
 * using click handlers bound from a layout. The constructor looks up a back-facing camera with a
 * flash through CameraManager. onTorchClick and onBlinkClick then call setTorchMode on that id,
 * and a main-looper Handler reposts toggleTask so that each blink step schedules the next one. The
 * handler's queue is shared by every mode, so each entry point clears it before changing mode.
 * stop() resets the flags and the observable fields the layout reads.
 */
package com.velvolor.clean.nature.viewmodel;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class FlashlightViewModel extends AndroidViewModel {

    CameraManager cameraManager;
    /**
     * Stays null when no camera matches; onTorchClick checks this before switching the steady
     * torch.
     */
    String cameraId;
    /**
     * Holds the opposite of the torch state: each blink step flips it and passes its negation to
     * setTorchMode, so the first step of a blink sets it true and turns the torch off.
     */
    boolean torchOn = false;
    private Handler handler;

    public ObservableBoolean torchObservable = new ObservableBoolean(false);
    public ObservableField<String> torchLabel = new ObservableField<>("ON");
    public ObservableBoolean blinking = new ObservableBoolean(false);

    public FlashlightViewModel(@NonNull Application application) {
        super(application);
        // Posts run on the main thread, so the toggle chain never runs concurrently with the click
        // handlers.
        handler = new Handler(Looper.getMainLooper());
        findFlashCamera(application);
    }

    /**
     * Reposted on every blink step; removing it from the handler's queue is what ends a blink.
     */
    private final Runnable toggleTask = () -> toggleTorch();

    private void toggleTorch() {
        try {
            // Flip, apply, then reschedule: the chain repeats until stop() or onTorchClick clears
            // the queue.
            torchOn = !torchOn;
            cameraManager.setTorchMode(cameraId, !torchOn);
            scheduleToggle();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void findFlashCamera(Application application) {
        cameraManager = (CameraManager) application.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics cc = cameraManager.getCameraCharacteristics(id);
                Boolean flash = cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // Takes the first id in getCameraIdList order that has a flash and faces back;
                // later matches are ignored.
                if (flash && cc.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void scheduleToggle() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            // Clearing pending posts keeps only one toggle queued, so repeated calls cannot stack
            // and speed up the blink.
            handler.removeCallbacksAndMessages(null);
        }
        // 500 ms per switch gives one on/off cycle per second.
        handler.postDelayed(toggleTask, 500);
    }

    public void onBlinkClick(View view) {
        try {
            if (blinking.get()) {
                // A second tap ends the blink through stop(), which also forces the torch off.
                stop();
            } else {
                blinking.set(true);
                torchOn = !torchOn;
                cameraManager.setTorchMode(cameraId, !torchOn);
                scheduleToggle();
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void onTorchClick(View view) {
        if (handler != null) {
            // Drops any queued blink step before the steady torch changes state.
            handler.removeCallbacksAndMessages(null);
        }
        try {
            if (blinking.get()) {
                stop();
            } else if (cameraId != null) {
                // The steady torch reads its state from torchObservable, not torchOn; the label
                // names the action the next tap performs, so it shows "OFF" while the torch is
                // lit.
                cameraManager.setTorchMode(cameraId, !torchObservable.get());
                torchObservable.set(!torchObservable.get());
                torchLabel.set(torchObservable.get() ? "OFF" : "ON");
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        torchOn=false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        blinking.set(false);
        try {
            cameraManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        torchObservable.set(false);
        torchLabel.set("ON");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops queued toggles from firing after the ViewModel is gone; the torch itself is not
        // switched off here.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
