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

public class GrabRedPacket extends BaseDialog implements BindData.OnClickListener {
    public ObservableField<String> text = new ObservableField<>();
    private int countDown = 3;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            text.set(countDown + "s自动领取");
            countDown--;
            if (countDown >= 0) {
                handler.postDelayed(this, 1000);
            } else {
                onClick(1);
            }
        }
    };
    private Activity activity;

    public GrabRedPacket(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialog_grab_red_packet;
    }

    @Override
    public void onClick(int id) {
        handler.removeCallbacks(countDownRunnable);
        dismiss();
        if (id == 0) {
            new Detainment(activity).show();
        } else {
            AdLoader loadAd = Manager.getInstance().getLoadAd();
            if (loadAd == null) return;
            loadAd.load(new AdListener3() {
                @Override
                public void onSuccess(AdProvider adProvider) {
                    if (adProvider == null) return;
                    adProvider.show(null, new AdListener2() {
                        private boolean reward = false;

                        @Override
                        public void onClose() {
                            AdListener2.super.onClose();
                            if (reward) {
                                new TotalRedPacket(activity).show();
                            } else {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onReward(float cash) {
                            reward = true;
                        }
                    });
                }
            }, 24, null, activity);
        }
    }

    @Override
    public void showed() {
        super.showed();
        handler.post(countDownRunnable);
    }
}
