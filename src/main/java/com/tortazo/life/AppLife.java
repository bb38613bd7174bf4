package com.tortazo.life;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the listeners when the app goes to the background and comes back, by counting the
 * started activities: the first start is onAppResume, the last stop is onAppPause. Fragments of
 * a FragmentActivity that implement AppLifeListener are registered while attached.
 */
public class AppLife implements Application.ActivityLifecycleCallbacks {

    /**
     * One instance per process; init registers this same object again.
     */
    private static final AppLife life = new AppLife();

    /**
     * Copy-on-write: a listener may unregister itself while being told.
     */
    private final List<AppLifeListener> listeners = new CopyOnWriteArrayList<>();

    private final FragmentLifecycle fragmentLifecycle = new FragmentLifecycle(this);

    private int startedCount = 0;

    public static AppLife getLife() {
        return life;
    }

    /**
     * Called once by the Application, before any activity is created: no activity of it has
     * started yet, and no listener of an earlier Application of the process is kept.
     */
    public static void init(Application application) {
        // Resetting the count keeps a stale count from an earlier Application from blocking the
        // first onAppResume.
        life.startedCount = 0;
        life.listeners.clear();
        application.registerActivityLifecycleCallbacks(life);
    }

    public void registerAppLifeListener(AppLifeListener listener) {
        listeners.add(listener);
    }

    public void unRegisterAppLifeListener(AppLifeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only a FragmentActivity has support fragments; true also covers nested child fragments.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Going from one activity to the next starts the new one before the old one stops, so the
        // count stays above 0 and only the very first start reports a resume.
        if (startedCount++ == 0) {
            for (AppLifeListener listener : listeners) {
                listener.onAppResume();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The count is decremented before the test, so the pause fires only when the last started
        // activity stops.
        if (--startedCount == 0) {
            for (AppLifeListener listener : listeners) {
                listener.onAppPause();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
