package com.jalrabex.task.ui.activities;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.adapter.RedPacketAdapter;
import com.jalrabex.task.ui.widgets.RunTextView;
import com.jalrabex.task.utils.CryptoUtils;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class RedPacketActivity extends BaseActivity implements BindData.OnClickListener {

    public RedPacketAdapter redPacketAdapter;
    public ObservableInt visible = new ObservableInt(View.INVISIBLE);
    public ObservableField<String> redPacketRoot = new ObservableField<>(CryptoUtils.decryptBase64(""));

    private boolean doubleRed = false;

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_1, this);
        redPacketAdapter = new RedPacketAdapter(this);
        redPacketAdapter.setHasStableIds(true);
        float v = 194.12f;
        redPacketAdapter.addItem(TaskStore.splitRedPackets(v));
        redPacketRoot.set(getAppName() + CryptoUtils.decryptBase64(""));
        // Reveal the packet after a short delay
        Manager.getInstance().runMain(runnable, 2000L);
        RunTextView viewById = getRoot().findViewById(ResourceIds.IdIds.RUN_TEXT_VIEW);
        viewById.setMoney(5.88f);

    }

    public String getAppName() {

        PackageManager packageManager = getPackageManager();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "APP";
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Map<String, String> map = new HashMap<>();
        map.put("iaa_pop_name", CryptoUtils.decryptBase64(""));
        Manager.getInstance().post("iaa_pop_show", map);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private Runnable runnable = () -> visible.set(View.VISIBLE);

    @Override
    public int layout() {
        return ResourceIds.DimenIds.RED_PACKET_LAYOUT;
    }

    @Override
    public void onClick(int resId) {
        if (resId == 0) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        loadAd.load(new AdListener3() {
            @Override
            public void onError(String msg) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

            @Override
            public void onSuccess(AdProvider adProvider) {
                adProvider.show(null, new AdListener2() {
                    @Override
                    public void onClose() {
                        if (!doubleRed) {
                            setResult(Activity.RESULT_CANCELED);
                            finish();
                            return;
                        }
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onReward(float ecpm) {
                        doubleRed = true;
                        Manager.getInstance().runIo(() -> {
                            AddGold addGold = new AddGold();
                            addGold.appCode = Manager.getInstance().getAppCode();
                            addGold.ecpm = ecpm;
                            addGold.source = TaskStore.getSource(RedPacketActivity.this);
                            addGold.deviceId = Manager.getInstance().getDeviceId();
                            addGold.isDouble = "1";
                            addGold.setUserId(Manager.getInstance().getUuid());
                            try {
                                AddGoldResult body = ApiService.service.addGold(addGold).execute().body();
                                if (body != null) {
                                    TaskStore.setRewardGold(body.gold);
                                    TaskStore.setTotalGold(body.myGold);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                });
            }
        }, 1, null, this);
    }

}
