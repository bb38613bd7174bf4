package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class FirstOpenLuckRedPacket extends BaseDialog implements BindData.OnClickListener {
    private Activity activity;
    public ObservableField<String> text = new ObservableField<>();
    private int countDown = 3;
    private Handler handler = new Handler(Looper.getMainLooper());
    public FirstOpenLuckRedPacket(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
    }

    @Override
    public int layout() {
        return ResourceIds.layout.FIRST_OPEN_LUCK_RED_PACKET_DIALOG;
    }


    @Override
    public void onClick(int i) {
        handler.removeCallbacks(countDownRunnable);
        dismiss();
        if (i==0){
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
                            if (reward){
                                getMoney();
                                return;
                            }
                            activity.finish();
                        }

                        @Override
                        public void onReward(float rewardAmount) {
                            reward = true;
                        }

                        @Override
                        public void onError(String msg) {
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                }

                @Override
                public void onError(String msg) {
                }
            },23,null, activity);
        }
    }

    private void getMoney() {
        ShowMoney showMoney = new ShowMoney(activity, 100.0F);
        showMoney.show();
    }

    @Override
    public void showed() {
        super.showed();
        handler.post(countDownRunnable);
    }

    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            text.set(countDown + "s后自动领取");
            countDown--;
            if (countDown < 0) {
                onClick(0);
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        handler.removeCallbacksAndMessages(null);
    }
}
