package com.zaldelix.clean.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.utils.OaIdHelper;
import com.zaldelix.clean.viewmodel.AppConfigViewModel;
import com.zaldelix.trackingio.AttributionConfig;
import com.zaldelix.trackingio.TrackingHelper;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PhoneUtil;
import com.tortazo.databinding.widget.TenCentX5WebView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.settings.AdSwitch;
import app.settings.AppPrefs;

import analytics.tracking.ThinkingTracker;

public abstract class SplashActivity2 extends BaseActivity {
    protected Result result;
    private AppConfigViewModel viewModel;
    /**
     * Main-looper handler used for the progress ticker and the 6-second attribution timeout.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    // Released by the pay config load, the app config update and the splash ad
    private CountDownLatch splashLatch = new CountDownLatch(3);
    // Released by the A/B group computation and the attribution result
    private CountDownLatch abLatch = new CountDownLatch(2);
    /**
     * Posted twice in the normal flow: once with a 10-second delay and once when splashLatch
     * opens. After the first run calls finish(), any later run returns at the isFinishing check.
     */
    private Runnable launchTask = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            PoolManager.removeUi(this);
            String route = String.format("activity://%s/%s/main", getPackageName(), "organic".equals(AttributionConfig.getInstance().getAttributionType()) ? "nature" : "real");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(route));
            startActivity(intent);
            finish();
        }
    };
    /**
     * Set only when initOthers takes the privacy-policy branch, so proceedToMain can record the
     * extra page event.
     */
    private boolean privacyPopupShown;
    TenCentX5WebView webView;

    String deviceId;

    /**
     * Runs on the UI thread once abLatch opens. The mainStarted guard makes a second call a no-op.
     */
    private void proceedToMain() {
        if (mainStarted) {
            return;
        }
        mainStarted = true;
        // Marks attribution as done in prefs, so on a later launch initTracking releases abLatch
        // at once instead of waiting.
        AppPrefs.getInstance().setAscribe();
        AdSwitch.setAscribe("organic".equalsIgnoreCase(AttributionConfig.getInstance().getAttributionType()));
        if (AdSwitch.isLightFlash()) AppPrefs.getInstance().disableGuide();
        ThinkingTracker.getInstance().init(getApplicationContext(), true, "organic".equalsIgnoreCase(AttributionConfig.getInstance().getAttributionType()), 10060);
        if (privacyPopupShown) {
            ThinkingTracker.getInstance().trackPageShow("隐私弹窗");
        }
        ThinkingTracker.getInstance().trackPageShow("启动页");
        // Falls back to the stored UId when no device id was obtained.
        if (ObjectUtil.isEmpty(this.deviceId)) {
            this.deviceId = AppPrefs.getInstance().getUId();
        }
        AdSwitch.setDeviceId(deviceId);
        // Starts both remote loads that splashLatch waits on. Because this only happens after
        // abLatch opens, splashLatch cannot reach zero before the A/B step, so only the 10-second
        // fallback can launch earlier.
        fetchConfig();
        loadConfig();
    }

    @SuppressLint("CheckResult")
    private void loadConfig() {
        // queryConfig blocks on a network call, so it runs on the io scheduler and the result is
        // applied on the main thread, where the WebView is touched.
        Observable.just(1).map(integer -> {
            return queryConfig(integer);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(configModel -> {
            applyConfig(configModel);
        }, throwable -> {
            throwable.printStackTrace();
            // A failed query still releases its splashLatch count, so the launch is not held up by
            // a config error.
            splashLatch.countDown();
        });
    }

    private void requestAbTest() {
        // Runs the blocking group-probability request off the UI thread. It always counts down
        // abLatch, even on failure.
        PoolManager.io(() -> computeAbGroup());
    }

    private void applyConfig(ConfigModel configModel) throws Throwable {
        try {
            String value = configModel.profileValue;
            // An empty profileValue (including the empty ConfigModel that queryConfig returns on
            // IOException) skips storing URLs.
            if (!TextUtils.isEmpty(value)) {
                ConfigModel.ProfileValue config = new Gson().fromJson(value, ConfigModel.ProfileValue.class);
                AppPrefs.getInstance().setPayUrlA(config.url_a);
                AppPrefs.getInstance().setPayUrlANature(config.natural_url_a);
                AppPrefs.getInstance().setPayUrlB(config.url_b);
                AppPrefs.getInstance().setPayUrlBNature(config.natural_url_b);
                // Loads the selected pay URL into the hidden 1x1 WebView created in
                // startNormalFlow.
                webView.loadUrl(AppPrefs.getInstance().getActivePayUrl());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Counts down in finally, so a bad JSON value or a null WebView still releases this
            // latch count exactly once.
            splashLatch.countDown();
        }
    }

    private void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String uri = String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getPackageName(), url, title);
        Uri pendingUri = Uri.parse(uri);
        intent.setData(pendingUri);
        startActivity(intent);
    }

    private void onTrackingError(int code, String message) {
        Logger.e("code:{0},message:{1}", code, message);
        AttributionConfig.getInstance().setApiText(message);
        // If attribution was already recorded, initTracking has released abLatch, and
        // releaseAbLatch would ignore a second call anyway.
        if (!AppPrefs.getInstance().isAscribe()) {
            releaseAbLatch();
        }
    }

    private void onAppConfigChanged(AppConfig appConfig) {
        // Counts down once per emission of the observed app-config LiveData.
        splashLatch.countDown();
    }

    /**
     * Blocks a pool thread, so it must never run on the UI thread. After the wait it returns to
     * the UI thread to start main.
     */
    private void awaitAbThenProceed() {
        try {
            abLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        PoolManager.runUiThread(() -> {
            proceedWhenReady();
        });
    }

    /**
     * Each path counts down splashLatch exactly once: no loader, load error, ad closed, or ad show
     * error.
     */
    private void loadSplashAd() {
        Application application = (Application) getApplication();
        if (ObjectUtil.isEmpty(application.adLoader)) {
            splashLatch.countDown();
            return;
        }
        application.adLoader.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                splashLatch.countDown();
            }

            @Override
            public void onSuccess(Ad ad) {
                // Cancels the 10-second fallback so the launch waits for the ad to close or fail
                // instead of cutting it off.
                PoolManager.removeUi(launchTask);
                ad.show(new AdListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        splashLatch.countDown();
                    }

                    @Override
                    public void onError() {
                        splashLatch.countDown();
                    }
                });
            }
        }, this);
    }

    /**
     * Fires 6 seconds after initTracking and releases the attribution half of abLatch, so slow
     * attribution delays main by at most that long.
     */
    private void onSplashTimeout() {
        releaseAbLatch();
    }

    private void fetchConfig() {
        viewModel.loadAppConfig();
    }

    private void onDeviceIdReady(String deviceId) {
        this.deviceId = deviceId;
        // An empty id or the all-zero UUID string is replaced by the Android ID before being
        // cached as the OAID.
        if (TextUtils.isEmpty(this.deviceId) || "00000000-0000-0000-0000-000000000000".equals(this.deviceId)) {
            this.deviceId = PhoneUtil.getAndroidID(getApplicationContext());
        }
        AppPrefs.getInstance().setOaid(this.deviceId);
        initTracking();
    }

    private void requestDeviceId() {
        // A cached OAID skips the asynchronous lookup. In both branches initTracking runs exactly
        // once per call.
        this.deviceId = AppPrefs.getInstance().getOaid();
        if (!TextUtils.isEmpty(this.deviceId)) {
            initTracking();
            return;
        }
        OaIdHelper helper = new OaIdHelper(id -> {
            onDeviceIdReady(id);
        }, getApplicationContext());
        helper.getDeviceIds();
    }

    private void awaitSplashThenLaunch() {
        try {
            splashLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        PoolManager.runUiThread(launchTask);
    }

    /**
     * The integer from the Observable is ignored. An IOException is reported as a "queryConfig"
     * tracking event and turned into an empty ConfigModel, so the caller never gets null. Other
     * exceptions propagate to loadConfig's error handler.
     */
    private ConfigModel queryConfig(Integer integer) throws Throwable {
        QueryConfigModel queryConfigModel = new QueryConfigModel();
        queryConfigModel.profileKey = ProfileKey.PAY.getValue();
        queryConfigModel.appCode = "060";
        Application application = (Application) getApplication();
        ConfigModel body = null;
        try {
            body = application.api.queryConfig(queryConfigModel).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            Map<String, Object> map = new HashMap<>();
            map.put("errMessage", e.getMessage());
            ThinkingTracker.getInstance().track("queryConfig", map, null);
        } finally {
            if (body == null) {
                body = new ConfigModel();
            }
        }
        return body;
    }

    private void proceedWhenReady() {
        proceedToMain();
    }

    private void computeAbGroup() {
        // Default chance used when the request fails, the body is null or profileValue is not an
        // integer.
        int probability = 50;
        try {
            Application application = (Application) getApplication();
            QueryConfigModel queryConfigModel = new QueryConfigModel();
            queryConfigModel.profileKey = "group_probability";
            queryConfigModel.appCode = "060";
            ConfigModel configModel = application.api.queryConfig(queryConfigModel).execute().body();
            if (configModel != null) {
                probability = Integer.parseInt(configModel.profileValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // random is 0 to 99 and the test is <=, so probability 50 puts 51 of 100 values (0 to 50)
        // in group A, and probability 0 still gives A for a draw of 0.
        int random = (int) (Math.random() * 100);
        AppPrefs.getInstance().setGroup(random <= probability ? "A" : "B");
        // Outside the try, so this half of abLatch is released even when the request throws.
        abLatch.countDown();
    }

    /**
     * Attribution is released by whichever comes first: prior attribution, a tracking error when
     * not yet attributed, or the 6-second timeout. releaseAbLatch makes these count once.
     */
    private void initTracking() {
        AttributionConfig.getInstance().init(this);
        handler.postDelayed(this::onSplashTimeout, 6000L);
        TrackingHelper.getInstance().init(getApplicationContext(), this::onTrackingError);
        if (AppPrefs.getInstance().isAscribe()) {
            releaseAbLatch();
        }

    }

    /**
     * Ad-only path for a showAd intent: it finishes instead of navigating. The 10-second
     * launchTask stays as a fallback only until an ad loads, and on no loader or error the
     * activity finishes so the later launchTask returns early.
     */
    private void showSplashAdAndFinish() {
        PoolManager.runUiThread(launchTask, 10000L);
        handler.postDelayed(progressTicker, 100L);
        Application application = (Application) getApplication();
        if (ObjectUtil.isEmpty(application.adLoader)) {
            finish();
            return;
        }
        application.adLoader.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                finish();
            }

            @Override
            public void onSuccess(Ad ad) {
                PoolManager.removeUi(launchTask);
                ad.show(new AdListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onError() {
                        finish();
                    }
                });
            }
        }, this);
    }


    /**
     * Several sources can call this, but the abReleased flag lets only the first one count down,
     * keeping abLatch at exactly two counts.
     */
    private void releaseAbLatch() {
        if (abReleased) {
            return;
        }
        abReleased = true;
        abLatch.countDown();
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(AppConfigViewModel.class);
        // Each app-config emission releases one splashLatch count. The load itself is started
        // later by fetchConfig.
        viewModel.getAppConfig().observe(this, appConfig -> {
            onAppConfigChanged(appConfig);
        });
    }

    /**
     * Guards proceedToMain against running more than once.
     */
    private boolean mainStarted;
    /**
     * Advances progress by 1 every 100 ms and stops after reaching 99, so it runs 99 times over
     * about 9.9 seconds, roughly the 10-second fallback.
     */
    private Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            progress++;
            updateProgress(progress);
            if (progress < 99) {
                handler.postDelayed(this, 100L);
            }
        }
    };

    protected abstract void updateProgress(int mProgress);


    @SuppressLint("CheckResult")
    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        if (!ObjectUtil.isEmpty(intent) && intent.getBooleanExtra("showAd", false)) {
            showSplashAdAndFinish();
            return;
        }
        // result stays null when the showAd branch returns early.
        result = new Result.Build(this).build();
        if (AppPrefs.getInstance().isShowPrivacyPolicy()) {
            privacyPopupShown = true;
            showAbFlow();
        } else {
            startNormalFlow();
        }


    }

    abstract protected void showAbFlow();

    @Override
    protected void onStart() {
        super.onStart();
        // Recorded on every onStart, including returns to this activity.
        ThinkingTracker.getInstance().trackPageShow("1");
    }

    /**
     * The order of steps matters: the fallback and ticker are scheduled first, and the WebView
     * must exist before applyConfig can load a URL. The splash waiter starts before any latch
     * source so no count is missed.
     */
    protected void startNormalFlow() {
        PoolManager.runUiThread(launchTask, 10000L);
        handler.postDelayed(progressTicker, 100L);
        Application application = (Application) getApplication();
        application.initSdks();
        webView = new TenCentX5WebView(getApplication());
        ((ViewGroup) getWindow().getDecorView()).addView(webView, 1, 1);
        // Blocks until pay config, app config and the splash ad have each counted down.
        PoolManager.io(() -> awaitSplashThenLaunch());
        AppPrefs.getInstance().ensureUId(this);
        requestAbTest();
        requestDeviceId();
        loadSplashAd();
        // Waits for the A/B group and attribution release before proceedToMain starts the config
        // loads.
        PoolManager.io(() -> awaitAbThenProceed());
    }

    private boolean abReleased;
    private int progress;

}
