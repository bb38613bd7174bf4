package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.CryptoUtils;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;

import java.util.HashMap;
import java.util.Map;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class HintWatchVideoAd extends BaseDialog implements BindData.OnClickListener {
    Activity activity;

    public HintWatchVideoAd(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
    }

    @Override
    public int height() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_311);
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialog_hint_watch_video_ad;
    }


    @Override
    public void onClick(int id) {
        dismiss();
        if (id == 0) {
            if (activity instanceof FistActivity) {
                activity.finish();
            }
        } else {
            AdLoader loadAd = Manager.getInstance().getLoadAd();
            if (loadAd == null) {
                changeFail();
                return;
            }
            loadAd.load(new AdListener3() {
                @Override
                public void onError(String msg) {
                    changeFail();
                }

                @Override
                public void onSuccess(AdProvider adProvider) {
                    adProvider.show(null, new AdListener2() {
                        @Override
                        public void onClose() {
                            changeSuccess();

                        }

                        @Override
                        public void onError(String msg) {
                            changeFail();
                        }
                    });
                }
            }, 9, null, activity);
        }
    }

    private void changeSuccess() {
        if (activity instanceof ChangeActivity) {
            ((ChangeActivity) activity).delChange();
        } else {
            Intent intent = new Intent();
            intent.setData(Uri.parse(String.format("activity://%s/change?change=true", activity.getPackageName())));
            activity.startActivity(intent);
            if (activity instanceof FistActivity) {
                activity.finish();
            }
        }
    }

    private void changeFail() {
        if (activity instanceof FistActivity) {
            activity.finish();
        }
    }

    @Override
    public int width() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_306);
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
    public void show() {
        super.show();
        Map<String, String> params = new HashMap<>();
        params.put("iaa_pop_name", CryptoUtils.decryptBase64(""));
        Manager.getInstance().post("iaa_pop_show", params);
    }
}
