/*
 * Wraps a loaded reward video as an Incentive. show registers one interaction listener per call
 * and then plays the video in the stored Activity. The interaction listener sends show, click,
 * close and error events to any AdListener. Reward and skip events go only to an
 * IncentiveAdListener.
 */
package com.zaldelix.ad.gromore;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.Incentive;
import com.zaldelix.ad.IncentiveAdListener;
import com.tortazo.log.Logger;

class Reward extends Incentive {
    TTRewardVideoAd rewardAd;
    Activity activity;

    Reward(TTRewardVideoAd rewardAd, Activity activity) {
        this.rewardAd = rewardAd;
        this.activity = activity;
    }

    /**
     * Parses the eCPM string of the shown ad. Any failure, such as a missing manager or text that
     * is not a number, returns 0.
     */
    @Override
    public double getEcpm() {
        double ecpm = 0;
        try {
            ecpm = Double.parseDouble(rewardAd.getMediationManager().getShowEcpm().getEcpm());
        } catch (Exception ignored) {

        }
        return ecpm;
    }

    /**
     * Each call creates a new interaction listener, so the once-only reward flag starts over for
     * each show.
     */
    @Override
    public void show(AdListener listener) {
        rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Shared by both reward callbacks. It is set on the first positive result, so a second
            // positive callback finds it true and does nothing.
            private boolean rewarded;

            @Override
            public void onAdShow() {
                if (null != listener) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (null != listener) {
                    listener.onClick();
                }
            }

            @Override
            public void onAdClose() {
                if (null != listener) {
                    listener.onClose();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            // A playback error reports onError through the base listener. The reward state is left
            // unchanged.
            @Override
            public void onVideoError() {
                if (null != listener) {
                    listener.onError();
                }
            }

            // onIncentive fires here when b is true, or from onRewardArrived, whichever comes
            // first. A listener receives it at most once per show.
            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                Logger.e("Reward", "onRewardVerify:{0},{1},{2}", b, i, s);
                if (b && !rewarded) {
                    rewarded = true;
                    if (null != listener) {
                        if (listener instanceof IncentiveAdListener) {
                            ((IncentiveAdListener) listener).onIncentive();
                        }
                    }
                }
            }

            // A skip reaches only an IncentiveAdListener. Other listeners hear nothing, and a skip
            // does not clear or grant the reward.
            @Override
            public void onSkippedVideo() {
                if (null != listener) {
                    if (listener instanceof IncentiveAdListener) {
                        ((IncentiveAdListener) listener).onSkipped();
                    }
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                Logger.e("Reward", "onRewardArrived:{0},{1},{2}", b, i);
                if (b && !rewarded) {
                    rewarded = true;
                    if (null != listener) {
                        if (listener instanceof IncentiveAdListener) {
                            ((IncentiveAdListener) listener).onIncentive();
                        }
                    }
                }
            }
        });
        // The interaction listener is registered before this call, so events from the start of
        // playback are delivered.
        rewardAd.showRewardVideoAd(activity);
    }

    @Override
    public String getSource() {
        return AdLoad.TAG;
    }
}
