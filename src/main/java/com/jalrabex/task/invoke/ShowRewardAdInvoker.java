/*
 * Shows a reward ad for a source and, if a reward was granted before the ad closed, sets the
 * fragment's params to the list of "AdReward" and the source. The static showRewardAd holds this
 * logic and can be called directly with any slot, while run calls it with slot 19 and args[0] as
 * the source. rewardGranted is static, so all callers share it, and each call resets it.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskStore;

import java.util.ArrayList;
import java.util.List;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class ShowRewardAdInvoker implements CommandInvoke {

    private TaskMainFragment fragment;

    public ShowRewardAdInvoker(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    private static boolean rewardGranted = false;

    public static void showRewardAd(final String source, final int slot, final TaskMainFragment fragment) {
        // The flag is reset before the context check, so even a call that returns early clears a
        // flag left by an earlier ad.
        rewardGranted = false;
        if (fragment.getContext() == null) {
            return;
        }
        // The fragment must have a context; when it is null, the method returns before anything is
        // saved or loaded.
        TaskStore.saveSource(source, fragment.getContext());
        // 使用 Manager 中的 LoadAd 实例加载广告
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) return; // 防护：广告未初始化

        loadAd.load(new AdListener3() {
            @Override
            public void onSuccess(AdProvider obj) {
                obj.show(null, new AdListener2() {
                    @Override
                    public void onClose() {
                        // 仅在奖励已发放时处理关闭
                        if (rewardGranted) {
                            List<String> list = new ArrayList<>();
                            list.add("AdReward");
                            list.add(source);
                            fragment.params.set(list);
                        }
                    }

                    @Override
                    public void onReward(float ecpm) {
                        // 记录 ecpm 并标记奖励已发放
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
        }, slot, null, fragment.getActivity());
    }

    @Override
    public void run(String... args) {
        if (args == null || args.length <= 0) {
            return;
        }
        showRewardAd(args[0], 19, fragment);
    }
}
