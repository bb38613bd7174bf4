/*
 * Loads an ad on request and hands it, wrapped as an AdProvider, to the caller's AdListener3. A
 * null size selects a reward video, and a non-null size selects a feed ad sized in dp. Each
 * retrying callback reloads with itself as the listener, so every error comes back to the same
 * object. Delayed reloads go through the shared main-looper handler.
 */
package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.List;

import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

/**
 * Loads Pangle ads through the mediation SDK and reports the first result to an AdListener3.
 * Reward and feed loads are wrapped in RetryingCallback subclasses, so a failure is reloaded
 * instead of being passed on at once.
 */
public class PangleAdLoader implements AdLoader {
    /**
     * This handler is bound to the main looper, so delayed retries run on the main thread
     * whichever thread reported the error.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // Retries a failed load, at most once every 2 s, and gives up after 15 s
    class RetryingCallback implements AdListener3 {
        Activity activity;
        Size size;
        int slotIndex;
        AdListener3 callback;
        /**
         * createdAt is fixed at construction and bounds the whole retry window, while
         * lastAttemptTime moves with each reload and spaces the reloads apart.
         */
        long createdAt,lastAttemptTime;

        public RetryingCallback(AdListener3 realCallback, int index, Size sz, Activity activity) {
            createdAt = System.currentTimeMillis();
            lastAttemptTime = createdAt;
            callback = realCallback;
            slotIndex = index;
            size = sz;
            this.activity = activity;
        }

        /**
         * Subclasses put the reload here and pass this object as its listener, so later errors
         * return to onError with the same createdAt.
         */
        protected void onRetry() {

        }

        /**
         * This runs after the posted delay, so the attempt time is stamped when the reload
         * actually starts rather than when the error arrived.
         */
        private void resetAndRetry() {
            lastAttemptTime = System.currentTimeMillis();
            onRetry();
        }

        @Override
        public final void onError(String msg) {
            // For example, an error 16 s after creation is forwarded, and one 3 s after the last
            // attempt reloads at once. One 500 ms after the last attempt reloads after 2000 - 500
            // = 1500 ms. The 15 s check comes first, so no reload starts once the window has
            // passed.
            if (System.currentTimeMillis() - createdAt > 15000) {
                callback.onError(msg);
            }else if (System.currentTimeMillis() - lastAttemptTime > 2000) {
                lastAttemptTime = System.currentTimeMillis();
                onRetry();
            } else {
                RetryingCallback self = this;
                mainHandler.postDelayed(() -> self.resetAndRetry(), 2000 - (System.currentTimeMillis() - lastAttemptTime) );
            }
        }

