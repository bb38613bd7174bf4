/*
 * Starts the mediated ad SDK once, in the constructor, and turns each load request into an SDK
 * request: banner, reward video, full-screen video, feed and splash. The first ad that arrives is
 * wrapped in this package's matching show class and passed to the listener's onSuccess. The init
 * callback sets two pieces of shared state, a one-shot latch and an error flag, and every load
 * method checks both before it asks the SDK for anything. A load made while init is still running
 * waits on a background thread and then runs itself again on the UI thread. Every request mutes
 * the ad, sets volume 0.7 and turns on bid notification in its mediation slot.
 */
package com.zaldelix.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Media;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.zaldelix.ad.AbsAdLoad;
import com.zaldelix.ad.AdLoadListener;
import com.tortazo.log.Logger;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Creating an instance starts the SDK's asynchronous init, so loads made right after construction
 * usually take the deferred path until init reports back.
 */
public class AdLoad extends AbsAdLoad {

    /**
     * The same value is returned by getSource here and in every wrapper class, so all ads from
     * this package report one source.
     */
    static final String TAG = "GROMPRE";

    /**
     * Starts at a count of 1 and is opened by either init callback. It is never reset, so once it
     * opens, every later await returns at once.
     */
    private CountDownLatch countDownLatch;
    /**
     * Set only by the init failure callback. Once it is true, every load reports onError at once
     * and never reaches the SDK.
     */
    private boolean error;

