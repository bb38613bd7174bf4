/*
 * Keeps an AppLife registry in step with fragments. A fragment that implements AppLifeListener is
 * registered with life when it attaches and unregistered when it detaches.
 */
package com.tortazo.life;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    private AppLife life;

    public FragmentLifecycle(AppLife life) {
        this.life = life;
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        super.onFragmentAttached(fm, f, context);
        // Fragments that do not implement the interface are ignored on both attach and detach.
        if (f instanceof AppLifeListener) {
            life.registerAppLifeListener((AppLifeListener) f);
        }
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentDetached(fm, f);
        // This is the same instanceof test as on attach, so every fragment registered there is
        // unregistered here.
        if (f instanceof AppLifeListener) {
            life.unRegisterAppLifeListener((AppLifeListener) f);
        }
    }
}
