/*
 * Shows a reward ad for a source and, once the ad reports a reward, asks the server to credit
 * gold, stores the returned amounts and opens the gold dialog. run takes the source from the first
 * argument and passes it to showGoldAd. showGoldAd saves the source, loads an ad through the
 * shared loader and shows it when loading succeeds. The show listener keeps two flags between its
 * callbacks, so the dialog opens only when the ad is closed and no reward request is in flight;
 * whichever of the two finishes last triggers it.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class AdGoldRewardInvoker implements CommandInvoke {

    private TaskMainFragment fragment;

    public AdGoldRewardInvoker(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(String... args) {
        // With no arguments nothing is saved or loaded; only args[0] is read.
        if (args == null || args.length <= 0) {
            return;
        }
        showGoldAd(args[0]);
    }

    // 展示广告
    public void showGoldAd(final String source) {
        // The source is saved before any ad loads, so it is kept even when the loader is missing
        // or loading fails.
        TaskStore.saveSource(source, fragment.getContext());
        // 使用 Manager 中的 LoadAd 实例加载广告
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) return; // 防护：广告未初始化

        // Slot 14 is the ad slot passed to the loader for gold rewards.
        loadAd.load(new AdListener3() {
            @Override
            public void onSuccess(AdProvider obj) {
                obj.show(null, new AdListener2() {
                    // rewardPending is true from the start of a reward request until its finally
                    // block runs on main; closed records that the ad was dismissed.
                    private boolean rewardPending = false;
                    private boolean closed = false;

                    private void setParams(List<String> list) {
                        fragment.params.set(list);
                    }

                    @Override
                    public void onClose() {
                        // Opens the gold dialog once any pending reward request has finished.
                        closed = true;
                        // If a reward request is still running, opening the dialog is left to that
                        // request's finally block, which checks closed.
                        if (!rewardPending) {
                            fragment.startActivity(DialogActivity.startIntent(fragment.getContext(), ShowGetGlobDialog.class));
                        }
                    }

                    @Override
                    public void onReward(float ecpm) {
                            rewardPending = true;
                            // The request uses a blocking execute call, so it runs through runIo
                            // instead of on the ad callback.
                            Manager.getInstance().runIo(() -> {
                                AddGold addGold = new AddGold();
                                addGold.appCode = Manager.getInstance().getAppCode();
                                addGold.source = source;
                                addGold.ecpm = ecpm;
                                addGold.deviceId = Manager.getInstance().getDeviceId();
                                addGold.isDouble = "0";
                                addGold.setUserId(Manager.getInstance().getUuid());
                                try {
                                    AddGoldResult result = ApiService.service.addGold(addGold).execute().body();
                                    // A null body leaves the stored gold unchanged, but the
                                    // finally block still runs and clears the pending flag.
                                    if (result != null) {
                                        TaskStore.setRewardGold(result.gold);
                                        TaskStore.setTotalGold(result.myGold);
                                        // The list holds "allQuery" followed by the source and is
                                        // handed to the fragment on the main thread.
                                        List<String> list = new ArrayList<>();
                                        list.add("allQuery");
                                        list.add(source);
                                        Manager.getInstance().runMain(() -> setParams(list));
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    // The flag is cleared in finally, so it is cleared on success,
                                    // on a null body and on IOException alike. If the user closed
                                    // the ad before the server answered, onClose saw rewardPending
                                    // as true and skipped the dialog, and it opens here instead.
                                    Manager.getInstance().runMain(() -> {
                                        rewardPending = false;
                                        if (closed) {
                                            fragment.startActivity(DialogActivity.startIntent(fragment.getContext(), ShowGetGlobDialog.class));
                                        }
                                    });
                                }
                            });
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
        }, 14, null, fragment.getActivity());
    }
}
