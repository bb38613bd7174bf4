package com.jalrabex.task.ui.dialogs;

import android.util.Size;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableInt;

import com.jalrabex.task.LoginListener;
import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.BindUserWechatReq;
import com.jalrabex.task.api.models.Login;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;
import retrofit2.Response;

public class NewBindWechatDialog extends BaseDialog implements BindData.OnClickListener {
    public ObservableInt visible = new ObservableInt(View.INVISIBLE);

    FistActivity activity;

    public NewBindWechatDialog(FistActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_3, this);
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
    public void dismiss() {
        super.dismiss();
        Manager.getInstance().removeMain(runnable);
    }

    @Override
    public int layout() {
        return ResourceIds.DimenIds.dialog_new_bind_wechat;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            dismiss();
            activity.finish();
        } else {
            bindWechat();
        }
    }

    @Override
    public void show() {
        super.show();
        Map<String, String> params = new HashMap<>();
        params.put("iaa_pop_name", "新人绑定");
        Manager.getInstance().post("iaa_pop_show", params);
        Manager.getInstance().runMain(runnable, 3000);
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) return;
        Size size = new Size(activity.getResources().getDimensionPixelSize(R.dimen.dp_306), activity.getResources().getDimensionPixelSize(R.dimen.dp_275));
        loadAd.load(new AdListener3() {
            @Override
            public void onSuccess(AdProvider adProvider) {
                adProvider.show(getDataBinding().getBinding().getRoot().findViewById(ResourceIds.ViewIds.ad_container), new AdListener2() {
                });
            }
        }, 2, size, activity);
    }

    private Runnable runnable = () -> {
        if (!isShowing()) return;
        visible.set(View.VISIBLE);
    };

    private void bindWechat() {
        Manager.getInstance().login(new LoginListener() {
            @Override
            public void onLoginError(String msg) {
                bindWechatFail();
            }

            @Override
            public void onLoginSuccess(Login login) {
                Manager.getInstance().runIo(() -> {

                    BindUserWechatReq req = new BindUserWechatReq();
                    req.deviceId = Manager.getInstance().getDeviceId();
                    req.code = login.code;
                    req.appCode = Manager.getInstance().getAppCode();
                    req.setUserId(Manager.getInstance().getUuid());
                    try {
                        Response<?> bindUserWeixin = ApiService.service.bindUserWeixin(req).execute();
                        if (bindUserWeixin.body() == null) {
                            bindWechatFail();
                        } else {
                            bindWechatSuccess();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        bindWechatFail();
                    }

                });

            }
        }, 0);

    }

    private void bindWechatFail() {
        Manager.getInstance().runMain(() -> Toast.makeText(activity, "微信绑定失败~", Toast.LENGTH_SHORT).show());
    }

    private void bindWechatSuccess() {
        Manager.getInstance().runMain(() -> {
            dismiss();
            TaskStore.markWechatBound(activity);
            new HintWatchVideoAd(activity).show();

        });
    }

}
