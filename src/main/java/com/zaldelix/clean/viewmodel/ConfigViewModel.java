/*
 * Loads a Config once, either from a JSON asset or from a JSON string passed in, and publishes it
 * through a LiveData. loadConfig shows a loading dialog, reads and parses the asset on an IO
 * thread, then sets the value and hides the dialog on the main thread. Both entry points return at
 * once while config already holds a value. A failed read leaves config unset, so a later call
 * tries again.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;
import java.io.InputStreamReader;

import app.settings.AdSwitch;

public class ConfigViewModel extends AndroidViewModel {
    private AnimatorDialog loadingDialog;

    public ConfigViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<Config> config = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void loadConfig(Context context) {
        // Once a value is held, neither the asset read nor the dialog happens again.
        if (config.getValue() != null) return;
        // AdSwitch's nature mode picks the other asset; both files must parse into Config.
        String configName = AdSwitch.isNatureMode() ? "config_nature.json" : "config.json";
        // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls loadConfig,
        // before the IO work, and loadConfig must therefore be called from the main thread to show
        // the dialog; doFinally hides it after success or error.
        Observable.just(configName)
                .map(this::readConfigAsset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(context, disposable))
                .doFinally(this::hideLoading)
                .subscribe(this::publishConfig, Throwable::printStackTrace);
    }

    public LiveData<Config> getConfig() {
        return config;
    }

    public void parseConfig(String configStr) {
        if (config.getValue() != null) return;
        // LiveData.setValue must run on the main thread, so a call from another thread is reposted
        // to the main looper.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(() -> parseConfigOnMain(configStr));
            return;
        }

        // The posted call goes back through parseConfig, so the null check runs again on the main
        // thread and a value set in between is kept.
        config.setValue(new Gson().fromJson(configStr, Config.class));
    }

    private void parseConfigOnMain(String configStr) {
        parseConfig(configStr);
    }

    private void showLoading(Context context) {
        if (loadingDialog == null)
            loadingDialog = new AnimatorDialog(context);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Dropping the reference makes the next loadConfig build a new dialog from its own
        // context.
        loadingDialog = null;
    }

    /**
     * Returns null on any open or parse failure; RxJava 3 does not allow null from map, so that
     * case reaches the error consumer and config stays null.
     */
    private Config readConfigAsset(String configName) throws Throwable {
        Gson gson = new Gson();
        InputStream is = null;
        try {
            is = getApplication().getAssets().open(configName);
            return gson.fromJson(new InputStreamReader(is), Config.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The disposable is not kept, so the load cannot be cancelled from here.
     */
    private void showLoadingOnSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    private void publishConfig(Config value) throws Throwable {
        config.setValue(value);
    }
}
