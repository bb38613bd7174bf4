/*
 * Runs the gold-to-cash exchange screen. bindModel picks the starting tier from whether TaskStore
 * allows withdrawal, and onClick switches tiers or opens pages and dialogs. change posts an
 * Initiate request on the IO thread and comes back to the main thread to call changeSuccess when
 * the body is non-null. The public observable fields are shared with the layout through data
 * binding and are written both by clicks and by network callbacks. initOthers makes the window
 * edge-to-edge, loads an ad into the ad container and queries the user's gold balance.
 */
package com.jalrabex.task.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.BindUserWechatReq;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.Initiate;
import com.jalrabex.task.api.models.QueryNewAwardByUser;
import com.jalrabex.task.ui.dialogs.BindWechatDialog;
import com.jalrabex.task.ui.dialogs.ChangeSuccessDialog;
import com.jalrabex.task.ui.dialogs.HintWatchVideoAd;
import com.jalrabex.task.utils.CryptoUtils;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.dp.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

/**
 * Acts as the click listener for the bound layout, which passes integer indices 0 to 5 to onClick.
 */
public class ChangeActivity extends BaseActivity implements BindData.OnClickListener {

    /** 当前选中的兑换档位 */
    public ObservableField<Integer> pos = new ObservableField<>(2);

    /** 视图的可见性 */
    public ObservableInt visible = new ObservableInt(View.GONE);

    /** 兑换所需的金币数 */
    public ObservableField<Integer> needGoldNum = new ObservableField<>(1000000);

    /** 已有的金币数 */
    public ObservableField<String> allGoldNum = new ObservableField<>("0");

    /** 已有金币折合的金额 */
    public ObservableField<String> allMoney = new ObservableField<>("0.0元");

    // 来自链接参数 change，为 true 时直接兑换
    private boolean changeSuccess = false;

    @Override
    protected void bindModel() {
        super.bindModel();
        // Registers this activity under ResultCodes.CODE_1 so the layout's bindings resolve to its
        // fields and click handler; this runs after the base binding is set up.
        bindModel(ResultCodes.CODE_1, this);

        Intent intent = getIntent();
        // Without an intent the tier setup and auto-exchange are skipped, so the fields keep their
        // initial values: pos 2, needGoldNum 1000000, visible GONE.
        if (intent == null) return;
        Uri uri = intent.getData();
        if (uri != null) {
            String changeSuccessStr = uri.getQueryParameter("change");
            // Boolean.valueOf is true only for "true", ignoring case; a missing parameter gives
            // null and so false.
            changeSuccess = Boolean.valueOf(changeSuccessStr);
        }

        // needGoldNum over the gold rate is an amount in yuan, so the rate is gold per yuan. With
        // a rate of 10000, this branch needs 1000 gold (0.1 yuan) and shows the small tier; the
        // else branch needs 1000000 gold (100 yuan) and hides it.
        if (!TaskStore.canWithdraw(this)) {
            visible.set(View.VISIBLE);
            needGoldNum.set((int) (TaskStore.getGoldRate() * 0.1));
            pos.set(1);
        } else {
            visible.set(View.GONE);
            needGoldNum.set((int) (TaskStore.getGoldRate() * 100.0));
            pos.set(2);
        }

        // Runs after the tier is set, so the exchange uses the needGoldNum chosen above.
        if (changeSuccess) change();
    }

    /**
     * 已绑定微信则兑换，否则弹出绑定微信的对话框
     */
    public void delChange() {
        // Exchanges only once WeChat is bound; otherwise the bind dialog is shown and no request
        // is sent.
        if (TaskStore.isWechatBound(this)) {
                change();
        } else {
            new BindWechatDialog(this).show();
        }
    }

