/*
 * Wraps an already loaded Pangle reward video ad as an AdProvider that plays full screen over the
 * stored activity. show installs an interaction listener and then calls showRewardVideoAd. The
 * listener forwards events to the optional AdListener2: shown becomes onSuccess, close or skip
 * becomes onClose, a playback error becomes onError("play error"), and a reward that passes its
 * validity flag becomes onReward carrying the current eCPM as a float. getEcpm reads the showing
 * eCPM from the mediation manager, falling back to "0".
 */
package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ads.AdListener2;
import ads.AdProvider;

public class PangleRewardVideoAd implements AdProvider {
    TTRewardVideoAd rewardVideoAd;
    Activity activity;
    String adId;

    public PangleRewardVideoAd(TTRewardVideoAd ad, Activity act, String adId) {
        this.rewardVideoAd = ad;
        this.activity = act;
        this.adId = adId;
    }

    @Override
    public String id() {
        return adId;
    }

    @Override
    public void show(ViewGroup container, AdListener2 listener) {
        // The listener is set before showRewardVideoAd so no playback event is missed.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (listener!=null)
                    listener.onSuccess();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                if (listener!=null)
                    listener.onClose();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                if (listener!=null)
                    listener.onError("play error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // An unverified reward returns early, so onReward fires only when rewardVerify is
                // true.
                if (!rewardVerify){
                    return;
                }
                // The eCPM string is parsed to a float: "12.5" gives 12.5f and "0" gives 0.0f. If
                // parsing throws, for example on a non-numeric string, the exception is swallowed
                // and 0 is reported.
                float ecpm = 0;
                try {
                    ecpm = Float.valueOf(getEcpm());
                } catch (Exception e){

                }

                if (listener!=null)
                    listener.onReward(ecpm);
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported to the listener as onClose, the same as a normal close.
                if (listener!=null)
                    listener.onClose();
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Same steps as onRewardVerify, but gated on isRewardValid. Each of the two
                // callbacks that passes its check calls onReward.
                if (!isRewardValid){
                    return;
                }
                float ecpm = 0;
                try {
                    ecpm = Float.valueOf(getEcpm());
                } catch (Exception e){

                }
                if (listener!=null)
                    listener.onReward(ecpm);
            }
        });
        rewardVideoAd.showRewardVideoAd(activity);
    }

    /**
     * Returns the ecpm of the shown ad, or "0" when it is not available.
     */
    @Override
    public String getEcpm() {
        // With no manager or no show eCPM, "0" is returned, which the reward callbacks parse to
        // 0.0f.
        MediationBaseManager mediationManager = rewardVideoAd.getMediationManager();
        if (mediationManager == null) {
            return "0";
        }
        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
        if (showEcpm == null) {
            return "0";
        }
        return showEcpm.getEcpm();
    }
}
