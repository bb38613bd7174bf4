/*
 * Shows a full-screen dialog with the reward gold and the total gold from TaskStore, converting
 * the total to yuan at TaskStore's gold rate. On show it posts an "iaa_pop_show" event, schedules
 * a runnable that makes `visible` show after 3000 ms, and loads an ad into the layout's
 * adContainer, setting clickAble once that ad loads. dismiss cancels the pending runnable. A tag-0
 * click opens NewBindWechatDialog from a FistActivity and finishes any other activity.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;

import java.util.HashMap;
import java.util.Map;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

/**
 * 双倍金币广告弹窗
 */
public class ShowGetDoubleGlobDialog extends BaseDialog implements BindData.OnClickListener {
    /**
     * Starts as View.INVISIBLE; only the delayed runnable in show() changes it, and only while the
     * dialog is still showing.
     */
    public ObservableInt visible = new ObservableInt(View.INVISIBLE);
    /**
     * Becomes true only in the ad's onSuccess, so it stays false when there is no ad loader or the
     * ad never loads.
     */
    public ObservableBoolean clickAble = new ObservableBoolean(false);
    public ObservableField<String> goldNum = new ObservableField<>("0");
    public ObservableField<String> allGoldNum = new ObservableField<>("0=0.0元");

    public ShowGetDoubleGlobDialog(Activity activity) {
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

        // Scaling by 100 before rounding keeps two decimals: 12345 gold at a rate of 10000 gives
        // 1.2345, then 123.45, rounded to 123, then 1.23, so the text reads "12345=1.23元".
        double discountIntoMon = Math.round(allGold / TaskStore.getGoldRate() * 100) / 100.0;//四舍五入保留两位小数
        String text = String.format("%.0f=%.2f元", allGold, discountIntoMon);
        allGoldNum.set(text);
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialogGetDouble;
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
        // Back presses and outside touches are both refused, so the dialog closes only through
        // onClick or a direct dismiss.
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public void onClick(int tag) {
        // Every tag dismisses the dialog; only tag 0 leads on to another screen.
        dismiss();
        if (tag == 0) {//返回
            if (activity instanceof FistActivity) {
                new NewBindWechatDialog((FistActivity) activity).show();
            } else {
                activity.finish();
            }
        }
    }

    private Runnable runnable = () -> {
        if (!isShowing()) return;
        visible.set(View.VISIBLE);
    };

    @Override
    public void show() {
        super.show();
        Map<String, String> config = new HashMap<>();
        if (activity instanceof FistActivity) {
            config.put("iaa_pop_name", "金币2");
        } else {
            config.put("iaa_pop_name", "双倍");
        }
        Manager.getInstance().post("iaa_pop_show", config);
        // This is posted before the loader check, so the delayed visibility change happens even
        // when no ad loader is available.
        Manager.getInstance().runMain(runnable, 3000);
        AdLoader loadAd = Manager.getInstance().getLoadAd();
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
                clickAble.set(true);
            }
        };
        loadAd.load(listener, 7, expectedSize, activity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the runnable here keeps it from setting visibility after the dialog has closed.
        Manager.getInstance().removeMain(runnable);
    }
}
