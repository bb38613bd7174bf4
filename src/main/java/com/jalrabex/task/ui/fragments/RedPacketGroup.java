/*
 * Runs the same query and command bridge as LuckRedPacket for a different page: three queries
 * return user, app and device identifiers, and three commands open web pages, play a rewarded ad
 * and add gold. Unlike LuckRedPacket it makes no call into the page; the only native-to-page
 * signal is the params list replaced after an ad reward.
 */
package com.jalrabex.task.ui.fragments;

import androidx.databinding.ObservableField;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.invoke.DeviceIdInvoke;
import com.jalrabex.task.invoke.CommandInvoke;
import com.jalrabex.task.invoke.OpenWebInvoker;
import com.jalrabex.task.invoke.UuidProvider;
import com.jalrabex.task.invoke.RewardAdInvoker2;
import com.jalrabex.task.invoke.StringInvoker;
import com.jalrabex.task.invoke.AppCodeInvoker;
import com.jalrabex.task.invoke.AddGoldInvoke;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.widget.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reward.AdRewardListener;

/**
 * 红包大类
 */
public class RedPacketGroup extends BaseFragment implements WebView.JsListener, WebView.DataListener, AdRewardListener {
    public ObservableField<String> method = new ObservableField<>("native");
    public ObservableField<List<String>> params = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    Map<String, StringInvoker> iRmethodMap = new HashMap<>();
    Map<String, CommandInvoke> ivMethodMap = new HashMap<>();

    @Override
    public int layout() {
        return ResourceIds.DimenIds.layout_red_packet_group;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_4, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        // Must be set before the page loads; both tables below are filled in the same call.
        url.set(TaskStore.getRedPacketGroup(getContext()));

        iRmethodMap.put("getUserId", new UuidProvider());
        iRmethodMap.put("getAppCode", new AppCodeInvoker());
        iRmethodMap.put("getDeviceId", new DeviceIdInvoke());

        ivMethodMap.put("goWeb", new OpenWebInvoker(getActivity()));
        // This fragment is handed in as the reward listener, so onAdReward runs when the ad
        // invoker reports a reward.
        ivMethodMap.put("showAd", new RewardAdInvoker2(getActivity(), this, 20));
        ivMethodMap.put("addGold", new AddGoldInvoke(getActivity()));
    }

    @Override
    public String data(String dataName, String... params) {
        StringInvoker invoker = iRmethodMap.get(dataName);
        if (invoker == null) {
            // Unregistered names answer with "" instead of null.
            return "";
        }
        return invoker.invoke(params);
    }

    @Override
    public void jsLoad(String jsMethod, String... params) {
        CommandInvoke invoker = ivMethodMap.get(jsMethod);
        if (invoker == null) {
            // 未定义方法
            return;
        }
        // The varargs are forwarded as received; the command decides how to read them.
        invoker.run(params);
    }

    @Override
    public void onAdReward() {
        // A new list each time makes ObservableField.set see a changed reference and notify, even
        // when the source value repeats.
        List<String> list = new ArrayList<>();
        list.add("AdReward");
        list.add(TaskStore.getSource(getContext()));
        params.set(list);
    }
}
