/*
 * Transparent activity that shows FistDialog when it starts. openRedPacket plays an ad with no
 * container. When the ad rewards, the gold is reported on the IO thread and the reward and total
 * are stored. When the ad closes, RedPacketActivity opens for a result, which leads to
 * NewBindWechatDialog on result 0 and DoubleRedPacketDialog otherwise. A missing loader or an ad
 * error finishes the activity.
 */
package com.jalrabex.task.ui.activities;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ResourceIds;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.dialogs.DoubleRedPacketDialog;
import com.jalrabex.task.ui.dialogs.FistDialog;
import com.jalrabex.task.ui.dialogs.NewBindWechatDialog;
import com.jalrabex.task.utils.TaskStore;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.result.activity.ResultCallback;

import java.io.IOException;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdLoader;
import ads.AdProvider;

public class FistActivity extends BaseActivity {

	/**
	 * Binding adapter for the "textColor" attribute; it takes a color resource id and resolves it
	 * with Context.getColor.
	 */
	@BindingAdapter({"textColor"}) public static void textColor(@NonNull TextView textView, @ColorRes int id) {
		textView.setTextColor(textView.getContext().getColor(id));
	}

	private Result result;

	@Override
	public void finish() {
		overridePendingTransition(0, 0);
		super.finish();
	}

	@Override
	protected void initOthers() {
		super.initOthers();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		// The result helper must exist before openRedPacketPage runs, so it is built here before
		// the dialog appears.
		result = new Result.Build(this).build();
		new FistDialog(this).show();
	}

	@Override
	public int layout() {
		overridePendingTransition(0, 0);
		return ResourceIds.LayoutIds.activity_transparent;
	}

	private void openRedPacketPage() {
		result.startActivityForResult(0, new Intent(this, RedPacketActivity.class), new ResultCallback() {
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {

				// resultCode 为 0 时弹出绑定微信的对话框
				if (resultCode == 0) {
					// Activity.RESULT_CANCELED is 0, so a page closed without setting a result
					// also takes this branch.
					NewBindWechatDialog dialog = new NewBindWechatDialog(FistActivity.this);
					dialog.show();
					return;
				}

				// Reached for any other result code, including RESULT_OK (-1).
				new DoubleRedPacketDialog(FistActivity.this).show();
			}
		});
	}

	public void openRedPacket() {
		AdLoader loadAd = Manager.getInstance().getLoadAd();
		if (loadAd == null) {
			finish();
			return;
		}
		loadAd.load(new AdListener3() {
			@Override
			public void onSuccess(@NonNull AdProvider adProvider) {
				// A null container lets the ad show itself; onClose opens the red packet page
				// whether or not a reward arrived.
				adProvider.show(null, new AdListener2() {
					@Override
					public void onClose() {
						openRedPacketPage();
					}

					@Override
					public void onError(@NonNull String message) {
						finish();
					}

					@Override
					public void onReward(float ecpm) {
						// The reward report runs on the IO thread, isDouble is sent as "0", and a
						// null body leaves the stored gold unchanged.
						Manager.getInstance().runIo(() -> {
						// 增加金币数量
						AddGold addGold = new AddGold();
						addGold.appCode = Manager.getInstance().getAppCode();
						addGold.ecpm = ecpm;
						addGold.source = TaskStore.getSource(FistActivity.this);
						addGold.deviceId = Manager.getInstance().getDeviceId();
						addGold.isDouble = "0";
						addGold.setUserId(Manager.getInstance().getUuid());
						try {
							AddGoldResult body = ApiService.service.addGold(addGold).execute().body();
							if (body != null) {
								TaskStore.setRewardGold(body.gold);
								TaskStore.setTotalGold(body.myGold);
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
						});
					}
				});
			}

			@Override
			public void onError(@NonNull String message) {
				finish();
			}
		}, 0, null, this);
	}
}
