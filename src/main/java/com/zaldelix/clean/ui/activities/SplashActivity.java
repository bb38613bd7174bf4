/*
 * Runs the launch screen: started with the showAd extra it only shows a splash ad, otherwise it
 * may show a privacy consent text and then runs a startup sequence that ends in MainActivity.
 * Background steps are coordinated by two latches: configLatch waits for the A/B group assignment,
 * and startupLatch waits for the user-creation call, the pay-config call and the splash ad. The
 * device ID lookup starts attribution tracking, and the tracking result or a 6-second timeout
 * starts initAppData once the group is stored. MainActivity opens when startupLatch reaches zero,
 * or through a 10-second fallback, while a progress counter ticks on the main thread.
 */
package com.zaldelix.clean.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.api.ApiService;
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
import com.tortazo.databinding.widget.TenCentX5WebView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import app.settings.AppPrefs;
import app.settings.AdSwitch;

import analytics.tracking.ThinkingTracker;

/**
 * 闪屏页面
 */
public class SplashActivity extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack
{
    /**
     * Set to false only while the consent text waits for a choice, and back to true once a loading
     * flow starts.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);
    public ObservableField<SpannableString> agreementText = new ObservableField<>();
    private Result pageResult;
    public ObservableInt progress = new ObservableInt();
    public ObservableField<String> progressText = new ObservableField<>("0%");
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shared navigation step, posted both by the 10-second fallback and by waitAndGoMain, so it
     * can be scheduled more than once.
     */
    private Runnable toMainRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Skips navigation when the activity is already closing, for example after an ad
            // callback called finish() or an earlier run of this runnable.
            if (isFinishing()) return;
            // Drops this same runnable from PoolManager before navigating, since another posting
            // of it may still be pending.
            PoolManager.removeUi(this);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    };

    /**
     * Set when the consent text is shown this launch, so initAppData also reports the privacy page
     * view.
     */
    private boolean privacyShown = false;
    // counted down by the app config, the pay config and the splash ad
    private CountDownLatch startupLatch = new CountDownLatch(3);
    /**
     * Released only by assignGroup; waitConfigAndEnter blocks on it so the group is stored before
     * fetchAppConfig reads it.
     */
    private CountDownLatch configLatch = new CountDownLatch(1);
    /**
     * Filled by requestOaId or onOaIdReady; initAppData falls back to the stored UId if it is
     * still empty.
     */
    String deviceId;
    /**
     * Guards initAppData, which goToMainAsync can trigger up to three times: from the 6-second
     * timeout, from an already ascribed startTracking, and from the tracking result.
     */
    private boolean requestStarted = false;

    /**
     * Adds one percent every 100 ms and stops at 99, so going from 0 to 99 takes about 9.9
     * seconds, roughly the 10-second fallback.
     */
    private Runnable progressRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            progress.set(progress.get() + 1);
            progressText.set(progress.get() + "%");
            if (progress.get() < 99)
            {
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Runs on an IO thread and blocks until all three startupLatch countdowns arrive, then hands
     * navigation to the UI thread.
     */
    private void waitAndGoMain()
    {
        try
        {
            startupLatch.await();
        } catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        PoolManager.runUiThread(toMainRunnable);
    }

    /**
     * Ad-only path: the activity closes itself when the ad fails or closes, and toMainRunnable is
     * still queued after 10 seconds, though it skips navigation if the activity is already
     * finishing.
     */
    private void showAdSplash()
    {
        loading.set(true);
        PoolManager.runUiThread(toMainRunnable, 10000);
        handler.postDelayed(progressRunnable, 100);
        Application application = (Application) getApplication();
        // Without an ad loader nothing can be shown, so the activity closes at once instead of
        // waiting for the fallback.
        if (ObjectUtil.isEmpty(application.adLoader))
        {
            finish();
            return;
        }

        application.adLoader.loadSplash(new AdLoadListener()
        {
            @Override
            public void onError()
            {
                finish();
            }

            @Override
            public void onSuccess(Ad ad)
            {
                ad.show(new AdListener()
                {
                    @Override
                    public void onSuccess()
                    {
                    }

                    @Override
                    public void onError()
                    {
                        finish();
                    }

                    @Override
                    public void onClose()
                    {
                        finish();
                    }

                    @Override
                    public void onClick()
                    {
                    }
                });
            }
        }, this);
    }

    @SuppressLint("CheckResult")
    private void initAppData(String deviceId)
    {
        // Only execute once
        if (requestStarted) return;
        requestStarted = true;

        // Marks attribution as done, so later startTracking calls go straight to goToMainAsync
        // without waiting for the tracking callback.
        AppPrefs.getInstance().setAscribe();
        // Organic users are those whose attribution type equals "organic", ignoring case; the same
        // test picks userType in fetchAppConfig.
        AdSwitch.setOrganic("organic".equalsIgnoreCase(AttributionConfig.getInstance().getAttributionType()));
        if (AdSwitch.shouldSkipGuide())
        {
            AppPrefs.getInstance().disableGuide();
        }

        ThinkingTracker.getInstance().init(getApplicationContext(), true, "organic".equalsIgnoreCase(AttributionConfig.getInstance().getAttributionType()), 10060);
        if (this.privacyShown)
        {
            ThinkingTracker.getInstance().trackPageShow("隐私弹窗");
        }
        ThinkingTracker.getInstance().trackPageShow("启动页");

        // Covers the case where neither an OAID nor its Android ID fallback was stored before this
        // runs.
        if (ObjectUtil.isEmpty(this.deviceId))
        {
            this.deviceId = AppPrefs.getInstance().getUId();
        }
        AdSwitch.setDeviceId(this.deviceId);

        // Creates the user on an IO thread and handles the reply on the main thread; the error
        // handler also counts down so waitAndGoMain cannot wait forever.
        Observable.just(1)
                .map(this::fetchAppConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAppConfig, e -> {
                    e.printStackTrace();
                    startupLatch.countDown();
                });

        // Fetches the pay config the same way; failures still count down startupLatch.
        Observable.just(1)
                .map(this::fetchConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyConfig, e -> {
                    e.printStackTrace();
                    startupLatch.countDown();
                });
    }

    /**
     * Counts down startupLatch once for a missing loader, a load error, a show error or the ad
     * closing.
     */
    private void loadSplashAd()
    {
        Application application = (Application) getApplication();
        if (ObjectUtil.isEmpty(application.adLoader))
        {
            startupLatch.countDown();
            return;
        }
        application.adLoader.loadSplash(new AdLoadListener()
        {
            @Override
            public void onError()
            {
                startupLatch.countDown();
            }

            @Override
            public void onSuccess(Ad ad)
            {
                // A loaded ad cancels the 10-second fallback, so navigation waits for the ad to
                // close or fail.
                PoolManager.removeUi(toMainRunnable);
                ad.show(new AdListener()
                {
                    @Override
                    public void onSuccess()
                    {
                    }

                    @Override
                    public void onError()
                    {
                        startupLatch.countDown();
                    }

                    @Override
                    public void onClose()
                    {
                        startupLatch.countDown();
                    }

                    @Override
                    public void onClick()
                    {
                    }
                });
            }
        }, this);
    }

    /**
     * Runs on an IO thread; the finally block posts startInit to the UI thread even if the wait is
     * interrupted.
     */
    private void waitConfigAndEnter()
    {
        try
        {
            configLatch.await();
        } catch (InterruptedException e)
        {
            e.printStackTrace();
        } finally
        {
            PoolManager.runUiThread(()->{
                startInit();
            });

        }
    }

    private void openWebPage(String url, String title)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds a deep link to this app's own web route, inserting url and title into the query
        // as given.
        intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getPackageName(), url, title)));
        startActivity(intent);
    }

    /**
     * OAID callback: an empty or all-zero OAID is replaced by the Android ID, stored, and tracking
     * then starts.
     */
    private void onOaIdReady(String oaId)
    {
        deviceId = oaId;
        if (TextUtils.isEmpty(oaId) || "00000000-0000-0000-0000-000000000000".equals(deviceId))
        {
            deviceId = PhoneUtil.getAndroidID(getApplicationContext());
        }
        AppPrefs.getInstance().setOaid(deviceId);
        startTracking();
    }

    @Override
    public int layout()
    {
        return R.layout.activity_splash;
    }

    @Override
    public void onClick(int id)
    {
        // 0 comes from the agree control and stores that the policy was accepted before starting
        // the flow; 1 comes from decline and closes the app.
        if (id == 0)
        {
            loading.set(true);
            AppPrefs.getInstance().disablePrivacyPolicy();
            enterPage();
        } else if (id == 1)
        {
            finish();
        }
    }

    /**
     * Reads the JSON in profileValue into four pay URLs; the finally block counts down
     * startupLatch even for malformed JSON or a null model.
     */
    private void applyConfig(ConfigModel configModel) throws Throwable
    {
        try
        {
            String profileValue = configModel.profileValue;
            if (!TextUtils.isEmpty(profileValue))
            {
                ConfigModel.ProfileValue value = new Gson().fromJson(profileValue,
                        ConfigModel.ProfileValue.class);
                AppPrefs.getInstance().setPayUrlA(value.url_a);
                AppPrefs.getInstance().setPayUrlANature(value.natural_url_a);
                AppPrefs.getInstance().setPayUrlB(value.url_b);
                AppPrefs.getInstance().setPayUrlBNature(value.natural_url_b);
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        } finally
        {
            startupLatch.countDown();
        }
    }

    /**
     * Synchronous call meant for an IO thread; an IOException is logged and tracked as a
     * queryConfig event.
     */
    private ConfigModel fetchConfig(Integer integer) throws Throwable
    {
        QueryConfigModel configModel = new QueryConfigModel();
        configModel.profileKey = ProfileKey.PAY.getValue();
        configModel.appCode = "060";
        ConfigModel model = null;
        try
        {
            model = ((Application) getApplication()).api.queryConfig(configModel)
                    .execute().body();
        } catch (IOException e)
        {
            e.printStackTrace();
            HashMap<String, Object> eventProps = new HashMap<>();
            eventProps.put("errMessage", e.getMessage());
            ThinkingTracker.getInstance().track("queryConfig", eventProps, null);
        }
        // A null body or failed call yields an empty model, so applyConfig still runs and counts
        // down.
        return model == null ? new ConfigModel() : model;
    }

    /**
     * Reached once per launch, from the cached OAID or from the OAID callback.
     */
    private void startTracking()
    {
        AttributionConfig.getInstance().init(this);
        // The 6-second timeout starts initAppData even if the tracking callback never arrives.
        handler.postDelayed(this::onSplashTimeout, 6000);
        TrackingHelper.getInstance().init(getApplicationContext(), this::onTrackingResult);
        if (AppPrefs.getInstance().isAscribe())
        {
            goToMainAsync();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        ThinkingTracker.getInstance().trackPageShow("1");
    }

    private void onTrackingResult(int code, String message)
    {
        Logger.e("code:{0},message:{1}", code, message);
        AttributionConfig.getInstance().setApiText(message);
        // Complements the check in startTracking: when attribution was not yet done, the tracking
        // result is what starts initAppData.
        if (!AppPrefs.getInstance().isAscribe())
        {
            goToMainAsync();
        }
    }

    @Override
    protected void bindModel()
    {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    /**
     * Order matters: the fallback and the waiting thread are set up before the ad and ID steps
     * that count down or cancel them.
     */
    private void loadMainFlow()
    {
        // start main loading flow with timeout and progress
        PoolManager.runUiThread(toMainRunnable, 10000);
        // Starts the progress counter; loadSplashAd may remove the 10-second fallback but not this
        // counter.
        handler.postDelayed(progressRunnable, 100);

        Application app = (Application) getApplication();
        app.initSdks();

        TenCentX5WebView webView = findViewById(R.id.web_view);
        webView.loadUrl("https://h5.app.example/tool_h5");
        AppPrefs.getInstance().setPayUrl("https://h5.app.example/tool_h5");

        // Blocks an IO thread on startupLatch until initAppData's two calls and the splash ad have
        // all reported.
        PoolManager.io(this::waitAndGoMain);

        // Called before requestOaId so a stored UId exists for initAppData's fallback.
        AppPrefs.getInstance().ensureUId(this);
        loadSplashAd();
        requestOaId();
        // Runs on an IO thread and releases configLatch, which waitConfigAndEnter waits for.
        PoolManager.io(this::assignGroup);
    }

    private void goToMainAsync()
    {
        PoolManager.io(this::waitConfigAndEnter);
    }

    /**
     * Reads the group_probability profile value as a percentage and defaults to 50 when the call
     * fails, the body is null or the value is not an integer.
     */
    private void assignGroup()
    {
        int probability = 50;
        try
        {
            ApiService api = ((Application) getApplication()).api;
            QueryConfigModel configModel = new QueryConfigModel();
            configModel.profileKey = "group_probability";
            configModel.appCode = "060";
            ConfigModel model = api.queryConfig(configModel)
                    .execute().body();
            if (model != null)
            {
                probability = Integer.parseInt(model.profileValue);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // random is 0 to 99; with probability 50, the values 0 to 50 give group A, 51 in 100, and
        // 100 puts everyone in A.
        int random = (int) (Math.random() * 100);
        AppPrefs.getInstance().setGroup(random <= probability ? "A" : "B");
        // Reached on every path, because all exceptions above are caught.
        configLatch.countDown();
    }

    /**
     * Synchronous user-creation call meant for an IO thread; deviceId is sent both as deviceId and
     * as oaId.
     */
    private AppConfig fetchAppConfig(Integer integer) throws Throwable
    {
        AppInit appInit = new AppInit();
        appInit.androidId = PhoneUtil.getAndroidID(this);
        appInit.appCode = "060";
        appInit.appVersions = PackageUtil.versionName(this);
        appInit.deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
        appInit.deviceId = deviceId;
        appInit.headImg = "";
        appInit.imei = PhoneUtil.getIMEI(this);
        appInit.isMember = "";
        appInit.name = "";
        appInit.oaId = deviceId;
        appInit.groupType = AppPrefs.getInstance().getGroup();
        appInit.putChannel = AttributionConfig.getInstance().getChannel();
        appInit.systemVersions = PhoneUtil.getSysVersion();
        appInit.tencentPushToken = "";
        // userType 1 marks organic users and 2 every other attribution type.
        if ("organic".equalsIgnoreCase(AttributionConfig.getInstance().getAttributionType()))
        {
            appInit.userType = "1";
        } else
        {
            appInit.userType = "2";
        }

        AppConfig appConfig = null;
        try
        {
            appConfig = ((Application) getApplication()).api.createUser(appInit).execute().body();
        } catch (IOException e)
        {
            e.printStackTrace();
            HashMap<String, Object> eventProps = new HashMap<>();
            eventProps.put("errMessage", e.getMessage());
            ThinkingTracker.getInstance().track("getAppConfig", eventProps, null);
        }

        // An empty AppConfig stands in for a failed call, so onAppConfig still counts down
        // startupLatch.
        return appConfig == null ? new AppConfig() : appConfig;
    }

    private void startInit()
    {
        initAppData(deviceId);
    }

    /**
     * Stores membership and the user ID, then starts the task helper's background fetches before
     * counting down startupLatch.
     */
    private void onAppConfig(AppConfig appConfig) throws Throwable
    {
        AdSwitch.setMember("1".equals(appConfig.isMember));
        AppPrefs.getInstance().setUserId(appConfig.userId);
        TaskHelper.init2(getApplicationContext());
        TaskHelper.runOnIoThread(() -> { TaskHelper.getBaseData(); TaskHelper.getSign(); });
        // Members may skip the guide here as well as in the organic check in initAppData.
        if (AdSwitch.shouldSkipGuideForMember())
        {
            AppPrefs.getInstance().disableGuide();
        }
        startupLatch.countDown();
    }

    private void onSplashTimeout()
    {
        goToMainAsync();
    }

    /**
     * A cached OAID skips the ID lookup; otherwise OaIdHelper reports back through onOaIdReady.
     */
    private void requestOaId()
    {
        String oaid = AppPrefs.getInstance().getOaid();
        deviceId = oaid;
        if (!TextUtils.isEmpty(oaid))
        {
            startTracking();
            return;
        }
        new OaIdHelper(this::onOaIdReady, getApplicationContext()).getDeviceIds();
    }

    /**
     * Picks one of three entry paths: ad-only, straight into the loading flow, or consent text
     * first.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void initOthers()
    {
        super.initOthers();

        Intent intent = getIntent();
        // The showAd extra bypasses consent and the whole startup sequence.
        if (!ObjectUtil.isEmpty(intent) && intent.getBooleanExtra("showAd", false))
        {
            showAdSplash();
            return;
        }

        pageResult = new Result.Build(this).build();
        // When the policy was already accepted, the loading flow starts without showing the
        // consent text.
        if (!AppPrefs.getInstance().isShowPrivacyPolicy())
        {
            loading.set(true);
            enterPage();
            return;
        }
        privacyShown = true;
        loading.set(false);
        SpannableString spannableString = new SpannableString("请您在使用前仔细阅读《用户服务协议》和《隐私政策》,开始使用代表您已阅读并同意。本软件稍后使用过程中将向您申请获取相关权限。\n如您同意，请点击“同意并继续”开始接受我们的服务。");
        ClickableSpan clickableSpan = new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view)
            {
                ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://h5.app.example/用户协议.html", "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.agreement_link));
                ds.setUnderlineText(false);
            }
        };
        // Characters 10 to 17 are the bracketed user agreement title and 19 to 24 the bracketed
        // privacy policy title; these offsets must change if the text changes.
        spannableString.setSpan(clickableSpan, 10, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view)
            {
                ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://h5.app.example/隐私政策.html", "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.agreement_link));
                ds.setUnderlineText(false);
            }
        }, 19, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        agreementText.set(spannableString);
    }

    /**
     * Entry point for the loading flow, used both after consent and when no consent text is
     * needed.
     */
    public void enterPage()
    {
        // start main loading flow with timeout and progress
        loadMainFlow();
    }
}
