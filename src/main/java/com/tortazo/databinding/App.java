/*
 * Provides one process-wide ViewModelStoreOwner, built lazily by getInstance with double-checked
 * locking on a volatile field. ViewModels obtained through it share the single store and the
 * factory. The factory builds AndroidViewModel subclasses through a constructor that takes an
 * Application, passing the stored application context. It builds any other ViewModel through its
 * no-argument constructor. No code here clears the store, so its ViewModels stay for as long as
 * this instance does.
 */
package com.tortazo.databinding;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public class App implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    /**
     * volatile makes a fully built instance visible to the unlocked read in getInstance.
     */
    static volatile App app;

    private Application context;

    private ViewModelStore store = new ViewModelStore();

    private ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> @NonNull T create(@NonNull Class<T> modelClass) {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    // Needs a constructor taking exactly one Application; lookup or construction
                    // failures become RuntimeException.
                    return modelClass.getDeclaredConstructor(Application.class).newInstance(context);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else {
                try {
                    // Class.newInstance needs an accessible no-argument constructor.
                    return modelClass.newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    };

    public static App getInstance(Context context) {
        // Fast path with no lock once the instance exists.
        if (app != null) {
            return app;
        }

        synchronized (App.class) {
            // Checks again under the lock, so two threads racing past the first check still create
            // only one instance.
            if (app != null) {
                return app;
            }

            app = new App(context);

            return app;
        }
    }

    private App(Context context) {
        this.context = (Application) context.getApplicationContext();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty extras, so the factory gets nothing beyond the model class.
        return CreationExtras.Empty.INSTANCE;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factory;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }
}
