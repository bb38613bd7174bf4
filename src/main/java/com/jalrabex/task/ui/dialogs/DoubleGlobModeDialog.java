package com.jalrabex.task.ui.dialogs;

import android.content.res.Resources;
import android.util.Size;
import android.view.ViewGroup;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.ui.activities.FistActivity;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class DoubleGlobModeDialog extends BaseDialog implements BindData.OnClickListener {
    FistActivity activity;

    public DoubleGlobModeDialog(FistActivity context) {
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
        return ResourceIds.layout.DOUBLE_GLOB_MODE_DIALOG;
    }

    @Override
    public void onClick(int i) {
        dismiss();
        if (i == 0) {
            //bind with wechat
            new NewBindWechatDialog(activity).show();
        } else {
            AdLoader loadAd = Manager.getInstance().getLoadAd();
            if (loadAd == null) {
                new NewBindWechatDialog(activity).show();
                return;
            }
            loadAd.load(new AdListener3() {
                @Override
                public void onSuccess(AdProvider adProvider) {
                    adProvider.show(null, new AdListener2() {
                        @Override
                        public void onClose() {
                            new NewBindWechatDialog(activity).show();
                        }

                        @Override
                        public void onError(String msg) {
                            new NewBindWechatDialog(activity).show();
                        }
                    });
                }

                @Override
                public void onError(String msg) {
                    new NewBindWechatDialog(activity).show();
                }
            }, 12, null, activity);
        }
    }

    @Override
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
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
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) {
            return;
        }
        int w = activity.getResources().getDimensionPixelSize(R.dimen.dp_306);
        int h = activity.getResources().getDimensionPixelSize(R.dimen.dp_275);
        Size size = new Size(w, h);
        loadAd.load(new AdListener3() {
            @Override
            public void onSuccess(AdProvider adProvider) {
                ViewGroup container = getDataBinding().getBinding().getRoot().findViewById(ResourceIds.id.AD_CONTAINER);
                adProvider.show(container, new AdListener2() {
                });
            }
        }, 13, size, activity);
    }
}
