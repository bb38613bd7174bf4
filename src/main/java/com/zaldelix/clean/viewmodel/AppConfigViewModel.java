/*
 * Loads the app's remote configuration. loadAppConfig builds a request from device identifiers,
 * stored preferences and attribution data on an io thread, sends it synchronously through the
 * application's api, and hands the reply to the main thread. There, the member flag and user id
 * are written to AdSwitch and AppPrefs before the config is published through the LiveData, so
 * observers already see the updated switches. A failed or empty response becomes a blank AppConfig
 * instead of an error.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.settings.AdSwitch;
import app.settings.AppPrefs;

import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.trackingio.AttributionConfig;
import analytics.tracking.ThinkingTracker;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.PhoneUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class AppConfigViewModel extends ConfigViewModel {

    private MutableLiveData<AppConfig> appConfig = new MutableLiveData<>();

    public AppConfigViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AppConfig> getAppConfig() {
        return appConfig;
    }

    public void loadAppConfig() {
        // The emitted 1 is only a trigger. map runs fetchAppConfig on the io scheduler because
        // execute blocks. Exceptions other than IOException reach printStackTrace, and nothing is
        // published.
        Observable.just(1)
                .map(this::fetchAppConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfigLoaded, Throwable::printStackTrace);
    }

    private AppConfig fetchAppConfig(Integer integer) throws Throwable {
        AppInit req = new AppInit();
        req.androidId = PhoneUtil.getAndroidID(getApplication());
        req.appCode = "060";
        req.appVersions = PackageUtil.versionName(getApplication());
        req.deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
        // deviceId and oaId both carry the same stored OAID value.
        req.deviceId = AppPrefs.getInstance().getOaid();
        req.headImg = "";
        req.imei = PhoneUtil.getIMEI(getApplication());
        req.isMember = "";
        req.name = "";
        req.oaId = AppPrefs.getInstance().getOaid();
        req.groupType = AppPrefs.getInstance().getGroup();
        req.putChannel = AttributionConfig.getInstance().getChannel();
        req.systemVersions = PhoneUtil.getSysVersion();
        req.tencentPushToken = "";
        AttributionConfig attributionConfig = AttributionConfig.getInstance();
        // equalsIgnoreCase makes "Organic" or "ORGANIC" give user type 1. Any other value,
        // including null, gives 2.
        if ("organic".equalsIgnoreCase(attributionConfig.getAttributionType())) {
            req.userType = "1";
        } else {
            req.userType = "2";
        }
        Response<AppConfig> response = null;
        AppConfig config = null;
        try {
            // An IOException is logged and tracked as a getAppConfig event with its message. A
            // non-2xx response throws nothing, but body() returns null, and the fallback below
            // covers that case too.
            response = ((com.zaldelix.clean.Application) getApplication()).api.initApp(req).execute();
            config = response.body();
        } catch (IOException e) {
            e.printStackTrace();
            Map<String, Object> properties = new HashMap<>();
            properties.put("errMessage", e.getMessage());
            ThinkingTracker.getInstance().track("getAppConfig", properties, null);
        }
        if (config == null) {
            config = new AppConfig();
        }
        return config;
    }

    private void onConfigLoaded(AppConfig config) throws Throwable {
        // Only the exact string "1" sets VIP. Any other value, including null, clears it.
        AdSwitch.setVip("1".equals(config.isMember));
        AppPrefs.getInstance().setUserId(config.userId);
        if (AdSwitch.isVip()) {
            AppPrefs.getInstance().disableGuide();
        }
        this.appConfig.setValue(config);
    }
}
