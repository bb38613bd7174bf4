/*
 * Runs a two-page home screen with HomeFragment at index 0 and MyFragment at 1, driven by the
 * observable currentTab. A click selects a tab by index, and the back key steps one tab left
 * before it falls through to the default behaviour. A page-show event is tracked each time
 * initOthers runs.
 */
package com.velvolor.clean.nature.ui.activities;

import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.velvolor.clean.nature.ui.fragments.HomeFragment;
import com.velvolor.clean.nature.ui.fragments.MyFragment;
import com.wangyou.clear.R;

import analytics.tracking.ThinkingTracker;

/**
 * 主界面
 */
public class Main extends BaseFragmentActivity implements FullScreen, BindData.OnClickListener {
    public ViewPagerAdapter pagerAdapter;

    /**
     * Starts at -1 and is set to 0 in initOthers, after both pages have been added.
     */
    public ObservableInt currentTab = new ObservableInt(-1);

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);

    }

    @Override
    protected void initOthers() {
        super.initOthers();

        ThinkingTracker.getInstance().trackPageShow("首页");

        pagerAdapter = new ViewPagerAdapter(this);
        pagerAdapter.addItem(new HomeFragment());
        pagerAdapter.addItem(new MyFragment());

        currentTab.set(0);
    }

    @Override
    public void onBackPressed() {
        // From tab 1, back shows tab 0; from tab 0, back uses the default handling.
        if (currentTab.get() > 0) {
            currentTab.set(currentTab.get() - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(int tab) {
        // Clicking the tab that is already current does nothing.
        if (currentTab.get() == tab) {
            return;
        }
        currentTab.set(tab);
    }

    @Override
    public int layout() {
        return R.layout.activity_main_qf;
    }
}
