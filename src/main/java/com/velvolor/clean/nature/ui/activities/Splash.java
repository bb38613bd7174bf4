/*
 * Runs the app's launch screen. Unless the launching intent asks only for an ad, it shows an
 * agreement dialog on first run, then resolves a device id, attribution and an A/B group before
 * calling jumpToMain. jumpToMain starts a splash ad, a user registration and a pay-URL config
 * request, and their completions count down initLatch. waitAndJump waits on that latch on an IO
 * thread and then opens the main screen through a deep link, with jumpRunnable also queued as a
 * 10-second fallback. The attribution step waits on configLatch, which is released when the group
 * probability request ends, while a ticker advances the bound progress value.
 */
package com.velvolor.clean.nature.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.utils.OaIdHelper;
import com.zaldelix.trackingio.AttributionConfig;
import com.zaldelix.trackingio.TrackingHelper;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.PhoneUtil;
import com.velvolor.clean.nature.ui.dialogs.AgreementDialog;
import com.tortazo.databinding.widget.TenCentX5WebView;
import com.wangyou.clear.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import retrofit2.Response;

import app.settings.AdSwitch;
import app.settings.AppPrefs;

import analytics.tracking.ThinkingTracker;

/**
 * 启动页
 */
public class Splash extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    /**
     * Bound to the layout; it is hidden while the agreement dialog is up and shown again when the
     * ad flow starts.
     */
    public ObservableInt adVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt progress = new ObservableInt(0);
    /**
     * The initial text reads 0% because progress starts at 0; progressTicker rewrites it on every
     * tick.
     */
    public ObservableField<String> progressText = new ObservableField<>("正在加载中" + progress.get() + "%");
    private static final String TAG = "Splash";
    private Result loadingResult;
    /**
     * Main-looper handler that runs the progress ticker and the 6-second attribution timeout.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Can be queued both as the 10-second fallback and by waitAndJump, so it removes its other
     * pending copy. The isFinishing check skips a run that arrives after finish.
     */
    private Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()){
                return;
            }
            String profile = "real";
            if ("organic".equals(AttributionConfig.getInstance().getAttributionType())){
                profile = "nature";
            }
            String url = String.format("activity://%s/%s/main", getPackageName(), profile);
            PoolManager.removeUi(jumpRunnable);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            finish();
        }
    };
    //隐私弹窗已展示
    private boolean privacyShown = false;
    //设备标识(OAID)
    String deviceId;

    /**
     * 等待广告、注册、支付配置三项完成
     */
    private CountDownLatch initLatch = new CountDownLatch(3);
    /**
     * 等待分组概率接口加载完成
     */
    private CountDownLatch configLatch = new CountDownLatch(1);
    /**
     * Adds one to progress every 100 ms and stops rescheduling once the value reaches 99. Starting
     * from 0, that is 99 ticks, about 9.9 seconds, and 100% is never shown.
     */
    private Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            progress.set(progress.get() + 1);
            progressText.set("正在加载中" + progress.get() + "%");
            if (progress.get() < 99) {
                mainHandler.postDelayed(this, 100);
            }
        }
    };


    @Override
    protected void bindModel() {
        super.bindModel();
        // Binds this activity as binding variable 1, so the layout can read the observable fields
        // and send clicks to onClick.
        bindModel(1, this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * 其他初始化
     */
    @SuppressLint("CheckResult")
    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        boolean showAd = false;
        // A missing intent is treated as a normal launch rather than an ad-only one.
        if (!ObjectUtil.isEmpty(intent)) {
            showAd = intent.getBooleanExtra("showAd", false);
        }
        // An ad-only launch shows the splash ad and closes without running the init sequence or
        // opening the main screen.
        if (showAd) {
            showSplashAdAndFinish();
        } else {
            loadingResult = new Result.Build(this)
                    .build();
            // While the policy flag is set, init waits for the agreement dialog. privacyShown
            // later adds a page-show event for the dialog.
            if (AppPrefs.getInstance().isShowPrivacyPolicy()) {
                privacyShown = true;
                adVisibility.set(View.GONE);
                AgreementDialog dialog = new AgreementDialog(this);
                dialog.show();
            } else {
                startAdFlow();
            }
        }
    }

    public void startAdFlow() {
        adVisibility.set(View.VISIBLE);
        // Clearing the flag here means the dialog is not shown on the next launch.
        AppPrefs.getInstance().disablePrivacyPolicy();
        startInit();

    }

    /**
     * 点击事件 使用Binding
     *
     * @param viewId 控件的viewId
     */
    @Override
    public void onClick(int viewId) {
        // View id 0 accepts the agreement and id 1 exits. startAdFlow clears the policy flag as
        // well.
        if (viewId == 0) {
            AppPrefs.getInstance().disablePrivacyPolicy();
            startAdFlow();
        } else if (viewId == 1) {
            //退出程序
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ThinkingTracker.getInstance().trackPageShow("1");
    }

    @Override
    public int layout() {
        return R.layout.activity_splash_qf;
    }

    /**
     * Guards jumpToMain, which scheduleConfigWait can reach several times: through the attribution
     * callback, the already-attributed path and the 6-second timeout.
     */
    private boolean jumped = false;

    @SuppressLint("CheckResult")
    private void jumpToMain(String deviceId) {
        // Only the first call proceeds. Later calls return without loading a second ad or sending
        // the requests again.
        if (jumped) return;
        jumped = true;
        Logger.e(TAG, "{0}", "init1");
        AppPrefs.getInstance().setAscribe();
        // Organic mode comes from a case-insensitive match on the attribution type, and in organic
        // mode the guide is disabled.
        AdSwitch.setOrganic("organic".equalsIgnoreCase(AttributionConfig.getInstance().getAttributionType()));
        if (AdSwitch.isOrganicMode()) {
            AppPrefs.getInstance().disableGuide();
        }

        ThinkingTracker.getInstance().init(getApplicationContext(),
                true,
                "organic".equalsIgnoreCase(AttributionConfig.getInstance().getAttributionType()),
                10060);

        //隐私弹窗已在启动页展示
        if (privacyShown) {
            ThinkingTracker.getInstance().trackPageShow("隐私弹窗");
        }
        ThinkingTracker.getInstance().trackPageShow("启动页");

        // The initLatch counts are released from here: by the ad, by the registration request and
        // by the pay-config request.
        loadSplashAd();
        // Falls back to the stored uid when no device ID was stored before the jump.
        if (ObjectUtil.isEmpty(this.deviceId)) {
            this.deviceId = AppPrefs.getInstance().getUId();
        }
        AdSwitch.setDeviceId(this.deviceId);
        //调用注册
        Observable.just(1).map(integer -> fetchAppConfig(integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        appConfig -> {
                            onAppConfigLoaded(appConfig);
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // Releases the registration count when the request or its handler
                            // fails, so waitAndJump still goes ahead.
                            initLatch.countDown();
                        }
                );
        //查询支付URL配置 queryConfig
        Observable.just(1).map(integer -> fetchPayConfig(integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        config -> {
                            applyUrlConfig(config);
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            initLatch.countDown();
                        }
                );
    }


    /**
     * Runs on an IO thread and picks group A or B from a remote percentage, with a default of 50.
     * random ranges from 0 to 99 and the test is <=, so probabilityA 50 gives A for 51 of 100
     * values, and 0 still gives A when random is 0.
     */
    private void initGroupProbability() {
        int probabilityA = 50;
        try {
            Application app = (Application) getApplication();
            QueryConfigModel req = new QueryConfigModel();
            req.profileKey = "group_probability";
            req.appCode = "060";
            Response<ConfigModel> resp = app.api.queryConfig(req).execute();
            ConfigModel config = resp.body();
            if (config != null) {
                probabilityA = Integer.parseInt(config.profileValue);
            }
        } catch (Exception e) {
            // Any failure, including a non-numeric value, keeps the default of 50.
            e.printStackTrace();
        }
        int random = (int) (Math.random() * 100);
        String group = (random <= probabilityA) ? "A" : "B";
        AppPrefs.getInstance().setGroup(group);
        // Released on every path, so waitConfigThenJump is not blocked by a failed request.
        configLatch.countDown();
    }

    /**
     * Blocks an IO thread until all three initLatch counts arrive. An interrupt also leads to the
     * jump.
     */
    private void waitAndJump() {
        try {
            initLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        PoolManager.runUiThread(jumpRunnable);
    }

    /**
     * Waits for the group to be stored, so the registration in jumpToMain sends it. The finally
     * block posts jumpToMainNow even after an interrupt.
     */
    private void waitConfigThenJump() {
        try {
            configLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            PoolManager.runUiThread(() -> jumpToMainNow());
        }

    }

    /**
     * Falls back to the Android ID when the delivered id is empty or equals the constant checked
     * here. It then stores the id as the OAID, so later launches skip the lookup, and starts
     * attribution.
     */
    private void onDeviceIdLoaded(String deviceId) {
        this.deviceId = deviceId;
        if (TextUtils.isEmpty(this.deviceId) || "00000000-0000-0000-0000-000000000000".equals(this.deviceId)) {
            this.deviceId = PhoneUtil.getAndroidID(getApplicationContext());
        }
        AppPrefs.getInstance().setOaid(this.deviceId);
        loadAscribe();
    }

    /**
     * Runs inside the map step on an IO thread. A network IOException is logged and sent as a
     * queryConfig tracking event. A null body or a caught failure yields an empty ConfigModel, so
     * applyUrlConfig receives an object rather than null.
     */
    private ConfigModel fetchPayConfig(Integer integer) throws Throwable {
        QueryConfigModel req = new QueryConfigModel();
        req.profileKey = ProfileKey.PAY.getValue();
        req.appCode = "060";
        ConfigModel config = null;
        try {
            Application app = (Application) getApplication();
            Response<ConfigModel> resp = app.api.queryConfig(req).execute();
            config = resp.body();
        } catch (IOException e) {
            e.printStackTrace();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("errMessage", e.getMessage());
            ThinkingTracker.getInstance().track("queryConfig", hashMap, null);
        }
        if (config == null) config = new ConfigModel();
        return config;
    }

    /**
     * The member flag is true only for the string 1, and members skip the guide. The count is
     * released last.
     */
    private void onAppConfigLoaded(AppConfig appConfig) throws Throwable {
        AdSwitch.setMember("1".equals(appConfig.isMember));
        AppPrefs.getInstance().setUserId(appConfig.userId);
        TaskHelper.init2(getApplicationContext());
        TaskHelper.runOnIoThread(() -> { TaskHelper.getBaseData(); TaskHelper.getSign(); });
        if (AdSwitch.isMember()) {
            AppPrefs.getInstance().disableGuide();
        }
        initLatch.countDown();
    }

    /**
     * On success, the 10-second fallback jump is removed so the timeout does not cut the ad short.
     * The count is released when the ad closes or fails to load. A show error reloads the ad while
     * the guide is not due, and releases the count otherwise.
     */
    private void loadSplashAd() {
        Logger.e(TAG, "{0}", "loadAd");
        Application app = (Application) getApplication();
        // Without an ad loader, the ad count is released at once.
        if (ObjectUtil.isEmpty(app.adLoader)) {
            initLatch.countDown();
            return;
        }
        app.adLoader.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                Logger.e(TAG, "ad:{0}", "onError");
                initLatch.countDown();
            }

            @Override
            public void onSuccess(Ad ad) {
                Logger.e(TAG, "ad:{0}", "onSuccess");
                PoolManager.removeUi(jumpRunnable);
                ad.show(new AdListener() {
                    @Override
                    public void onClose() {
                        initLatch.countDown();
                    }

                    @Override
                    public void onError() {
                        if (!AppPrefs.getInstance().isShowGuide()) {
                            loadSplashAd();
                        } else {
                            initLatch.countDown();
                        }
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }
        }, this);
    }

    /**
     * When attribution was not already recorded, the result starts the wait for the group before
     * the jump. The already-attributed case is handled in loadAscribe.
     */
    private void onAscribeResult(int code, String ascribeText) {
        Logger.e(TAG, "code:{0},message:{1}", code, ascribeText);
        AttributionConfig.getInstance().setApiText(ascribeText);
        if (!AppPrefs.getInstance().isAscribe()) {
            scheduleConfigWait();
        }
    }

    /**
     * 执行初始化
     */
    private void startInit() {
        // Posting jumpRunnable with a 10-second delay is the fallback if initLatch is not fully
        // released.
        Logger.e(TAG, "{0}", "init");
        PoolManager.runUiThread(jumpRunnable, 10000);
        mainHandler.postDelayed(progressTicker, 100);
        ((Application) getApplication()).initSdks();
        AppPrefs.getInstance().setPayUrl("https://pay.example/tool_h5");
        PoolManager.io(() -> waitAndJump());
        // The uid is set up here, before jumpToMain runs, because jumpToMain uses it when no
        // device id was stored.
        AppPrefs.getInstance().ensureUId(Splash.this);
        loadOaid();
        // The group probability is fetched in parallel, and configLatch makes the jump wait for
        // it.
        PoolManager.io(() -> initGroupProbability());
    }


    /**
     * May be called several times. Each call parks an IO thread on configLatch, and the jumped
     * flag keeps only the first resulting jump.
     */
    private void scheduleConfigWait() {
        PoolManager.io(() -> waitConfigThenJump());
    }

    private void finishActivity() {
        finish();
    }

    private void loadOaid() {
        // A stored OAID skips the lookup. Otherwise the helper's callback supplies the id through
        // onDeviceIdLoaded.
        this.deviceId = AppPrefs.getInstance().getOaid();
        Logger.e(TAG, "{0}", "loadOaid");
        if (!TextUtils.isEmpty(deviceId)) {
            loadAscribe();
            return;
        }
        new OaIdHelper(deviceId -> onDeviceIdLoaded(deviceId), getApplicationContext()).getDeviceIds();
    }

    /**
     * Parses profileValue as JSON into the A and B pay URLs and their nature variants. An empty
     * value or a parse error leaves the stored URLs unchanged.
     */
    private void applyUrlConfig(ConfigModel config) throws Throwable {
        try {
            String profileValue = config.profileValue;
            if (!TextUtils.isEmpty(profileValue)) {
                ConfigModel.ProfileValue value = new Gson().fromJson(profileValue, ConfigModel.ProfileValue.class);
                AppPrefs.getInstance().setPayUrlA(value.url_a);
                AppPrefs.getInstance().setPayUrlANature(value.natural_url_a);
                AppPrefs.getInstance().setPayUrlB(value.url_b);
                AppPrefs.getInstance().setPayUrlBNature(value.natural_url_b);
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        } finally {
            // The finally block releases the pay-config count and loads the active pay URL into
            // the web view with id vv, whether or not parsing worked.
            initLatch.countDown();
            ((TenCentX5WebView) findViewById(R.id.vv)).loadUrl(AppPrefs.getInstance().getActivePayUrl());
        }
    }

    /**
     * Passes the field, which by now holds the stored or looked-up device id.
     */
    private void jumpToMainNow() {
        jumpToMain(deviceId);
    }

    /**
     * 注册App
     */
    private AppConfig fetchAppConfig(Integer integer) throws Throwable {
        //请求参数
        AppInit req = new AppInit();
        req.androidId = PhoneUtil.getAndroidID(this);
        req.appCode = "060";
        req.appVersions = PackageUtil.versionName(this);
        //设备信息
        req.deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
        // deviceId and oaId are both filled from the same field.
        req.deviceId = deviceId;
        req.headImg = "";
        req.imei = PhoneUtil.getIMEI(this);
        req.isMember = "";
        req.name = "";
        req.oaId = this.deviceId;
        req.groupType = AppPrefs.getInstance().getGroup();
        req.putChannel = AttributionConfig.getInstance().getChannel();
        req.systemVersions = PhoneUtil.getSysVersion();
        req.tencentPushToken = "";
        // The user type is 1 for organic attribution and 2 for anything else.
        String type = "organic".equalsIgnoreCase(AttributionConfig.getInstance().getAttributionType()) ? "1" : "2";
        req.userType = type;
        AppConfig config = null;
        try {
            Application app = (Application) getApplication();
            Response<AppConfig> resp = app.api.createUser(req).execute();
            config = resp.body();
        } catch (IOException e) {
            e.printStackTrace();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("errMessage", e.getMessage());
            ThinkingTracker.getInstance().track("getAppConfig", hashMap, null);
        }
        // A failed request or an empty body yields an empty AppConfig, so onAppConfigLoaded
        // receives an object rather than null.
        if (config == null) config = new AppConfig();
        return config;
    }

    /**
     * Fires 6 seconds after loadAscribe, so the jump goes ahead when attribution never answers.
     */
    private void onAscribeTimeout() {
        scheduleConfigWait();
    }

    private void loadAscribe() {
        Logger.e(TAG, "{0}", "loadAscribe");
        AttributionConfig.getInstance().init(this);
        mainHandler.postDelayed(() -> onAscribeTimeout(), 6000);
        TrackingHelper.getInstance().init(getApplicationContext(), (code, message) -> onAscribeResult(code, message));
        // When attribution is already recorded, the wait starts without waiting for the callback.
        if (AppPrefs.getInstance().isAscribe()) {
            scheduleConfigWait();
        }

    }

    //仅展示开屏广告后关闭
    private void showSplashAdAndFinish() {
        // Closes after 10 seconds if the ad never finishes. Otherwise every ad outcome finishes
        // the screen straight away.
        PoolManager.runUiThread(() -> finishActivity(), 10000);
        mainHandler.postDelayed(progressTicker, 100);
        Application app = (Application) getApplication();
        // With no ad loader there is nothing to show, so the screen closes immediately.
        if (ObjectUtil.isEmpty(app.adLoader)) {
            finish();
            return;
        }
        app.adLoader.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                finish();
            }

            @Override
            public void onSuccess(Ad ad) {
                ad.show(new AdListener() {
                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onError() {
                        finish();
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }, this);
    }
}
