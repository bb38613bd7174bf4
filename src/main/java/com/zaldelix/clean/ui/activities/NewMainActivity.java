/*
 * Hosts the main screen as a view pager whose tabs are driven by observable fields bound to the
 * layout. initOthers starts the pager with the list page and the refund page, and refreshTabs
 * later rebuilds it with three or four pages depending on the ad switch, the hidden-tasks flag and
 * the welfare flag. A change in the counter's count triggers a config reload, and each new config
 * reruns refreshTabs, as does each onResume that does not launch the configured URL.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.databinding.ActivityNewMainBinding;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.ui.fragments.CleanMainFragment;
import com.zaldelix.clean.ui.fragments.RefundFragment;
import com.zaldelix.clean.viewmodel.AppConfigViewModel;
import com.zaldelix.clean.viewmodel.CounterViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;
import app.settings.AppPrefs;

public class NewMainActivity extends BaseFragmentActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    private ActivityNewMainBinding binding;
    private AppConfigViewModel activityViewModel;
    public ViewPagerAdapter pagerAdapter;

    /**
     * Starts at -1 so no tab is selected until initOthers sets it to 0.
     */
    public ObservableInt selectedTab = new ObservableInt(-1);
    public ObservableBoolean showTabBar = new ObservableBoolean(false);
    public ObservableBoolean showSecondTab = new ObservableBoolean(false);
    private CounterViewModel appViewModel;

    private CleanMainFragment listFragment = new CleanMainFragment();

    private RefundFragment mineFragment = new RefundFragment();

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(LogLevel.VERBOSE, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        activityViewModel = provider.get(AppConfigViewModel.class);
        // Each emitted config reruns refreshTabs while this activity's lifecycle is active.
        activityViewModel.getAppConfig().observe(this, this::onAppConfigChanged);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        appViewModel = provider.get(CounterViewModel.class);
        appViewModel.getCount().observe(this, this::onBadgeChanged);
    }

    private void onAppConfigChanged(AppConfig config) {
        refreshTabs();
    }

    private void onBadgeChanged(Integer integer) {
        // The count value itself is unused; it only triggers a config reload, whose result reaches
        // refreshTabs through the observer set in initActivityViewModel, so activityViewModel must
        // already be assigned.
        activityViewModel.loadAppConfig();
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        pagerAdapter = new ViewPagerAdapter(this);
        // refreshTabs also uses this binding to swap pager adapters, so it must be set before
        // refreshTabs runs.
        binding = (ActivityNewMainBinding) getDataBinding().getBinding();
        pagerAdapter.addItem(listFragment);
        pagerAdapter.addItem(mineFragment);

        binding.viewPager.setAdapter(pagerAdapter);
        selectedTab.set(0);
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.NEW_MAIN_LAYOUT;
    }

    private boolean redirected = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the URL launched in onResume carries this code, so only that return
        // refreshes the refund page.
        if (requestCode == this.requestCode) {
            mineFragment.refresh();
        }
    }

    private long lastBackPressTime = 0L;

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // With lastBackPressTime at 0 the first press always shows the toast; for example presses
        // at 10000 and 12500 ms exit, while presses at 10000 and 13500 ms show the toast again.
        if (now - lastBackPressTime > 3000) {
            Toast.makeText(this, "再次点击退出应用", Toast.LENGTH_SHORT).show();
            lastBackPressTime = now;
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(int position) {
        // Positions 2 and 3 count back from the end, so with three pages they select 1 and 2, and
        // with four pages 2 and 3; any other position is ignored.
        if (position == 0) {
            selectedTab.set(position);
            listFragment.updateStorageUsage();
        } else if (position == 1) {
            selectedTab.set(position);
        } else if (position == 2) {
            selectedTab.set(pagerAdapter.getCount() - 2);
        } else if (position == 3) {
            selectedTab.set(pagerAdapter.getCount() - 1);
        }
    }

    private int requestCode = 100000;

    @Override
    protected void onResume() {
        super.onResume();

        // Opens the configured URL once per activity instance; otherwise rebuilds the tabs
        if (!redirected && AppPrefs.getInstance().isShowGuide()) {
            // The flag is set before launching, so a failed launch is not retried and this resume
            // skips refreshTabs either way.
            redirected = true;
            String s = AppPrefs.getInstance().getActivePayUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("orderEntrance", "2");
            intent.setData(Uri.parse(s));
            try {
                // If starting the activity throws, the stack trace is printed and the tabs are not
                // refreshed on this resume.
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            refreshTabs();
        }
    }

    public void refreshTabs() {
        // With ads off and tasks visible, welfare on shows the tab bar without the second tab, and
        // welfare off shows both.
        showTabBar.set(AdSwitch.isEnabled() || TaskHelper.areTasksHidden() || TaskHelper.isWelfareEnabled());
        showSecondTab.set(AdSwitch.isEnabled() || TaskHelper.areTasksHidden() || !TaskHelper.isWelfareEnabled());
        // With ads on or the tasks hidden, the pager is left as it is.
        if (AdSwitch.isEnabled() || TaskHelper.areTasksHidden()) {
            if (selectedTab.get() == 0) {
                listFragment.updateStorageUsage();
            }
            return;
        }
        // The pager is rebuilt only when its page count does not match the current mode
        if (TaskHelper.isWelfareEnabled()) {
            // Three pages mark the welfare layout as current; if the welfare fragment is null only
            // two pages are added, so later calls rebuild it again.
            if (pagerAdapter.getCount() == 3) {
                if (selectedTab.get() == 0) {
                    listFragment.updateStorageUsage();
                }
                return;
            }
            // A fresh adapter is built because pages are only ever appended to it.
            pagerAdapter = new ViewPagerAdapter(this);
            pagerAdapter.addItem(listFragment);
            Fragment fragment = TaskHelper.getWelfareFragment();
            if (fragment != null) {
                pagerAdapter.addItem(fragment);
            }
            pagerAdapter.addItem(mineFragment);
            binding.viewPager.setAdapter(pagerAdapter);
            if (selectedTab.get() == 0) {
                listFragment.updateStorageUsage();
            } else {
                // Index 2 is the refund page, the last of the three pages.
                selectedTab.set(2);
            }
        } else {
            // Four pages mark the task layout as current; a null main or red-packet fragment
            // leaves fewer pages, so it is rebuilt again on later calls.
            if (pagerAdapter.getCount() == 4) {
                if (selectedTab.get() == 0) {
                    listFragment.updateStorageUsage();
                }
                return;
            }
            pagerAdapter = new ViewPagerAdapter(this);
            pagerAdapter.addItem(listFragment);
            Fragment fragment = TaskHelper.getMainFragment();
            if (fragment != null) {
                pagerAdapter.addItem(fragment);
            }
            fragment = TaskHelper.getRedPacketFragment();
            if (fragment != null) {
                pagerAdapter.addItem(fragment);
            }
            pagerAdapter.addItem(mineFragment);
            binding.viewPager.setAdapter(pagerAdapter);
            // After a rebuild the task layout always lands on its second page, even if the list
            // page was selected.
            selectedTab.set(1);
        }
    }
}
