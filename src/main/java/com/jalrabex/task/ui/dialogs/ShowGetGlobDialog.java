/*
 * Shows a full-screen gold dialog with the reward gold and the yuan-converted total, and loads an
 * ad into adContainer on show. A tag-0 click opens NewBindWechatDialog from a FistActivity or
 * finishes any other activity. Any other tag plays a full-screen reward ad. When that ad rewards,
 * an addGold request with isDouble "1" runs through runIo, and the reward and total gold it
 * returns are stored in TaskStore. Closing the ad opens ShowGetDoubleGlobDialog. A missing loader
 * and the error callbacks fall back to the same exit as tag 0.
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
 * 金币广告弹窗
 */
public class ShowGetGlobDialog extends BaseDialog implements BindData.OnClickListener {
    public ObservableField<String> goldNum = new ObservableField<>("0");
    public ObservableField<String> allGoldNum = new ObservableField<>("0=0.0元");
    private int currentGold = 0;

    public ShowGetGlobDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    private Activity activity;

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
        goldNum.set(String.valueOf(TaskStore.getRewardGold()));
        double allGold = TaskStore.getTotalGold();

        // Uses the same two-decimal rounding as the double dialog: 500 gold at a rate of 10000
        // gives 0.05, times 100 rounds to 5, and the text reads "500=0.05元".
        double discountIntoMon = Math.round(allGold / TaskStore.getGoldRate() * 100) / 100.0;//四舍五入保留两位小数
        String text = String.format("%.0f=%.2f元", allGold, discountIntoMon);
        allGoldNum.set(text);
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialogGetGlob;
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
        // The dialog is dismissed first for every tag, so the reward ad or the next dialog appears
        // with this one already closed.
        dismiss();
        if (tag == 0) {//返回
            if (activity instanceof FistActivity) {
                goBindWechatDialog();
            } else {
                activity.finish();
            }
        } else {//看广告领取双倍
            // Without an ad loader the reward step is skipped and the user gets the same exit as
            // tag 0.
            AdLoader loadAd = Manager.getInstance().getLoadAd();
            if (loadAd == null) {
                if (activity instanceof FistActivity) {
                    goBindWechatDialog();
                } else {
                    activity.finish();
                }
                return;
            }

            AdListener3 listener = new AdListener3() {
                @Override
                public void onError(String msg) {
                    if (activity instanceof FistActivity) {
                        goBindWechatDialog();
                    } else {
                        activity.finish();
                    }
                }

                @Override
                public void onSuccess(AdProvider provider) {
                    // Passes null instead of a container view, unlike the ads that show() loads
                    // into adContainer.
                    provider.show(null, new AdListener2() {
                        // These two flags coordinate callbacks that can come in either order. The
                        // double dialog opens in onClose if no reward request is running.
                        // Otherwise it opens in the request's finally block, once that block sees
                        // the ad was closed.
                        private boolean rewardPending = false;
                        private boolean closed = false;

                        @Override
                        public void onClose() {
                            // Closing the ad opens the double dialog, once any pending reward
                            // request has finished.
                            closed = true;
                            if (!rewardPending) {
                                new ShowGetDoubleGlobDialog(activity).show();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            if (activity instanceof FistActivity) {
                                goBindWechatDialog();
                            } else {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onReward(float ecpm) {
                            // The flag is set before the IO task starts, so an onClose that
                            // arrives during the request waits for the new totals instead of
                            // opening the dialog at once.
                            rewardPending = true;
                            Manager.getInstance().runIo(() -> {
                                try {
                                    AddGold add = new AddGold();
                                    add.appCode = Manager.getInstance().getAppCode();
                                    add.ecpm = ecpm;
                                    add.source = TaskStore.getSource(getContext());
                                    add.deviceId = Manager.getInstance().getDeviceId();
                                    add.isDouble = "1";
                                    add.setUserId(Manager.getInstance().getUuid());
                                    Response<AddGoldResult> result = ApiService.service.addGold(add).execute();
                                    AddGoldResult body = result.body();
                                    // Retrofit gives a null body for a non-successful response;
                                    // TaskStore then keeps its old values, and the double dialog
                                    // shows those.
                                    if (null != body) {
                                        TaskStore.setRewardGold(body.gold);
                                        TaskStore.setTotalGold(body.myGold);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    // The finally block runs whether the request succeeded or
                                    // threw. It clears rewardPending on the UI thread before
                                    // checking whether the ad was closed.
                                    activity.runOnUiThread(() -> {
                                        rewardPending = false;
                                        if (closed) {
                                            new ShowGetDoubleGlobDialog(activity).show();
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

    private void goBindWechatDialog() {
        // The cast needs a FistActivity; every caller checks the activity with instanceof before
        // calling this.
        new NewBindWechatDialog((FistActivity) activity).show();
    }

    @Override
    public void show() {
        super.show();
        // Only a FistActivity host posts the "iaa_pop_show" event here, under the pop name "金币1".
        if (activity instanceof FistActivity) {
            Map<String, String> config = new HashMap<>();
            config.put("iaa_pop_name", "金币1");
            Manager.getInstance().post("iaa_pop_show", config);
        }
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        // Without an ad loader the dialog is still shown, only without the ad in adContainer.
        if (loadAd == null) {
            return;
        }
        // The requested ad size is the pixel size of the dp_306 by dp_275 dimensions, the same
        // size the other two dialogs request.
        Size expectedSize = new Size(activity.getResources().getDimensionPixelSize(R.dimen.dp_306), activity.getResources().getDimensionPixelSize(R.dimen.dp_275));
        AdListener3 listener = new AdListener3() {
            @Override
            public void onSuccess(AdProvider provider) {
                ViewGroup adContainer = getDataBinding().getBinding().getRoot().findViewById(ResourceIds.IdIds.adContainer);
                provider.show(adContainer, new AdListener2() {
                });
            }
        };
        loadAd.load(listener, 6, expectedSize, activity);
    }
}
