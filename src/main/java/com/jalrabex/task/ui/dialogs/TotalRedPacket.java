/*
 * Shows a prompt based on the stored balance. When the second button is pressed, it plays a
 * rewarded ad; finishing the ad adds a tiered amount to the stored money and opens a fresh copy of
 * the dialog. The prompt text and the amount come from the same balance thresholds, checked
 * against a balance read once in the constructor, so money2money and money2text must be changed
 * together. Button 0 instead hands control to a Detainment dialog.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class TotalRedPacket extends BaseDialog implements BindData.OnClickListener {
    private Activity activity;
    public ObservableField<String> text = new ObservableField<>();
    /**
     * Snapshot of the stored balance taken at construction; later additions are seen only by a new
     * instance, which is why onClose builds a new dialog instead of refreshing this one.
     */
    private float money;

    public TotalRedPacket(Activity activity) {
        super(activity);
        this.activity = activity;
        money = TaskStore.getMoney(activity);
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.layout_total_red_packet;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
    }

    @Override
    public void showed() {
        super.showed();
        // The prompt is rebuilt on each show, but from the snapshot, not from a fresh read of the
        // store.
        text.set(money2text());
    }

    /**
     * Returns the amount for the first threshold the balance falls below; for example, 95 fails
     * the 94.1 test but passes 97.6, giving 0.5, and 99.59 or more gives 0, so nothing is added.
     */
    private float money2money() {
        if (money < 94.1f) {
            return 1f;
        }
        if (money < 97.6f) {
            return 0.5f;
        }
        if (money < 98.1) {
            return 0.1f;
        }
        if (money < 99.59f) {
            return 0.01f;
        }
        return 0f;
    }

    @Override
    public void onClick(int i) {
        // Dismissing first means this dialog is gone whichever branch runs, before Detainment or
        // the ad appears.
        dismiss();
        if (i == 0) {
            new Detainment(activity).show();
            return;
        }

        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) { // 加载广告Api未初始化
            return;
        }
        loadAd.load(new AdListener3() {
            @Override
            public void onSuccess(AdProvider provider) {
                if (provider == null) { // 无广告
                    return;
                }
                provider.show(null, new AdListener2() {
                    private boolean reward = false;

                    @Override
                    public void onClose() {
                        AdListener2.super.onClose();
                        // The flag is set only by onReward on this same listener, so closing the
                        // ad early leaves it false.
                        if (!reward) { // 广告播放未完成，不发奖，关闭红包弹窗
                            activity.finish();
                            return;
                        }
                        // Adds the tier chosen from the balance before this ad; the new dialog's
                        // constructor then reads the increased balance.
                        TaskStore.addMoney(activity, money2money());
                        new TotalRedPacket(activity).show();
                    }

                    @Override
                    public void onReward(float money) {
                        reward = true;
                    }
                });
            }
        }, 25, null, activity);
    }

    private String money2text() {
        if (money < 94.1f) {
            return "还可以领取1元";
        }
        if (money < 97.6f) {
            return "还可以领取0.5元";
        }
        if (money < 98.1) {
            return "还可以领取0.1元";
        }
        if (money < 99.59f) {
            return "还可以领取0.01元";
        }
        return "在看一个获取更多奖励";
    }
}