    public AdLoad(Context context, String appId, String appName) {
        super(context, appId, appName);
        // Assigned before TTAdSdk.init is called, so an init callback that runs during that call
        // already finds the latch in place.
        this.countDownLatch = new CountDownLatch(1);
        this.error = false;

        // the latch releases waiting loads once init succeeds or fails
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(true)
                        .appName(appName)
                        .supportMultiProcess(true)
                        .debug(true)
                        .useMediation(true)
                        .setMediationConfig(new MediationConfig.Builder()
                                .setMediationConfigUserInfoForSegment(new Media())
                                .build())
                        .build(),
                new TTAdSdk.InitCallback() {
                    // Logs the message and code, then opens the latch so parked loads resume. It
                    // also marks the error so those re-run loads end in onError.
                    @Override
                    public void fail(int code, String msg) {
                        Logger.e(TAG, "{0}:{1}:{2}", "fail", msg, code);
                        countDownLatch.countDown();
                        error = true;
                    }

                    @Override
                    public void success() {
                        Logger.e(TAG, "{0}", "success");
                        countDownLatch.countDown();
                    }
                });
    }

    /**
     * Reads the SDK's own init state rather than the latch. Each load uses it to decide whether to
     * park the request.
     */
    public boolean isInitSuccess() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * Requests an express banner sized by width and height through setImageAcceptedSize. The ad
     * object is built from the parent's context, and that context must be an Activity, because the
     * success path casts it.
     */
    @Override
    public void loadBanner(AdLoadListener listener, ViewGroup parent, String id, int width, int height, long overtime) {
        // The same guard opens every load method. A failed init ends the request here with
        // onError, and a null listener gets no call.
        if (error) {
            if (!ObjectUtil.isEmpty(listener))
                listener.onError();
            return;
        }
        if (!isInitSuccess()) {
            // Parks the request by waiting on an IO pool thread, so the calling thread is not
            // blocked. When the latch opens, the same method runs again on the UI thread with the
            // same arguments and re-checks both guards. If the wait is interrupted, the stack
            // trace is printed and the request is dropped without any callback.
            PoolManager.io(() -> {
                try {
                    countDownLatch.await();
                    PoolManager.runUiThread(() -> loadBanner(listener, parent, id, width, height, overtime));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
            return;
        }

        TTAdSdk.getAdManager().createAdNative(parent.getContext())
                .loadBannerExpressAd(new AdSlot.Builder()
                        .setCodeId(id)
                        .setImageAcceptedSize(width, height)
                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.7f)
                                .setBidNotify(true)
                                .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                                    @Override
                                    public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo iMediationNativeAdInfo) {
                                        return null;
                                    }
                                })
                                .build())
                        .build(), new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Logger.e(TAG, "{0}:{1}:{2}", "onError", msg, code);
                        if (null != listener)
                            listener.onError();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        Logger.e(TAG, "{0}", "onNativeExpressAdLoad");
                        // A null or empty result counts as a failure. Only the first ad is
                        // wrapped, and any further ads are ignored.
                        if (list == null || list.isEmpty()) {
                            if (null != listener)
                                listener.onError();
                            return;
                        }
                        // Banner receives the parent as its container, and Banner.show adds the
                        // ad's view to it.
                        if (null != listener)
                            listener.onSuccess(new Banner(list.get(0), (Activity) parent.getContext(), parent));
                    }
                });
    }

    /**
     * Loads one reward video. onSuccess comes only from the cached callback that carries the ad,
     * so the Reward handed to the listener wraps a video that has already been cached.
     */
    @Override
    public void loadIncentive(AdLoadListener listener, Activity activity, String id) {
        if (error) {
            if (!ObjectUtil.isEmpty(listener))
                listener.onError();
            return;
        }
        if (!isInitSuccess()) {
            PoolManager.io(() -> {
                try {
                    countDownLatch.await();
                    PoolManager.runUiThread(() -> loadIncentive(listener, activity, id));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
            return;
        }
        Logger.e(TAG, "{0}:{1}", "loadIncentive", id);
        //step2:创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setAdCount(1)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                .setExtraObject("baidu", "baidu reward custom data")//设置给baidu的场景值
                .setExtraObject("gdt", "gdt reward custom data")//设置给gdt的场景值
                .setExtraObject("ks", "ks reward custom data")//设置给ks的场景值
                .setMuted(true)
                .setBidNotify(true)
                .setVolume(0.7f)
                .build())
                .build();
        //step4:请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // Both the SDK's request failure and any other load error arrive here and map to one
            // listener.onError call, with no code passed on.
            @Override
            public void onError(int code, String msg) {
                Logger.e(TAG, "{0}:{1}:{2}:{3}", "loadRewardVideoAd", "onError", msg, code);
                if (null != listener)
                    listener.onError();
            }

            // The ad-loaded callback and the cached callback without an argument only log. The
            // listener waits for the cached overload that supplies the ad.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger.e(TAG, "{0}", "onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                Logger.e(TAG, "{0}", "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Logger.e(TAG, "{0}", "onRewardVideoCached");
                if (null != listener)
                    listener.onSuccess(new Reward(ad, activity));
            }
        });
    }

    /**
     * Loads one full-screen video and wraps it in Interstitial. Like the reward path, it reports
     * success only once the video is cached.
     */
    @Override
    public void loadInteraction(AdLoadListener listener, Activity activity, String id) {
        if (error) {
            if (!ObjectUtil.isEmpty(listener))
                listener.onError();
            return;
        }
        if (!isInitSuccess()) {
            PoolManager.io(() -> {
                try {
                    countDownLatch.await();
                    PoolManager.runUiThread(() -> loadInteraction(listener, activity, id));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
            return;
        }
        Logger.e(TAG, "{0}:{1}", "loadInteraction", id);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //调用getSystem()方法获取全局的Resources对象的getDisplayMetrics()大小得到的就是匹配当前设备的大小
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The requested image size is the whole display in pixels, taken from system metrics. For
        // example, a 1080×2400 display asks for 1080×2400.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setAdCount(1)
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setBidNotify(true)
                        .setVolume(0.7f)
                        .build())
                .build();
        //step5:请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.e(TAG, "{0}:{1}:{2}", "loadInteraction", msg, code);
                if (null != listener)
                    listener.onError();
            }

            // Loading without caching only logs. The listener is called from the cached overload
            // below, which carries the ad.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.e(TAG, "{0}", "onFullScreenVideoAdLoad");
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.e(TAG, "{0}", "onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger.e(TAG, "{0}", "onFullScreenVideoCached");
                if (null != listener)
                    listener.onSuccess(new Interstitial(ad, activity));
            }
        });
    }

    /**
     * Loads one feed ad with an express view of width by height. Rendering does not happen here;
     * Native.show starts it later.
     */
    @Override
    public void loadNative(AdLoadListener listener, Activity activity, String id, int width, int height) {
        if (error) {
            if (!ObjectUtil.isEmpty(listener))
                listener.onError();
            return;
        }
        if (!isInitSuccess()) {
            PoolManager.io(() -> {
                try {
                    countDownLatch.await();
                    PoolManager.runUiThread(() -> loadNative(listener, activity, id, width, height));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setBidNotify(true)
                        .setVolume(0.7f)
                        .build())
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.e(TAG, "{0}:{1}:{2}", "loadNative", msg, code);
                if (null != listener)
                    listener.onError();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                Logger.e(TAG, "{0}", "onNativeExpressAdLoad");
                // A null or empty list counts as a failure, as in the banner path. Otherwise only
                // the first feed ad is wrapped in Native.
                if (list == null || list.size() == 0) {
                    if (null != listener)
                        listener.onError();
                    return;
                }
                if (null != listener)
                    listener.onSuccess(new Native(activity, list.get(0)));
            }
        });

    }

    /**
     * Loads a splash ad sized to the full display. Success is reported only after the ad renders,
     * not when it loads.
     */
    @Override
    public void loadSplash(AdLoadListener listener, Activity activity, String id) {
        if (error) {
            if (!ObjectUtil.isEmpty(listener))
                listener.onError();
            return;
        }
        if (!isInitSuccess()) {
            PoolManager.io(() -> {
                try {
                    countDownLatch.await();
                    PoolManager.runUiThread(() -> loadSplash(listener, activity, id));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
            return;
        }
        Logger.e(TAG, "{0}", "loadSplash");
        //step2:创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id) //穿山甲代码位id
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels) //期望的图片尺寸
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();
        // onSuccess comes only from a successful render. A render failure is logged and the
        // listener gets onError.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // A load failure logs the error's code and message and reports onError. The error
            // object is read without a null check.
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Logger.e(TAG, "{0},{1},{2}", "onSplashLoadFail", csjAdError.getCode(), csjAdError.getMsg());
                if (null != listener)
                    listener.onError();
            }

            // A successful load only logs here. The listener is told after the render callback
            // below.
            @Override
            public void onSplashLoadSuccess() {
                Logger.e(TAG, "{0}", "onSplashLoadSuccess");
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Logger.e(TAG, "{0}", "onSplashRenderFail");
                if (null != listener)
                    listener.onError();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger.e(TAG, "{0}", "onSplashRenderSuccess");
                if (null != listener)
                    listener.onSuccess(new SplashAd(ad, activity));
            }
        }, 4000);
    }


    /**
     * Returns the same tag that each wrapper class reports.
     */
    @Override
    public String getSource() {
        return TAG;
    }
}