    /**
     * 兑换
     */
    private void change() {
        // The request runs on the IO thread through runIo, while changeSuccess is posted back
        // through runMain because it touches views and shows a dialog.
        Manager.getInstance().runIo(() -> {
                try {
                    Initiate initiate = new Initiate();
                    initiate.appCode = Manager.getInstance().getAppCode();
                    initiate.deviceId = Manager.getInstance().getDeviceId();
                    initiate.userId = Manager.getInstance().getUuid();
                    // 换算单位元转成分
                    initiate.fee = (float) (needGoldNum.get() * 100.f / TaskStore.getGoldRate());
                    // Formats the current local time to the second; the same string is also part
                    // of the signed text below.
                    initiate.timeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    // The signed text joins the user id, timeStr and a third segment with
                    // underscores.
                    initiate.sign = BindUserWechatReq.sign(String.format("%s_%s_%s", Manager.getInstance().getUuid(), initiate.timeStr, ""));

                    // Any non-null body counts as success and its content is not read; a null body
                    // does nothing, and an IOException is only logged.
                    if (ApiService.service.initiate(initiate).execute().body() != null) {
                        Manager.getInstance().runMain(new Runnable() {
                            @Override
                            public void run() {
                                changeSuccess();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
    }

    /**
     * 兑换成功
     */
    private void changeSuccess() {
        // Resets the screen to the 100 yuan tier and records withdrawal as enabled, so a later
        // bindModel takes the branch that hides the small tier.
        visible.set(View.GONE);
        needGoldNum.set((int) (TaskStore.getGoldRate() * 100.0d));
        pos.set(2);
        TaskStore.enableWithdraw(this);
        new ChangeSuccessDialog(this).show();
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // Lets content draw behind the status bar, which is then made transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // 加载广告
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        // Returning here when there is no ad loader also skips the gold query below.
        if (loadAd == null) return;
        // Sizes the ad from the dp_306 by dp_275 dimension resources.
        Size size = new Size(getResources().getDimensionPixelSize(R.dimen.dp_306), getResources().getDimensionPixelSize(R.dimen.dp_275));
        loadAd.load(new AdListener3() {
            @Override
            public void onSuccess(AdProvider adProvider) {
                // Shows the loaded ad inside the AD_CONTAINER view of the bound layout; the empty
                // AdListener2 keeps its default callbacks.
                adProvider.show((ViewGroup) getDataBinding().getBinding().getRoot().findViewById(ResourceIds.IdIds.AD_CONTAINER), new AdListener2() {
                });
            }
        }, 10, size, this);

        // 查询金币数
        Manager.getInstance().runIo(() -> {
            try {
                Config body = ApiService.service.queryNewAwardByUser(new QueryNewAwardByUser()).execute().body();
                // A null body leaves the balance fields unchanged.
                if (body == null) return;
                // The config is stored and the balance fields are set on the main thread.
                Manager.getInstance().runMain(() -> {
                    TaskStore.setConfig(body);
                    allGoldNum.set(String.valueOf(body.gold));
                    final String DOUBLE_FORMAT = "%.2f元";
                    // Divides gold by the rate, scales by 100, rounds and divides by 100d, so the
                    // yuan amount is cut to two decimals before "%.2f元" formats it.
                    String allMoneyValue = String.format(DOUBLE_FORMAT, Math.round((body.gold / TaskStore.getGoldRate() * 100d)) / 100d);
                    allMoney.set(allMoneyValue);
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.activity_change;
    }

    @Override
    public void onClick(int i) {
        // 0 closes and 1 opens the rules page. 2, 3 and 4 select the 0.1, 100 and 200 yuan tiers
        // as pos 1, 2 and 3, and 5 shows the video ad hint. Choosing a tier does not start an
        // exchange.
        if (i == 0) {
            finish();
        } else if (i == 1) {
            // 兑换规则
            startActivity(Web.startWebIntent(this, TaskStore.getWithdrawRuleUrl(), CryptoUtils.decryptBase64("")));
        } else if (i == 2) {
            needGoldNum.set((int) (TaskStore.getGoldRate() * 0.1));
            pos.set(1);
        } else if (i == 3) {
            needGoldNum.set((int) (TaskStore.getGoldRate() * 100.0));
            pos.set(2);
        } else if (i == 4) {
            needGoldNum.set((int) (TaskStore.getGoldRate() * 200.0));
            pos.set(3);
        } else if (i == 5) {
            new HintWatchVideoAd(this).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The link flag is read only in bindModel, so clearing it here affects only later reads.
        if (changeSuccess) changeSuccess = false;
    }
}
