/*
 * Shows a one-page guide pager holding a single GuideFragment2 and records the page view with the
 * analytics tracker. It offers two exits: gotoMain opens MainActivity and openGuide1 opens Guide1,
 * and each one finishes this activity.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.fragments.GuideFragment2;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.ArrayList;
import java.util.List;

import analytics.tracking.ThinkingTracker;

public class Guide extends BaseFragmentActivity implements BindData.OnClickListener,
		ViewPager.OnPageChangeListener, FullScreen, StatusBarTextColorBlack {

	public ObservableInt page;
	public ViewPagerAdapter adapter;
	/**
	 * Filled in the constructor, before the adapter exists, and handed to the adapter in
	 * initOthers.
	 */
	private List<Fragment> fragments = new ArrayList<>();

	public Guide() {
		fragments.add(new GuideFragment2());
		// page starts at 0 and is not changed here, since the page-change callbacks below are
		// empty.
		page = new ObservableInt(0);
	}

	@Override
	protected void bindModel() {
		super.bindModel();
		bindModel(LogLevel.VERBOSE, this);
	}

	@Override
	protected void initOthers() {
		super.initOthers();
		adapter = new ViewPagerAdapter(this);
		adapter.addItem(fragments);
		ThinkingTracker.getInstance().trackPageShow("垃圾清理引导页");
	}

	@Override
	public int layout() {
		return AppResources.DimenIds.guide;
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

	/**
	 * The int argument is not used.
	 */
	public void openGuide1(int i) {
		startActivity(new Intent(this, Guide1.class));
		finish();
	}
}
