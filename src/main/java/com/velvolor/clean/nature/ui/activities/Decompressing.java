/*
 * Runs a tabbed screen in which each tab has its own DecompressionFragment page. TabViewModel
 * loads the tab list, and the observer then fills the tab adapter and the pager adapter in step,
 * so tab i always matches page i. currentPage is the shared index: tab clicks and page selection
 * both move the single checked flag to it. Every button action works on the fragment found at that
 * index. onTabsLoaded needs both adapters from initOthers to exist before the tabs arrive.
 */
package com.velvolor.clean.nature.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.velvolor.clean.nature.model.TabModel;
import com.velvolor.clean.nature.ui.adapter.TabAdapter;
import com.velvolor.clean.nature.ui.fragments.DecompressionFragment;
import com.velvolor.clean.nature.ui.widgets.SquareLoadingDialog;
import com.velvolor.clean.nature.viewmodel.TabViewModel;
import com.wangyou.clear.R;

import java.util.List;

/**
 * 正在解压
 */
public class Decompressing extends BaseFragmentActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Supplies the tab list; its LiveData is observed in initActivityViewModel and loaded in
     * bindModel.
     */
    private TabViewModel viewModel;
    private SquareLoadingDialog tabView;

    public ViewPagerAdapter pagerAdapter;
    public TabAdapter tabAdapter;

    /**
     * Every per-page method in this class reads this index to pick its DecompressionFragment.
     */
    public ObservableInt currentPage = new ObservableInt(0);
    /**
     * Holds whether the current page reports all of its items as selected; click id 1 inverts it.
     */
    public ObservableBoolean itemState = new ObservableBoolean(false);
    /**
     * Set true only when the current page has at least one selected item, through
     * onPageIndexChanged.
     */
    public ObservableBoolean hasPreviousPage = new ObservableBoolean(false);

    /**
     * A null or empty list returns early and leaves the current tabs and pages unchanged.
     */
    private void onTabsLoaded(List<TabModel.Tab> tabs) {
        // 加载完成

        if (tabs != null && tabs.size() > 0) {
            // Both adapters are cleared first, so a second delivery replaces the tabs and pages
            // instead of appending to them.
            tabAdapter.clean();
            pagerAdapter.clean();

            tabAdapter.addItem(tabs);

            for (int i = 0; i < tabs.size(); i++) {
                TabModel.Tab tab = tabs.get(i);

                // Each page learns its tab through the "type" argument, which is set to the tab's
                // title.
                DecompressionFragment fragment = new DecompressionFragment();
                Bundle args = new Bundle();
                args.putString("type", tab.title);
                fragment.setArguments(args);

                pagerAdapter.addItem(fragment);

            }
            ((TabModel.Tab) tabAdapter.getItem(0)).checked = true;

            // After filling, the first tab is marked checked and page 0 becomes current.
            currentPage.set(0);
        }

    }

    /**
     * A null or empty context returns without starting anything.
     */
    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context)) {
            return;
        }
        Intent intent = new Intent(context, Decompressing.class);
        context.startActivity(intent);
    }

    /**
     * Unchecks the first checked tab found, then checks the clicked one and refreshes both rows.
     * For example, with tab 0 checked, a click on 2 unchecks 0, checks 2 and sets currentPage to
     * 2. Clicking the already checked tab unchecks it and checks it again.
     */
    private void onTabItemClick(View view, int position, long id) {
        int oldPosition = -1;
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            TabModel.Tab oldItem = (TabModel.Tab) tabAdapter.getItem(i);
            if (oldItem.checked) {
                oldPosition = i;
                break;
            }
        }
        // 去除旧的标记
        if (oldPosition >= 0) {
            TabModel.Tab oldItem = (TabModel.Tab) tabAdapter.getItem(oldPosition);
            oldItem.checked = false;
            tabAdapter.notifyItemChanged(oldPosition);
        }
        // 选中新的Tab
        TabModel.Tab tab = (TabModel.Tab) tabAdapter.getItem(position);
        tab.checked = true;
        tabAdapter.notifyItemChanged(position);
        // 跳转对应的Page
        currentPage.set(position);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);

        // The tabs come back through the observer registered in initActivityViewModel, not as a
        // return value.
        viewModel.loadTabs();
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);

        viewModel = provider.get(TabViewModel.class);
        // The observer is bound to this activity's lifecycle.
        viewModel.getTabs().observe(this, this::onTabsLoaded);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        pagerAdapter = new ViewPagerAdapter(this);

        tabAdapter = new TabAdapter(this);
        tabAdapter.setOnItemClickListener(this::onTabItemClick);
    }

    /**
     * Asks the current page's fragment to go to its result view.
     */
    public void refresh() {
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentPage.get());
        current.goToResult();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(int id) {
        // Id 0 closes the screen, 1 toggles select-all, 2 resets the page and 3 calls refresh; any
        // other id is ignored.
        if (0 == id) {
            // 退出
            finish();
        } else if (1 == id) {
            setItemChecked(!itemState.get());
        } else if (2 == id) {
            reset();
        } else if (3 == id) {
            refresh();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Moves the checked flag the same way as onTabItemClick. It also re-reads itemState and
     * hasPreviousPage, because selection belongs to each page and the old values describe the
     * previous page.
     */
    @Override
    public void onPageSelected(int position) {
        int oldPosition = -1;
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            TabModel.Tab oldItem = (TabModel.Tab) tabAdapter.getItem(i);
            if (oldItem.checked) {
                oldPosition = i;
                break;
            }
        }
        // 去除旧的标记
        if (oldPosition >= 0) {
            TabModel.Tab oldItem = (TabModel.Tab) tabAdapter.getItem(oldPosition);
            oldItem.checked = false;
            tabAdapter.notifyItemChanged(oldPosition);
        }
        // 选中新的Tab
        TabModel.Tab tab = (TabModel.Tab) tabAdapter.getItem(position);
        tab.checked = true;
        tabAdapter.notifyItemChanged(position);

        currentPage.set(position);

        // 刷新当前页面的状态
        updateItemState();
        onPageIndexChanged(getSelectedCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置当前页面所有项的选中状态
     */
    public void setItemChecked(boolean checked) {
        // After selectAll, itemState is re-read from the fragment instead of being set to the
        // requested value.
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentPage.get());
        current.selectAll(checked);
        // 刷新状态
        updateItemState();
    }

    /**
     * 更新当前页的全选状态
     */
    public void updateItemState() {
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentPage.get());
        itemState.set(current.isAllSelected());
    }

    /**
     * Calls the fragment's refresh; this differs from this activity's refresh, which calls
     * goToResult.
     */
    public void reset() {
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentPage.get());
        current.refresh();
    }

    /**
     * 获取当前页面选中项的数量
     */
    public int getSelectedCount() {
        DecompressionFragment current = (DecompressionFragment) pagerAdapter.getItem(currentPage.get());
        return current.getSelectedCount();
    }

    /**
     * 根据选中数量更新状态
     */
    public void onPageIndexChanged(int count) {
        // A count of 3 sets true; a count of 0 sets false.
        hasPreviousPage.set(count > 0);
    }

    @Override
    public int layout() {
        return R.layout.activity_decompressing;
    }

}
