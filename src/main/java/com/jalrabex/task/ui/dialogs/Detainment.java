package com.jalrabex.task.ui.dialogs;

import android.app.Activity;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class Detainment extends BaseDialog implements BindData.OnClickListener {
    private Activity activity;
    public Detainment(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public int layout() {
        return ResourceIds.layout.DETAINMENT_DIALOG;
    }

    @Override
    public void onClick(int i) {
        dismiss();
        if(i==0){
            activity.finish();
            return;
        }
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd==null){
            return;
        }
        loadAd.load(new AdListener3() {
            @Override
            public void onSuccess(AdProvider adProvider) {
                if (adProvider==null){
                    return;
                }
                adProvider.show(null, new AdListener2() {
                    private boolean reward = false;
                    @Override
                    public void onClose() {
                        AdListener2.super.onClose();
                        if (!reward){
                            activity.finish();
                            return;
                        }
                        TotalRedPacket totalRedPacket = new TotalRedPacket(activity);
                        totalRedPacket.show();
                    }

                    @Override
                    public void onReward(float rewardAmount) {
                        reward = true;
                    }
                });
            }
        },24,null, activity);

    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3,this);
    }
}
