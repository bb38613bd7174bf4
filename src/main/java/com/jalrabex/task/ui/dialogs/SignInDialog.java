/*
 * Shows a full-screen sign-in dialog with the configured total gold in yuan, the sign-in count and
 * the sign-in reward, and stores "2" as the source in TaskStore when constructed. A tag-0 click
 * opens DoubleGlobModeDialog from a FistActivity or finishes any other activity. Tags 1 and 2 play
 * a reward ad. Its reward sends an addGold request with isDouble "0", and closing it opens
 * ShowGetGlobDialog. A missing ad loader or any ad error finishes the activity. show() posts an
 * "iaa_pop_show" event and loads an ad into adContainer.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Size;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;
import retrofit2.Response;

/**
 * 签到弹窗
 */
public class SignInDialog extends BaseDialog implements BindData.OnClickListener {
    public ObservableField<String> goldNum = new ObservableField<>("0");
    public ObservableField<String> allGoldNum = new ObservableField<>("0=0.0元");
    public ObservableField<String> signNum = new ObservableField<>("0");

    public SignInDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // This is saved at construction, before any click; the reward request in onClick reads the
        // source back through TaskStore.getSource.
        TaskStore.saveSource("2", getContext());
    }

    private Activity activity;

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
        Config config = TaskStore.getConfig();
        // Without a stored Config all three fields keep their defaults of "0", "0=0.0元" and "0".
        if (config == null) return;
        // The total comes from Config.gold, not from TaskStore.getTotalGold as in the gold
        // dialogs; 20000 gold at a rate of 10000 gives "20000=2.00元".
        double allGold = config.gold;
        double discountIntoMon = Math.round(allGold / TaskStore.getGoldRate() * 100) / 100.0;//四舍五入保留两位小数
        String text = String.format("%.0f=%.2f元", allGold, discountIntoMon);
        allGoldNum.set(text);
        signNum.set(String.valueOf(config.signNum));
        goldNum.set(String.valueOf(TaskStore.getSignReward()));
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialogSignIn;
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public void onClick(int tag) {
        dismiss();
        if (tag == 0) {//返回
            if (activity instanceof FistActivity) {
                // Tag 0 leads to DoubleGlobModeDialog here, not to the WeChat binding dialog that
                // the gold dialogs open.
                new DoubleGlobModeDialog((FistActivity) activity).show();
            } else {
                activity.finish();
            }
        } else if (tag == 1 || tag == 2) {//看广告领取金币
            AdLoader loadAd = Manager.getInstance().getLoadAd();
            if (loadAd == null) {
                // Unlike ShowGetGlobDialog, a missing loader here finishes the activity even when
                // it is a FistActivity.
                activity.finish();
                return;
            }
            AdListener3 listener = new AdListener3() {
                @Override
                public void onError(String msg) {
                    activity.finish();
                }

                @Override
                public void onSuccess(AdProvider provider) {
                    provider.show(null, new AdListener2() {
                        // Uses the same close/reward handshake as the gold dialog.
                        // ShowGetGlobDialog opens in onClose when no request is running. Otherwise
                        // it opens after the request finishes, if the ad was already closed.
                        private boolean rewardPending = false;
                        private boolean closed = false;

                        @Override
                        public void onClose() {
                            // Closing the ad opens ShowGetGlobDialog, which in turn leads to the
                            // double dialog. While the reward request runs, it opens once that ends.
                            closed = true;
                            if (!rewardPending) {
                                new ShowGetGlobDialog(activity).show();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            activity.finish();
                        }

                        @Override
                        public void onReward(float ecpm) {
                            // Calls the interface's default onReward before marking the request as
                            // pending.
                            AdListener2.super.onReward(ecpm);
                            rewardPending = true;
                            Manager.getInstance().runIo(() -> {
                                try {
                                    AddGold add = new AddGold();
                                    add.appCode = Manager.getInstance().getAppCode();
                                    add.source = TaskStore.getSource(activity);
                                    add.ecpm = ecpm;
                                    add.deviceId = Manager.getInstance().getDeviceId();
                                    // Sends isDouble "0", where the reward request in
                                    // ShowGetGlobDialog sends "1".
                                    add.isDouble = "0";
                                    add.setUserId(Manager.getInstance().getUuid());
                                    Response<AddGoldResult> result = ApiService.service.addGold(add).execute();
                                    AddGoldResult body = result.body();
                                    // On a null body TaskStore keeps its previous values, and
                                    // ShowGetGlobDialog then reads and shows those.
                                    if (null != body) {
                                        TaskStore.setRewardGold(body.gold);
                                        TaskStore.setTotalGold(body.myGold);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    // The finally block runs whether the request succeeded or
                                    // threw. rewardPending is cleared on the UI thread before the
                                    // closed check opens ShowGetGlobDialog.
                                    activity.runOnUiThread(() -> {
                                        rewardPending = false;
                                        if (closed) {
                                            new ShowGetGlobDialog(activity).show();
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            };
            loadAd.load(listener, 5, null, activity);
        }
    }

    @Override
    public void show() {
        super.show();

        Map<String, String> config = new HashMap<>();
        config.put("iaa_pop_name", "签到");
        Manager.getInstance().post("iaa_pop_show", config);

        AdLoader loadAd = Manager.getInstance().getLoadAd();
        // Without a loader the dialog is still shown and the event has already been posted; only
        // the ad in adContainer is missing.
        if (loadAd == null) {
            return;
        }
        Size expectedSize = new Size(activity.getResources().getDimensionPixelSize(R.dimen.dp_306), activity.getResources().getDimensionPixelSize(R.dimen.dp_275));
        AdListener3 listener = new AdListener3() {
            @Override
            public void onSuccess(AdProvider provider) {
                ViewGroup adContainer = getDataBinding().getBinding().getRoot().findViewById(ResourceIds.IdIds.adContainer);
                provider.show(adContainer, new AdListener2() {
                });
            }
        };
        // Passes 15 as the second argument, where the other two dialogs' show() pass 6 and 7 with
        // the same requested size.
        loadAd.load(listener, 15, expectedSize, activity);
    }
}
