/*
 * Wraps a loaded full-screen video as an Incentive. show links the SDK's show, click and close
 * events to the listener and then plays the ad in the stored Activity. Completion and skip events
 * are not passed on.
 */
package com.zaldelix.ad.gromore;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.Incentive;

class Interstitial extends Incentive {
    private Activity activity;
    private TTFullScreenVideoAd mInterstitialFullAd;

    Interstitial(TTFullScreenVideoAd mInterstitialFullAd, Activity activity) {
        this.mInterstitialFullAd = mInterstitialFullAd;
        this.activity = activity;
    }

    /**
     * Parses the eCPM string the mediation layer reports for the shown ad, for example "12.5"
     * gives 12.5. Any exception on the way, such as a null manager or a non-numeric string, leaves
     * the result at 0.
     */
    @Override
    public double getEcpm() {
        double ecpm = 0;
        try {
            ecpm = Double.parseDouble(mInterstitialFullAd.getMediationManager().getShowEcpm().getEcpm());
        } catch (Exception ignored) {

        }
        return ecpm;
    }

    /**
     * The interaction listener is set before the ad is shown, so the first show event reaches it.
     */
    @Override
    public void show(AdListener listener) {
        mInterstitialFullAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (null != listener)
                    listener.onSuccess();
            }

            @Override
            public void onAdVideoBarClick() {
                if (null != listener)
                    listener.onClick();
            }

            @Override
            public void onAdClose() {
                if (null != listener)
                    listener.onClose();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        mInterstitialFullAd.showFullScreenVideoAd(activity);
    }

    @Override
    public String getSource() {
        return AdLoad.TAG;
    }
}
