/*
 * Shows a subscription list: each list emitted by the view model's subscribe-list LiveData is
 * pushed into the adapter after its old contents are cleared. Loading starts in initOthers, which
 * needs viewModel already set by initActivityViewModel, and every page start and every click with
 * id 0 is reported to the tracker.
 */
package com.zaldelix.clean.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.viewmodel.SubscribeViewModel;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

import adapters.SubscribeAdapter;
import analytics.tracking.ThinkingTracker;

public class SubscribeActivity extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack
{
    @Override
    public void onClick(int id)
    {
        // Only id 0 is tracked; any other id is ignored.
        if(id==0){
            ThinkingTracker.getInstance().trackOrderClick(2);
        }
    }

    private SubscribeViewModel viewModel;
    public SubscribeAdapter adapter;

    /**
     * Runs from the LiveData observer; clean is called before addItem so a new emission does not
     * stack on the previous entries.
     */
    private void refreshList(List items){
        adapter.clean();
        adapter.addItem(items);
    }

    @Override
    protected void bindModel()
    {
        super.bindModel();
        bindModel(BR.activity,this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider provider)
    {
        super.initActivityViewModel(provider);
        viewModel=provider.get(SubscribeViewModel.class);
        viewModel.getSubscribeList().observe(this, this::refreshList);
    }

    @Override
    protected void initOthers()
    {
        super.initOthers();
        // The adapter is created before loadSubscribes so that refreshList, run by the observer,
        // has an adapter to fill once results arrive.
        adapter=new SubscribeAdapter(this);
        viewModel.loadSubscribes(this);
    }

    @Override
    public int layout()
    {
        return AppResources.DimenIds.activitySubscribe;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each onStart, so returning to this screen reports another page show.
        ThinkingTracker.getInstance().trackPageShow("8");
    }
}
