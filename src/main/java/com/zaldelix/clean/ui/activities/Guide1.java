/*
 * Shows a one-page pager holding a GuideFragment and, while it is open, tries to preload an
 * incentive ad into the ad field. showIncentiveAd plays that cached ad, or loads one on demand
 * behind a loading dialog. Each way it ends (ads switched off, no loader, load failure, ad error
 * or close) leads to GuideCompleted through gotoCompleted, which finishes this activity.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.fragments.GuideFragment;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import analytics.tracking.ThinkingTracker;
import app.settings.AdSwitch;

public class Guide1 extends BaseFragmentActivity implements BindData.OnClickListener,
		ViewPager.OnPageChangeListener, FullScreen {

	/**
	 * Starts at 0 and is not changed by this class.
	 */
	public ObservableInt progress;
	public ViewPagerAdapter adapter;
	private AnimatorDialog loadingDialog;
	private List<Fragment> fragments = new ArrayList<>();
	//激励广告缓存
	private Ad ad;

	public Guide1() {
		fragments.add(new GuideFragment());
		progress = new ObservableInt(0);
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

	@Override
	protected void bindModel() {
		super.bindModel();
		bindModel(LogLevel.VERBOSE, this);
	}

	@Override
	protected void initOthers() {
		super.initOthers();
		ThinkingTracker.getInstance().trackPageShow("清理动画页");
		adapter = new ViewPagerAdapter(this);
		adapter.addItem(fragments);

		// 提前加载好广告
		Application instance = (Application) getApplication();
		// Preloading is skipped when there is no ad loader or ads are switched off; a failed
		// preload leaves ad empty, so showIncentiveAd loads again.
		if (!ObjectUtil.isEmpty(instance.adLoader) && !AdSwitch.isAdClosed()) {
			instance.adLoader.loadIncentive(new AdLoadListener() {
				@Override
				public void onSuccess(Ad a) {
					ad = a;
				}

				@Override
				public void onError() {

				}
			}, this);
		}
	}

	@Override
	public int layout() {
		return AppResources.DimenIds.guide1;
	}

	@Override
	public void onClick(int i) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {

	}

	public void gotoMain() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	public void showIncentiveAd(int i) {
		// Also reached from the on-demand load's success, so this hides the dialog shown for that
		// load.
		dismissLoadingDialog();
		if (AdSwitch.isAdClosed()) {
			gotoCompleted();
			return;
		}
		Application instance = (Application) getApplication();
		// A preloaded or just-loaded ad is shown directly.
		if (!ObjectUtil.isEmpty(ad)) {
			ad.show(new IncentiveAdListener() {
				@Override
				public void onSuccess() {

				}

				@Override
				public void onIncentive() {

				}

				@Override
				public void onError() {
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
		} else {
			// Without a loader no ad can be fetched, so the flow goes straight to the completed
			// page.
			if (ObjectUtil.isEmpty(instance.adLoader)) {
				gotoCompleted();
				return;
			}
			showLoadingDialog();
			instance.adLoader.loadIncentive(new AdLoadListener() {
				@Override
				public void onSuccess(Ad a) {
					ad = a;
					// Re-enters with the ad now cached, so this call takes the show branch.
					showIncentiveAd(0);
				}

				@Override
				public void onError() {
					// A failed on-demand load hides the dialog and still moves on rather than
					// leaving the user waiting.
					dismissLoadingDialog();
					gotoCompleted();
				}
			}, this);
		}

	}

	private void gotoCompleted() {
		startActivity(new Intent(Guide1.this, GuideCompleted.class));
		finish();
	}
}
