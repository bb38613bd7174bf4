package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Size;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;

import java.io.IOException;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class LuckDialog extends BaseDialog implements BindData.OnClickListener {
    private Activity activity;

    public LuckDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        TaskStore.saveSource("11",getContext());
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
    }

    @Override
    public void onClick(int id) {
        dismiss();
        if (id == 0) {
            activity.finish();
            return;
        }
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) {
            activity.finish();
            return;
        }
        loadAd.load(new AdListener3() {
            @Override
            public void onError(String msg) {
                activity.finish();
            }

            @Override
            public void onSuccess(AdProvider adProvider) {
                adProvider.show(null, new AdListener2() {
                    private boolean rewardPending = false;
                    private boolean closed = false;

                    @Override
                    public void onReward(float cash) {
                        AdListener2.super.onReward(cash);
                        rewardPending = true;
                        Manager.getInstance().runIo(() -> {
                            AddGold addGold = new AddGold();
                            addGold.appCode = Manager.getInstance().getAppCode();
                            addGold.ecpm = cash;
                            addGold.source = TaskStore.getSource(getContext());
                            addGold.deviceId = Manager.getInstance().getDeviceId();
                            addGold.isDouble = "0";
                            addGold.setUserId(Manager.getInstance().getUuid());
                            try {
                                retrofit2.Response<AddGoldResult> resultResponse = ApiService.service.addGold(addGold).execute();
                                AddGoldResult result = resultResponse.body();
                                if (result != null) {
                                    TaskStore.setRewardGold(result.gold);
                                    TaskStore.setTotalGold(result.myGold);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                activity.runOnUiThread(() -> {
                                    rewardPending = false;
                                    if (closed) {
                                        new ShowGetGlobDialog(activity).show();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onClose() {
                        // Opens the gold dialog once any pending reward request has finished.
                        closed = true;
                        if (!rewardPending) {
                            new ShowGetGlobDialog(activity).show();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        activity.finish();
                    }
                });
            }
        }, 17, null, activity);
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
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialog_luck;
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public void show() {
        super.show();

        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) return;
        Size size = new Size(activity.getResources().getDimensionPixelSize(R.dimen.dp_306), activity.getResources().getDimensionPixelSize(R.dimen.dp_275));
        loadAd.load(new AdListener3() {
            @Override
            public void onSuccess(AdProvider adProvider) {
                adProvider.show(getDataBinding().getBinding().getRoot().findViewById(ResourceIds.ViewIds.ad_container), new AdListener2() {
                });
            }
        }, 18, size, activity);
    }
}
