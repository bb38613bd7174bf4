/*
 * Hosts a web page whose script talks to native code through two tables keyed by name: data
 * answers queries with strings, and jsLoad runs commands such as withdraw, ads or dialogs. Both
 * tables and the page URL are filled in initOthers, so calls arriving before that get "" or are
 * ignored. Each time the fragment is shown again, or resumes while visible, startTimer pushes an
 * "allQuery" call to the page and may open the daily first-open dialog. A finished rewarded ad is
 * reported by replacing params.
 */
package com.jalrabex.task.ui.fragments;

import androidx.databinding.ObservableField;

import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.databinding.TaskFragmentLuckRedPacketBinding;
import com.jalrabex.task.invoke.ContextQueryInvoke;
import com.jalrabex.task.invoke.NetworkQueryInvoke;
import com.jalrabex.task.invoke.CongratulationInvoke;
import com.jalrabex.task.invoke.ContextLookupInvoke;
import com.jalrabex.task.invoke.CommandInvoke;
import com.jalrabex.task.invoke.WithdrawRedPacketInvoker;
import com.jalrabex.task.invoke.ShowDialogInvoker;
import com.jalrabex.task.invoke.ShowTimedDialogInvoker;
import com.jalrabex.task.invoke.OpenWebInvoker;
import com.jalrabex.task.invoke.ContextProvider;
import com.jalrabex.task.invoke.RewardAdInvoker;
import com.jalrabex.task.invoke.ContextInfoInvoker;
import com.jalrabex.task.invoke.StringInvoker;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.FirstOpenLuckRedPacket;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.widget.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reward.AdRewardListener;

/**
 * 手气红包
 */
public class LuckRedPacket extends BaseFragment implements WebView.JsListener, WebView.DataListener, AdRewardListener {
    /**
     * Starts true because no hide event arrives at first creation; onResume relies on it to skip
     * pushes while hidden.
     */
    private boolean isVisible = true;
    /**
     * Used as the JS function name when startTimer calls into the page.
     */
    public ObservableField<String> method = new ObservableField<>("native");
    public ObservableField<List<String>> params = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    /**
     * Query handlers keyed by the name the page asks for; each returns a string answer.
     */
    Map<String, StringInvoker> iRmethodMap = new HashMap<>();
    /**
     * Command handlers keyed by the JS method name; they return nothing to the page.
     */
    Map<String, CommandInvoke> ivMethodMap = new HashMap<>();

    @Override
    public int layout() {
        return ResourceIds.DimenIds.layout_luck_red_packet;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(ResultCodes.CODE_4, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        url.set(TaskStore.getLuckRedPacket(getContext()));

        // jsBridge 相关处理
        iRmethodMap.put("getSignInState", new NetworkQueryInvoke());
        iRmethodMap.put("getWatchVideoTime", new ContextLookupInvoke());
        iRmethodMap.put("isWatchVideo", new ContextQueryInvoke());
        iRmethodMap.put("getMoney", new ContextInfoInvoker());
        iRmethodMap.put("getRedPacketNum", new ContextProvider());
        ivMethodMap.put("withdraw", new WithdrawRedPacketInvoker(getActivity()));
        ivMethodMap.put("congratulation", new CongratulationInvoke(getActivity()));
        ivMethodMap.put("goWeb", new OpenWebInvoker(getActivity()));
        ivMethodMap.put("showAd", new RewardAdInvoker(getActivity(), this));
        ivMethodMap.put("signIn", new ShowDialogInvoker());
        ivMethodMap.put("watchVideo", new ShowTimedDialogInvoker());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isVisible = false;
        } else {
            isVisible = true;
            // Showing a hidden fragment does not call onResume, so this path covers switching back
            // to it.
            startTimer(); // 给js发送所有需要的信息
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            startTimer();
        }
    }

    /**
     * Pushes one call, method with the single argument "allQuery", through the binding's web view,
     * then lets TaskStore decide whether a new day has begun; only when it returns true is
     * FirstOpenLuckRedPacket opened inside DialogActivity.
     */
    public void startTimer() {
        // 向js端发送数据
        List<String> list = new ArrayList<>();
        list.add("allQuery");
        ((TaskFragmentLuckRedPacketBinding) getDataBinding().getBinding()).webView
                .js(method.get(), list);

        // 检查是否需要重置红包问题
        if (TaskStore.resetIfNewDay(getContext())) {
            // 弹出首次打开手气红包弹窗
            startActivity(DialogActivity.startIntent(getContext(), FirstOpenLuckRedPacket.class));
        }
    }

    @Override
    public String data(String dataName, String... params) {
        StringInvoker invoker = iRmethodMap.get(dataName);
        // Unregistered names answer with an empty string rather than null, so the page always
        // receives a string.
        if (invoker == null) {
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
        // The page's arguments are passed through unchanged; each invoker decides how many it
        // needs.
        invoker.run(params);
    }

    @Override
    public void onAdReward() {
        // A fresh list each time gives ObservableField.set a new reference, so it notifies even
        // when the stored source has not changed.
        List<String> list = new ArrayList<>();
        // The first element tags the event and the second carries the stored source value.
        list.add("AdReward");
        list.add(TaskStore.getSource(getContext()));
        params.set(list);
    }
}
