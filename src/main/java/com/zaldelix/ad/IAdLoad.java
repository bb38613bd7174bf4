/*
 * Loader API: five id-taking load methods, plus defaults without an id that choose an ad unit id
 * from BuildConfig and delegate. Builder wraps AdLoadInvocationHandler in a dynamic proxy, so a
 * call flows from the proxy to the handler, then to its null-safe wrapper, then to the provider
 * class it found. Ids are chosen by one rule: the nature id when ads are blocked, else the
 * first-day id on the first day, else the regular id.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;

import app.settings.AppPrefs;
import app.settings.AdSwitch;

public interface IAdLoad {

    String getSource();

    void loadBanner(AdLoadListener adLoadListener, ViewGroup viewGroup, String id, int w, int h, long refreshTime);

    void loadIncentive(AdLoadListener adLoadListener, Activity activity, String id);

    void loadInteraction(AdLoadListener adLoadListener, Activity activity, String id);

    void loadNative(AdLoadListener adLoadListener, Activity activity, String id, int w, int h);

    void loadSplash(AdLoadListener adLoadListener, Activity activity, String id);

    /**
     * Blocked takes priority over first day. For example, when both are true, the nature id is
     * used.
     */
    default void loadBanner(AdLoadListener adLoadListener, ViewGroup viewGroup, int w, int h, long refreshTime) {
        String id = BuildConfig.BANNER_ID;

        if (AdSwitch.isAdBlocked()) {
            id = BuildConfig.BANNER_NATURE_ID;
        } else {
            if (AppPrefs.getInstance().isFirstDay()) {
                id = BuildConfig.BANNER_FIRST_ID;
            }
        }

        loadBanner(adLoadListener, viewGroup, id, w, h, refreshTime);
    }

    default void loadIncentive(AdLoadListener adLoadListener, Activity activity) {

        String id = BuildConfig.REWARD_ID;
        if (AdSwitch.isAdBlocked()) {
            id = BuildConfig.REWARD_NATURE_ID;
        } else {
            if (AppPrefs.getInstance().isFirstDay()) {
                id = BuildConfig.REWARD_FIRST_ID;
            }
        }

        loadIncentive(adLoadListener, activity, id);
    }

    default void loadInteraction(AdLoadListener adLoadListener, Activity activity) {

        String id = BuildConfig.INTERACTION_ID;
        if (AdSwitch.isAdBlocked()) {
            id = BuildConfig.INTERACTION_NATURE_ID;
        } else {
            if (AppPrefs.getInstance().isFirstDay()) {
                id = BuildConfig.INTERACTION_FIRST_ID;
            }
        }

        loadInteraction(adLoadListener, activity, id);
    }

    default void loadNative(AdLoadListener adLoadListener, Activity activity, int w, int h) {
        String id = BuildConfig.NATIVE_ID;
        if (AdSwitch.isAdBlocked()) {
            id = BuildConfig.NATIVE_NATURE_ID;
        } else {
            if (AppPrefs.getInstance().isFirstDay()) {
                id = BuildConfig.NATIVE_FIRST_ID;
            }
        }

        loadNative(adLoadListener, activity, id, w, h);
    }

    /**
     * Same rule as the other defaults with the branches written in reverse order: not blocked and
     * first day gives the first-day id, and blocked gives the nature id.
     */
    default void loadSplash(AdLoadListener adLoadListener, Activity activity) {
        String id = BuildConfig.SPLASH_ID;

        if (!AdSwitch.isAdBlocked()) {
            if (AppPrefs.getInstance().isFirstDay()) {
                id = BuildConfig.SPLASH_FIRST_ID;
            }
        } else {
            id = BuildConfig.SPLASH_NATURE_ID;
        }

        loadSplash(adLoadListener, activity, id);
    }

    /**
     * Setters return the builder so they can be chained. Set the context before calling build,
     * since the chosen loader is constructed during build.
     */
    class Builder {
        String appId;
        String appName;
        Context mContext;

        public IAdLoad build() {
            // Each call to build constructs a new handler and loader, so with AbsAdLoad-based
            // loaders each build registers another resume hook.
            return (IAdLoad) Proxy.newProxyInstance(this.getClass().getClassLoader(),
                    new Class[]{IAdLoad.class},
                    new AdLoadInvocationHandler(mContext, appId, appName));
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * The loader later calls getApplicationContext on this value. If it is left null, the
         * handler ends up with an empty wrapper whose loads only report errors.
         */
        public Builder setContent(Context context) {
            this.mContext = context;
            return this;
        }
    }
}
