// Stand-in for the GroMore/Pangle (CSJ) ad SDK: a splash ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

/**
 * showSplashView fills the given container with the full-screen placeholder and plays the ad's
 * flow on the main thread: onSplashAdShow, then its countdown ends: the placeholder is removed and
 * onSplashAdClose is reported.
 */
public class CSJSplashAd {
    /** Close type reported when the splash countdown ran out (the stand-in has no skip button). */
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        View view = StandIn.fullScreen(container);
        StandIn.post(() -> {
            if (listener != null)
                listener.onSplashAdShow(this);
            StandIn.remove(view);
            if (listener != null)
                listener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
        });
    }
}
