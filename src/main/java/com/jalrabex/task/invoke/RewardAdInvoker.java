/*
 * Shows a reward ad and, when it closes after a reward, either sets the sign-in state to 1 or
 * increments the watched-video count, then notifies the listener. run parses args[0] as the ad
 * type, picks slot 26 for type 1 or 27 otherwise, saves args[0] as the source and clears the
 * reward flag before loading. The flag is static, so all instances share it.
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

public class RewardAdInvoker implements CommandInvoke {

    private Activity activity;
    private AdRewardListener rewardAd;
    private int adType = 1; // 1 时更新签到状态，否则累加观看视频次数
    private static boolean rewardGranted = false;

    public RewardAdInvoker(Activity activity, AdRewardListener rewardAd) {
        this.activity = activity;
        this.rewardAd = rewardAd;
    }

    @Override
    public void run(String... args) {
        if (args == null || args.length <= 0) return;
        try {
            // If parsing fails, adType keeps its previous value, which is 1 on a new instance,
            // while the raw string is still saved as the source. For example, "abc" on a new
            // instance uses slot 26.
            adType = Integer.parseInt(args[0]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // adType 为 1 时使用广告位 26，否则 27
        int slot = adType == 1 ? 26 : 27;

        // 保存 source
        TaskStore.saveSource(args[0], activity);

        // 重置奖励标记
        rewardGranted = false;

        // 使用 Manager 中的 AdLoader 实例加载广告
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) return; // 防护：广告未初始化

        loadAd.load(new AdListener3() {
            @Override
            public void onSuccess(AdProvider obj) {
                obj.show(null, new AdListener2() {
                    @Override
                    public void onClose() {
                        // 广告关闭后，如果已发放奖励则执行相应逻辑
                        if (rewardGranted) {
                            if (adType == 1) {
                                TaskStore.setSignInState(Manager.getInstance().getContext(), 1);
                            } else {
                                TaskStore.incrementWatchVideoTime(Manager.getInstance().getContext());
                            }
                            rewardAd.onAdReward();
                        }
                    }

                    @Override
                    public void onReward(float ecpm) {
                        TaskStore.money = ecpm;
                        rewardGranted = true;
                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // 加载失败时不处理
            }
        }, slot, null, activity);
    }
}
