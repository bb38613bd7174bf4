// Stand-in for the GroMore/Pangle (CSJ) ad SDK: a full-screen video (interstitial) ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * showFullScreenVideoAd puts the full-screen placeholder over the activity and plays the ad's flow
 * on the main thread: onAdShow, onVideoComplete, then removes the placeholder and reports
 * onAdClose.
 */
public class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        View view = StandIn.fullScreen(activity);
        // Everything happens at once here; the real ad stays up until the user closes it.
        StandIn.post(() -> {
            mediationManager.shown();
            listener.onAdShow();
            listener.onVideoComplete();
            StandIn.remove(view);
            listener.onAdClose();
        });
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
