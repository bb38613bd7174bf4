/*
 * Runs a rewarded ad. It saves the first argument as the source in TaskStore, loads an ad through
 * the Manager's loader, and shows it once loaded. A shared flag records whether the ad granted a
 * reward, and the listener given at construction is told only when the ad closes after that. Load
 * and show errors are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.TaskStore;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

import reward.AdRewardListener;

public class RewardAdInvoker2 implements CommandInvoke {
    private Activity activity;
    private AdRewardListener rewardListener;
    // Set once the shown ad grants its reward, checked when the ad is closed
    private static boolean rewarded;
    private int adPosition;

    public RewardAdInvoker2(Activity activity, AdRewardListener rewardListener, int adPosition) {
        this.activity = activity;
        this.rewardListener = rewardListener;
        this.adPosition = adPosition;
    }

    @Override
    public void run(String... args) {
        // Null or empty arguments do nothing, so no source is saved and no ad is loaded.
        if (args != null && args.length > 0) {
            TaskStore.saveSource(args[0], activity);
            // The flag is static, so it is cleared before each run to stop an earlier reward from
            // counting.
            rewarded = false;
            AdLoader loadAd = Manager.getInstance().getLoadAd();
            if (loadAd == null)
                return;
            loadAd.load(new AdListener3() {
                @Override
                public void onSuccess(AdProvider adProvider) {
                    adProvider.show(null, new AdListener2() {
                        @Override
                        public void onReward(float money) {
                            // Keeps the reward amount in TaskStore for later reads.
                            TaskStore.money = money;
                            rewarded = true;
                        }

                        @Override
                        public void onError(String errorMsg) {
                        }

                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onClose() {
                            if (rewarded)
                                rewardListener.onAdReward();
                        }
                    });
                }

                @Override
                public void onError(String errorMsg) {
                }
            }, adPosition, null, activity);
        }
    }
}
