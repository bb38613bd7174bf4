package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.widget.Toast;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.BindUserWechatReq;
import com.jalrabex.task.api.models.Login;
import com.jalrabex.task.LoginListener;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;

import java.io.IOException;

public class BindWechatDialog extends BaseDialog implements BindData.OnClickListener {
    Activity activity;

    public BindWechatDialog(Activity context) {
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
        return ResourceIds.layout.BIND_WECHAT_DIALOG;
    }


    @Override
    public void onClick(int i) {
        if (i == 0) {
            dismiss();
            if (activity instanceof FistActivity){
                activity.finish();
            }
        } else {
            bindWechat();
        }
    }

    private void bindWechat() {
        Manager.getInstance().login(new LoginListener() {
            @Override
            public void onLoginSuccess(Login login) {
                Manager.getInstance().runIo(()->{
                    BindUserWechatReq bindUserWechatReq = new BindUserWechatReq();
                    bindUserWechatReq.deviceId = Manager.getInstance().getDeviceId();
                    bindUserWechatReq.code = login.code;
                    bindUserWechatReq.appCode = Manager.getInstance().getAppCode();
                    bindUserWechatReq.setUserId(Manager.getInstance().getUuid());
                    try {
                        Object body = ApiService.service.bindUserWeixin(bindUserWechatReq).execute().body();
                        if (body==null){
                            bindWechatFail();
                            return;
                        }
                        bindWechatSuccess();
                    } catch (IOException e) {
                        e.printStackTrace();
                        bindWechatFail();
                    }
                });

            }

            @Override
            public void onLoginError(String s) {
                bindWechatFail();
            }
        }, 0);
    }

    private void bindWechatFail() {
        Manager.getInstance().runMain(()->{
            Toast.makeText(activity, "微信绑定失败~", Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }

    private void bindWechatSuccess(){
        Manager.getInstance().runMain(()->{
            dismiss();
            TaskStore.markWechatBound(activity);
            HintWatchVideoAd hintWatchVideoAd = new HintWatchVideoAd(activity);
            hintWatchVideoAd.show();
        });
    }

    @Override
    public int width() {
        return getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp_306);
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }
}
