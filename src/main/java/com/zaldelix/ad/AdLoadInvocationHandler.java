/*
 * Picks an ad loader class at runtime and routes every call on the IAdLoad proxy to it through a
 * null-safe wrapper. The wrapper wraps the caller's listener for splash, rewarded, interaction and
 * native loads in a retry listener. That listener logs a request event, and on error re-issues the
 * same load on the main thread no more often than every two seconds. Retries stop at a timeout,
 * when the activity is finishing, or at a retry cap, and it then reports either an error or a
 * placeholder ad. The static isIncentive flag it sets is read by AbsAdLoad.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tortazo.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.settings.AdSwitch;

import analytics.tracking.ThinkingTracker;

public class AdLoadInvocationHandler implements InvocationHandler {

    /**
     * After the constructor this always holds an AdLoadProxy, possibly wrapping nothing, so invoke
     * never dispatches to null.
     */
    IAdLoad adLoad;
    Class aClass;

    public AdLoadInvocationHandler(Context context, String appId, String appName) {

        try {
            // Tries the first provider class, then the second, and if neither is on the classpath
            // uses DefaultAD, whose loads all fail straight away.
            aClass = Class.forName("com.zaldelix.ad.pangle.AdLoad");
        } catch (ClassNotFoundException e) {
            try {
                aClass = Class.forName("com.zaldelix.ad.gromore.AdLoad");
            } catch (ClassNotFoundException ex) {
                e.printStackTrace();
                aClass = DefaultAD.class;
            }
        }
        Logger.e("Logger", "{0}", aClass);
        if (aClass == null) {
            adLoad = new AdLoadProxy(null);
        } else {
            try {
                // Requires a public (Context, String, String) constructor. A missing constructor
                // or any exception while constructing, such as a null context reaching
                // getApplicationContext, falls back to an empty wrapper whose loads only call
                // onError.
                Constructor constructor = aClass.getConstructor(Context.class, String.class, String.class);
                adLoad = new AdLoadProxy((IAdLoad) constructor.newInstance(context, appId, appName));
            } catch (Exception e) {
                e.printStackTrace();
                adLoad = new AdLoadProxy(null);
            }
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Default interface methods are dispatched here too. They run on AdLoadProxy, pick an id
        // from BuildConfig, and then call the proxy's own id-taking method. An exception thrown by
        // the target reaches the caller wrapped in InvocationTargetException.
        return method.invoke(adLoad, args);
    }

    /**
     * Guards every call against a missing provider. Splash, rewarded, interaction and native
     * listeners are wrapped for retry and tracking; banner listeners are passed through unwrapped,
     * so banners get neither.
     */
    private static class AdLoadProxy implements IAdLoad {
        IAdLoad adLoad;

        public AdLoadProxy(IAdLoad adLoad) {
            this.adLoad = adLoad;
        }

        @Override
        public String getSource() {
            if (adLoad != null) {
                return adLoad.getSource();
            }
            return "";
        }

        @Override
        public void loadBanner(AdLoadListener adLoadListener, ViewGroup viewGroup, String id, int width, int height, long refreshTime) {
            if (this.adLoad != null) {
                this.adLoad.loadBanner(adLoadListener, viewGroup, id, width, height, refreshTime);
            } else {
                if (adLoadListener != null) {
                    adLoadListener.onError();
                }
            }
        }

        @Override
        public void loadIncentive(AdLoadListener adLoadListener, Activity activity, String id) {
            if (this.adLoad != null) {
                // The wrapper keeps the provider, activity and id so that a retry can issue
                // exactly the same request again.
                this.adLoad.loadIncentive(new AdLoadIncentiveListenerProxy(adLoadListener, this.adLoad, activity, id), activity, id);
            } else {
                if (adLoadListener != null) {
                    adLoadListener.onError();
                }
            }
        }

        @Override
        public void loadInteraction(AdLoadListener adLoadListener, Activity activity, String id) {
            if (this.adLoad != null) {
                this.adLoad.loadInteraction(new AdLoadInteractionListenerProxy(adLoadListener, this.adLoad, activity, id), activity, id);
            } else {
                if (adLoadListener != null) {
                    adLoadListener.onError();
                }
            }
        }

        @Override
        public void loadNative(AdLoadListener adLoadListener, Activity activity, String id, int width, int height) {
            if (this.adLoad != null) {
                this.adLoad.loadNative(new AdLoadNativeListenerProxy(adLoadListener, this.adLoad, activity, id, width, height), activity, id, width, height);
            } else {
                if (adLoadListener != null) {
                    adLoadListener.onError();
                }
            }
        }

        @Override
        public void loadSplash(AdLoadListener adLoadListener, Activity activity, String id) {
            if (this.adLoad != null) {
                this.adLoad.loadSplash(new AdLoadSplashListenerProxy(adLoadListener, this.adLoad, activity, id), activity, id);
            } else {
                if (adLoadListener != null) {
                    adLoadListener.onError();
                }
            }
        }
    }

    /**
     * The type string passed to the base class is used as ad_name in tracking and appears in the
     * placeholder ad's type.
     */
    private static class AdLoadSplashListenerProxy extends RetryAdLoadListener {

        private AdLoadSplashListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id) {
            super(listener, load, activity, id, "splash");
        }

        @Override
        public void retry() {
            super.retry();
            this.load.loadSplash(this, this.activity, this.id);
        }
    }

    private static class AdLoadIncentiveListenerProxy extends RetryAdLoadListener {

        private AdLoadIncentiveListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id) {
            super(listener, load, activity, id, "incentive");
        }

        @Override
        public void onSuccess(Ad ad) {
            // The flag is set before forwarding, so when the ad's activity resumes during show,
            // AbsAdLoad already sees it as rewarded.
            isIncentive = true;
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            this.load.loadIncentive(this, this.activity, this.id);
        }
    }

    private static class AdLoadInteractionListenerProxy extends RetryAdLoadListener {

        private AdLoadInteractionListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id) {
            super(listener, load, activity, id, "interaction");
        }

        @Override
        public void onSuccess(Ad ad) {
            // Clears the flag so interstitial ad activities do not get the rewarded caption.
            isIncentive = false;
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            this.load.loadInteraction(this, this.activity, this.id);
        }
    }

    private static class AdLoadNativeListenerProxy extends RetryAdLoadListener {

        int width;
        int height;

        private AdLoadNativeListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id, int width, int height) {
            super(listener, load, activity, id, "native");
            this.width = width;
            this.height = height;
        }

        /**
         * Only forwards to the base class; width and height matter only for retries.
         */
        @Override
        public void onSuccess(Ad ad) {
            super.onSuccess(ad);
        }

        @Override
        public void retry() {
            super.retry();
            this.load.loadNative(this, this.activity, this.id, width, height);
        }
    }

    /**
     * One instance serves one logical request and all of its retries, so its counters and start
     * time span the whole sequence.
     */
    private static class RetryAdLoadListener implements AdLoadListener {
        private static final int MAX_RETRY_TIMES = 15;
        /**
         * Minimum spacing between two load attempts, in milliseconds.
         */
        private static final int NEXT_TIME = 2 * 1000;
        private String type;
        private long startTime;
        private long nextTime;
        /**
         * Bound to the main looper, so delayed retries run on the UI thread whatever thread
         * reported the error.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private int retryTimes = 0;
        AdLoadListener listener;
        IAdLoad load;
        Activity activity;
        String id;

        private RetryAdLoadListener(AdLoadListener listener, IAdLoad load, Activity activity, String id, String type) {
            this.listener = listener;
            this.load = load;
            this.activity = activity;
            this.id = id;
            // The timeout is measured from this moment and is never reset by retries.
            this.startTime = System.currentTimeMillis();
            this.nextTime = this.startTime + NEXT_TIME;
            this.type = type;

            Map<String, Object> properties = new HashMap<>();
            properties.put("ad_name", type);
            properties.put("ad_id", id);
            properties.put("ad_source", load.getSource());
            properties.put("ad_ecpm", "");

            // Tracked once per wrapper; retries emit no further request events.
            ThinkingTracker.getInstance().track("ad_request", properties, null);
        }

        @Override
        public void onSuccess(Ad ad) {
            if (listener != null) {
                // The forwarded ad is wrapped in ProxyAd along with the requested id. The ad must
                // be non-null, because the tracking below dereferences it after forwarding.
                listener.onSuccess(new ProxyAd(ad, id));
            }

            Map<String, Object> properties = new HashMap<>();
            properties.put("ad_type", ad.getType());
            properties.put("ad_id", id);
            properties.put("ad_source", ad.getSource());
            properties.put("ad_request_time", (System.currentTimeMillis() - startTime) / 1000);
            ThinkingTracker.getInstance().track("ad_success", properties, null);
        }

        @Override
        public void onError() {
            // Requires a non-null activity. retryTimes grows before each retry, so the cap allows
            // 16 retries: the error seen with retryTimes at 16 ends the sequence, unless the
            // timeout or a finishing activity ends it first.
            if ((System.currentTimeMillis() - startTime) > AdSwitch.getTimeout() || activity.isFinishing() || retryTimes > MAX_RETRY_TIMES) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("ad_name", type);
                properties.put("ad_id", id);
                properties.put("ad_source", load.getSource());
                properties.put("ad_ecpm", 0);
                properties.put("ad_request_time", (System.currentTimeMillis() - startTime) / 1000);
                properties.put("fill_retry_times", retryTimes);
                ThinkingTracker.getInstance().track("ad_fill", properties, null);
                if (listener != null) {
                    // With the activity alive and the nature switch on, the caller gets success
                    // with a placeholder instead of an error; a finishing activity always gets
                    // onError.
                    if (!activity.isFinishing() && AdSwitch.isNatureEnabled()) {
                        listener.onSuccess(new NatureErrorAd(type));
                    } else {
                        listener.onError();
                    }
                }

            } else {
                // Example: an error 500 ms after start, with nextTime at 2000, is retried by a
                // post delayed 1500 ms. An error at 2500 ms retries at once and moves nextTime to
                // 4500.
                if (System.currentTimeMillis() > nextTime) {
                    nextTime = System.currentTimeMillis() + NEXT_TIME;
                    retryTimes++;
                    retry();
                } else {
                    handler.postDelayed(() -> {
                        nextTime = System.currentTimeMillis() + NEXT_TIME;
                        retryTimes++;
                        retry();
                    }, nextTime - System.currentTimeMillis());
                }
            }
        }

        /**
         * Does nothing itself; each subclass calls it and then issues its own kind of load again
         * with this same listener.
         */
        public void retry() {

        }
    }

    /**
     * Shared by all handlers in the process, and stays at its last value until the next rewarded
     * or interaction success.
     */
    public static boolean isIncentive = false;
}
