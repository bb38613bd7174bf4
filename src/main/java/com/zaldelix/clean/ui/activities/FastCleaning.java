/*
 * Runs a quick-clean screen. It starts a cache scan and turns the scanned count into a countdown
 * of a few seconds, shown through progress, then opens FastCleanCompleted. A native ad is loaded
 * into adContainer after the container is laid out. A click can instead load and show an incentive
 * ad. Once that ad has loaded, the countdown no longer moves the screen on; the ad's error or
 * close does, and the completed flag makes sure the next page opens only once.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableLong;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.zaldelix.clean.viewmodel.CacheScanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;

public class FastCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

	/**
	 * Seconds left in the countdown: set to the full length at start, then lowered on each tick.
	 */
	public ObservableLong progress = new ObservableLong();
	ViewGroup adContainer;
	private CacheScanViewModel viewModel;
	private CleanCountdown countdown;
	private AnimatorDialog loadingDialog;

	/**
	 * Set once an incentive ad loads, so the countdown's finish leaves navigation to that ad's
	 * callbacks.
	 */
	private boolean adReady = false;
	/**
	 * Guards gotoCompleted so the countdown and the ad callbacks together open the next page only
	 * once.
	 */
	private boolean completed = false;

	@Override
	protected void bindModel() {
		super.bindModel();
		// After binding, the cache scan starts; its result arrives through the scanned-count
		// observer set up in initAppViewModel.
		bindModel(LogLevel.VERBOSE, this);
		//开始扫描垃圾
		viewModel.scanCache(this);
	}

	@Override
	protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
		super.initAppViewModel(appViewModelProvider);

		viewModel = appViewModelProvider.get(CacheScanViewModel.class);
		//观察扫描到的垃圾数量,并开始倒计时
		viewModel.getScannedCount().observe(this, integer -> {
			// Every new count reaches startCountdown, which acts only on the first one.
			startCountdown(integer);
		});
	}

	@Override
	protected void initOthers() {
		super.initOthers();

		//广告
		adContainer = findViewById(AppResources.IdIds.adContainer);
		postLoadNativeAd();
	}

	private void postLoadNativeAd() {
		if (AdSwitch.isAdClosed()) {
			return;
		}

		// Posted to the container so the load runs after layout, when its width and height can
		// size the ad.
		adContainer.post(() -> {
			loadNativeAd();
		});

	}

	private void loadNativeAd() {
		Application app = (Application) getApplication();
		app.adLoader.loadNative(new AdLoadListener() {
			@Override
			public void onSuccess(Ad ad) {
				ad.show(new NativeAdListener() {
					@Override
					public void onSuccess(View view) {
						// Clears any earlier ad so the container holds a single ad view.
						adContainer.removeAllViews();
						adContainer.addView(view);
					}

					@Override
					public void onError() {

					}

					@Override
					public void onClick() {

					}

					@Override
					public void onClose() {
						adContainer.removeAllViews();
					}
				});
			}

			@Override
			public void onError() {

			}
		}, this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
	}

	private void startCountdown(Integer integer) {
		// Only the first scanned count starts a timer; later updates are ignored.
		if (countdown != null) {
			return;
		}
		// Three seconds per scanned item, capped at 12: 2 items give 6 seconds, while 5 items give
		// 15, which is capped to 12. With ads closed it is a fixed 3 seconds.
		int p = Math.min(integer * 3, 12);
		p = AdSwitch.isAdClosed() ? 3 : p;
		progress.set(p);
		// Runs for p seconds and ticks once a second.
		countdown = new CleanCountdown(p * 1000, 1000);
		countdown.start();
	}

	@Override
	public int layout() {
		return AppResources.DimenIds.fastCleaning;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops a pending onFinish from opening the completed page after this activity
		// is destroyed.
		if (countdown != null) {
			countdown.cancel();
			countdown = null;
		}
	}

	@Override
	public void onClick(int i) {
		// Click id 0 closes the screen; id 1 asks for an incentive ad.
		if (i == 0) {
			finish();
		} else if (i == 1) {
			watchIncentive();
		}
	}

	private void watchIncentive() {
		// The dialog covers the wait and is dismissed on either load result.
		showLoadingDialog();
		Application app = (Application) getApplication();
		app.adLoader.loadIncentive(new AdLoadListener() {
			@Override
			public void onSuccess(Ad ad) {
				dismissLoadingDialog();
				adReady = true;
				ad.show(new IncentiveAdListener() {
					private boolean incentiveEarned = false;

					@Override
					public void onSuccess() {

					}

					@Override
					public void onIncentive() {
						incentiveEarned = true;
					}

					@Override
					public void onError() {
						// Error and close both lead to the completed page; the completed flag
						// keeps it from opening twice.
						gotoCompleted();
					}

					@Override
					public void onClick() {

					}

					@Override
					public void onClose() {
						gotoCompleted();
					}
				});
			}

			@Override
			public void onError() {
				// A failed load only hides the dialog; adReady stays false, so a still-running
				// countdown still moves on.
				dismissLoadingDialog();
			}
		}, this);
	}

	private void gotoCompleted() {
		if (completed) {
			return;
		}
		completed = true;
		startActivity(new Intent(this, FastCleanCompleted.class));
		finish();
	}

	private void showLoadingDialog() {
		if (loadingDialog == null) {
			loadingDialog = new AnimatorDialog(this);
		}
		loadingDialog.show();
	}

	private void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	class CleanCountdown extends CountDownTimer {

		/**
		 * @param millisInFuture    The number of millis in the future from the call
		 *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
		 *                          is called.
		 * @param countDownInterval The interval along the way to receive
		 *                          {@link #onTick(long)} callbacks.
		 */
		public CleanCountdown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Whole seconds left, rounded down: 5,400 ms left shows 5.
			progress.set(millisUntilFinished / 1000);
		}

		@Override
		public void onFinish() {
			// Once an incentive ad has loaded, its close or error moves on instead.
			if (!adReady) {
				gotoCompleted();
			}
		}
	}
}
