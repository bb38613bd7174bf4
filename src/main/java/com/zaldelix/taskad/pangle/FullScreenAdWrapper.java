/*
 * Wraps a loaded full-screen video ad as an AdProvider: show installs an interaction listener and
 * then plays the ad over the activity given at construction, and getEcpm reads the shown ad's
 * price from the mediation manager. Only the ad-show and ad-close events reach the caller's
 * listener.
 */
package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ads.AdListener2;
import ads.AdProvider;

public class FullScreenAdWrapper implements AdProvider {
    TTFullScreenVideoAd fullScreenAd;
    Activity activity;
    String adId;
    public FullScreenAdWrapper(Activity context, TTFullScreenVideoAd fullScreenVideoAd, String adId) {
        this.activity = context;
        this.fullScreenAd = fullScreenVideoAd;
        this.adId = adId;
    }

    @Override
    public String id() {
        return adId;
    }

    @Override
    public void show(ViewGroup container, AdListener2 listener) {
        // The listener is set before the ad is shown, so the show and close events of this
        // playback reach the listener passed in; the container argument goes unused because the ad
        // plays full screen over the stored activity.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        fullScreenAd.showFullScreenVideoAd(activity);
    }

    @Override
    public String getEcpm() {
        MediationBaseManager mediationBaseManager = fullScreenAd.getMediationManager();
        // When there is no mediation manager or no show eCPM info, "0.0" is returned instead of
        // null.
        if (mediationBaseManager == null) {
            return "0.0";
        }
        MediationAdEcpmInfo ecpmInfo = mediationBaseManager.getShowEcpm();
        if (ecpmInfo == null) {
            return "0.0";
        }
        return ecpmInfo.getEcpm();
    }


}