        @Override
        public final void onSuccess(AdProvider provider) {
            // A success needs no retry bookkeeping, so the provider goes straight to the wrapped
            // callback.
            callback.onSuccess(provider);
        }
    }

    class FeedRetry extends RetryingCallback {
        public FeedRetry(AdListener3 realCallback, int index, Size sz, Activity activity) {
            super(realCallback, index, sz, activity);
        }

        @Override
        protected void onRetry() {
            // The stored slot index, size and activity are reused, so each retry asks for the same
            // slot as the first load.
            loadFeedAd2(this, slotIndex, size, activity);
        }
    }


    class RewardVideoRetry extends RetryingCallback {
        public RewardVideoRetry(AdListener3 realCallback, int index, Activity activity) {
            // Reward videos carry no size, and a null size is also how load chooses this path.
            super(realCallback, index, null, activity);
        }

        @Override
        protected void onRetry() {
            loadRewardVideo(this, slotIndex, activity);
        }

    }

    private void loadRewardVideo(final AdListener3 listener, final int slotIndex, final Activity activity) {
        TTAdNative ad = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                //代码位id
                .setCodeId(getRewardCodeId(slotIndex))
                //广告数量
                .setAdCount(1)
                //广告方向
                .setOrientation(1)
                //mediation相关设置
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("baidu", "baidu reward custom data")
                                .setExtraObject("gdt", "gdt reward custom data")
                                .setExtraObject("ks", "ks reward custom data")
                                //激励视频视频静音
                                .setMuted(true)
                                //设置媒体在竞价模式下使用新的回调
                                .setBidNotify(true)
                                .setVolume(0.7f)
                                .build())
                .build();

        // Success is reported only from the cached callback that carries the ad, so the listener
        // hears of the ad once its video is cached, and the earlier load callbacks do nothing.
        // Errors pass on the message but not the numeric code.
        ad.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(s);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (listener != null) {
                    listener.onSuccess(new PangleRewardVideoAd(ad, activity, getRewardCodeId(slotIndex)));
                }
            }
        });
    }

    private void loadFullScreenVideo(final AdListener3 listener, final int slotIndex, final Activity activity) {
        TTAdNative ad = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                //代码位id
                .setCodeId(getFullScreenCodeId(slotIndex))
                //广告数量
                .setAdCount(1)
                //广告方向
                .setOrientation(1)
                //mediation相关设置
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("baidu", "baidu reward custom data")
                                .setExtraObject("gdt", "gdt reward custom data")
                                .setExtraObject("ks", "ks reward custom data")
                                //视频静音
                                .setMuted(true)
                                //设置媒体在竞价模式下使用新的回调
                                .setBidNotify(true)
                                .setVolume(0.7f)
                                .build())
                .build();

        ad.loadFullScreenVideoAd(adSlot , new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(s);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            // As with reward videos, the wrapper is built once the video is cached, and the
            // full-screen code id serves as its id.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (listener != null) {
                    listener.onSuccess(new FullScreenAdWrapper(activity, ttFullScreenVideoAd, getFullScreenCodeId(
                            slotIndex)));
                }
            }
        });
    }


    /**
     * size is in pixels and must not be null; load only calls here with a non-null size.
     */
    private void loadFeedAd2(final AdListener3 listener, final int slotIndex, Size size, final Activity context) {
        // The size arrives in pixels and is converted here because the express view size is given
        // in dp.
        AdSlot slot = new AdSlot.Builder().setCodeId(getFeedCodeId(slotIndex)).setAdCount(1)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(pxToDp(context, size.getWidth()), pxToDp(context, size.getHeight()))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setBidNotify(true)
                        .setVolume(0.7f)
                        .build())
                .build();

        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(slot,new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(s);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is reported as an error, which through FeedRetry leads to
                // another load; otherwise only the first ad is used.
                if (list == null || list.size() == 0) {
                    if (listener != null) {
                        listener.onError("ads i empty");
                    }
                    return;
                }
                if (listener != null) {
                    listener.onSuccess(new PangleExpressFeedAd(context, list.get(0),getFeedCodeId(slotIndex)));
                }

            }
        });
    }

    @Override
    public void load(final AdListener3 listener, final int index, final Size sz, Activity activity) {
        // Both paths wrap the caller's listener in a retrying callback before the first load, so
        // the caller gets an error only after the retry window has run out.
        if (sz == null) {
            loadRewardVideo(new RewardVideoRetry(listener, index, activity), index, activity);
        } else {
            loadFeedAd2(new FeedRetry(listener, index, sz, activity), index, sz, activity);
        }
    }

    // Converts a length in pixels to dp
    public int pxToDp(Context context, float f) {
        float density = context.getResources().getDisplayMetrics().density;
        // A density of zero or less falls back to 1, so the division can neither fail nor flip the
        // sign.
        if (density <= 0.0f) {
            density = 1.0f;
        }
        // Adding 0.5 before truncating rounds positive values to the nearest whole number. At
        // density 2.0, 300 px gives 150.5, which truncates to 150, and 301 px gives 151.0, which
        // gives 151.
        return (int) ((f / density) + 0.5f);
    }

    /**
     * The value returned here is used both as the slot's code id and as the id of the wrapped
     * provider.
     */
    public String getFeedCodeId(int index) {
        return "";
    }

    public String getFullScreenCodeId(int index) {
        return "";
    }

    public String getRewardCodeId(int index) {
        return "";
    }
}
