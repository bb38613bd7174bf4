/*
 * Shows a web page whose URL comes from TaskStore and bridges it to native code. The page asks
 * data for string values, answered from iRmethodMap, and asks jsLoad to run commands from
 * ivMethodMap; unknown names return "" or do nothing. Both maps are filled in initOthers, so calls
 * made before it find nothing. A finished rewarded ad sends the list ["AdReward", source] to the
 * page through params_, and bindModel also loads an ad into AD_CONTAINER.
 */
package com.jalrabex.task.ui.activities;

import android.util.Size;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.ResultCodes;
import com.jalrabex.task.invoke.AddGoldInvoke;
import com.jalrabex.task.invoke.AppCodeInvoker;
import com.jalrabex.task.invoke.CommandInvoke;
import com.jalrabex.task.invoke.DeviceIdInvoke;
import com.jalrabex.task.invoke.OpenWebInvoker;
import com.jalrabex.task.invoke.RewardAdInvoker2;
import com.jalrabex.task.invoke.StringInvoker;
import com.jalrabex.task.invoke.UuidProvider;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.widget.WebView;
import com.tortazo.dp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

import reward.AdRewardListener;

public class OpenRedPacket extends BaseActivity implements WebView.JsListener, WebView.DataListener, AdRewardListener {

	public ObservableField<String> method = new ObservableField<>("native");
	public ObservableField<List<String>> params_ = new ObservableField<>();
	public ObservableField<String> url = new ObservableField<>();

	/**
	 * Maps names to value providers for data.
	 */
	Map<String, StringInvoker> iRmethodMap = new HashMap<>();
	/**
	 * Maps names to command handlers for jsLoad.
	 */
	Map<String, CommandInvoke> ivMethodMap = new HashMap<>();

	@Override
	protected void bindModel() {
		super.bindModel();
		bindModel(ResultCodes.CODE_1, this);

		// 加载广告
		AdLoader loadAd = Manager.getInstance().getLoadAd();
		// No loader skips only the ad; the page still loads in initOthers.
		if (loadAd == null) return;
		Size size = new Size(getResources().getDimensionPixelSize(R.dimen.dp_306), getResources().getDimensionPixelSize(R.dimen.dp_275));
		loadAd.load(new AdListener3() {
			@Override
			public void onSuccess(AdProvider adProvider) {
				adProvider.show((ViewGroup) getDataBinding().getBinding().getRoot().findViewById(ResourceIds.IdIds.AD_CONTAINER), new AdListener2() {
				});
			}
		}, 21, size, this);
	}

	@NonNull @Override
	public String data(@NonNull String method, String... params) {
		StringInvoker stringInvoker = iRmethodMap.get(method);
		if (stringInvoker == null){
			// An unknown name returns an empty string rather than null, keeping the @NonNull
			// return.
			return "";
		}
		return stringInvoker.invoke(params);
	}

	@Override
	protected void initOthers() {
		super.initOthers();

		url.set(TaskStore.getOpenRedPacket(this));

		iRmethodMap.put("getUserId", new UuidProvider());
		iRmethodMap.put("getAppCode", new AppCodeInvoker());
		iRmethodMap.put("getDeviceId", new DeviceIdInvoke());

		ivMethodMap.put("goWeb", new OpenWebInvoker(this));
		// Passes this as the reward listener, so onAdReward fires when the ad grants its reward.
		ivMethodMap.put("showAd", new RewardAdInvoker2(this, this, 22));
		ivMethodMap.put("addGold", new AddGoldInvoke(this));
	}

	@Override
	public void jsLoad(@NonNull String method, String... params) {
		CommandInvoke commandInvoker = ivMethodMap.get(method);
		if (commandInvoker == null) {
			return;
		}
		commandInvoker.run(params);
	}

	@Override
	public int layout() {
		return ResourceIds.LayoutIds.activity_open_red_packet;
	}

	@Override
	public void onAdReward() {
		// A new list on each reward is needed because ObservableField.set notifies only when the
		// value is a different object.
		List<String> params = new ArrayList<>();
		params.add("AdReward");
		params.add(TaskStore.getSource(this));
		params_.set(params);
	}
}
