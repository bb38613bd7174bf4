package com.tortazo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.result.Result;
import com.tortazo.result.activity.ResultCallback;

/**
 * Keeps the activity in front, so that App can start activities for a result from anywhere: the
 * start goes through a Result of that activity.
 */
class StartActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * The last resumed activity. It is null before any activity resumes, and again after that
     * activity is destroyed until another resumes.
     */
    private Activity current;

    public void startActivityForResult(int requestCode, Intent intent, ResultCallback resultCallback) {
        // Starts from whatever activity is current, so the result comes back through that
        // activity. current can be null here.
        new Result.Build(current).build().startActivityForResult(requestCode, intent, resultCallback);
    }

    /**
     * extraFlags and options are not passed on: the result registry starts the sender without them.
     */
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent,
                                           int flagsMask, int flagsValues, int extraFlags,
                                           Bundle options, ResultCallback resultCallback) {
        new Result.Build(current).build().startIntentSenderForResult(intent, requestCode, fillInIntent,
                flagsMask, flagsValues, resultCallback);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Only a resume sets it. A pause or stop leaves it in place, so a paused activity stays
        // current until another resumes.
        current = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the current activity is cleared. Destroying an activity in the back leaves the
        // front one in place.
        if (activity == current) {
            current = null;
        }
    }
}
