/*
 * Drives a guide screen. The GuideViewModel supplies the item list, the current step, a size text
 * and a page index, and each observer copies its value into a bound field or into the adapter. The
 * observers write into the adapter created in initOthers, and onResume asks the view model to
 * reload guides on every resume. A click hands off to the hosting Guide1 activity to show an
 * incentive ad.
 */
package com.zaldelix.clean.ui.fragments;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.model.GuideModel;
import com.zaldelix.clean.ui.activities.Guide1;
import com.zaldelix.clean.viewmodel.GuideViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;

import java.util.List;

import adapters.GuideAdapter;
import app.settings.AdSwitch;
import app.settings.AppPrefs;
import analytics.tracking.ThinkingTracker;

public class GuideFragment extends BaseFragment implements BindData.OnClickListener {
    private GuideViewModel viewModel;
    public ObservableInt progress = new ObservableInt();
    public ObservableField<String> progressText = new ObservableField();
    public ObservableField<String> cacheSize = new ObservableField<>("0MB");
	public ObservableField<Integer> pageIndex = new ObservableField<>(0);
    public GuideAdapter adapter;

	private void setPageIndex(Integer integer) {
		this.pageIndex.set(integer);
	}

	private void setCacheSize(String s) {
        this.cacheSize.set(s);
    }

    /**
     * Clears before adding, so each emission replaces the whole list rather than appending to it.
     */
    private void updateItems(List<GuideModel> list) {
        this.adapter.clean();
        this.adapter.addItem(list);
    }

    /**
     * Reveals the step's item and turns the index into a whole-number percent of 7 steps. For idx
     * 3, 3 * 100 / 7 gives 42, and idx 7 gives 100.
     */
    private void onStepChanged(Integer idx) {
        ((GuideModel) this.adapter.getItem(idx)).isVisible = true;
        this.adapter.notifyItemChanged(idx);
        this.progress.set(idx);
        this.progressText.set(String.format(this.getResources().getString(AppResources.MenuIds.PROGRESS_FORMAT), String.valueOf(this.progress.get() * 100 / 7)));
    }

    protected void bindModel() {
        super.bindModel();
        this.bindModel(LogLevel.MEDIUM, this);
    }

    protected void initFragmentViewModel(ViewModelProvider viewModelProvider) {
        super.initFragmentViewModel(viewModelProvider);
        this.viewModel = (GuideViewModel) viewModelProvider.get(GuideViewModel.class);
        // The observers use this fragment's view as owner, so they live as long as the view this
        // call was made for, not the activity.
        this.viewModel.getGuides().observe(getViewLifecycleOwner(), (data) -> {
            this.updateItems(data);
        });
        this.viewModel.getProgress().observe(getViewLifecycleOwner(), (progress) -> {
            this.onStepChanged(progress);
        });
        this.viewModel.getSizeText().observe(getViewLifecycleOwner(), (data) -> {
            this.setCacheSize(data);
        });
		this.viewModel.getLoadedCountData().observe(getViewLifecycleOwner(), (data) -> {
			this.setPageIndex(data);
		});
	}

    protected void initOthers() {
        super.initOthers();
		ThinkingTracker.getInstance().trackGuideComplete(2);
		// The guide is disabled in preferences here only for VIP users.
		if(AdSwitch.isVip()) {
			AppPrefs.getInstance().disableGuide();
		}
        this.adapter = new GuideAdapter(this.getActivity());
        // Declares stable item ids to the RecyclerView adapter before any items are added.
        this.adapter.setHasStableIds(true);
    }

    public int layout() {
        return AppResources.DimenIds.fragment_guide;
    }

    public void onClick(int id) {
		ThinkingTracker.getInstance().trackGuideStep2Click();
		// Every id takes this path. Hosts other than Guide1, or a detached fragment, get only the
		// tracking event.
		if(this.getActivity() != null && this.getActivity() instanceof Guide1) {
			((Guide1)this.getActivity()).showIncentiveAd(0);
		}
	}

    public void onResume() {
        super.onResume();
        this.viewModel.loadGuides(this.getActivity());
    }

	@Override
	public void onStart() {
		super.onStart();
		ThinkingTracker.getInstance().trackPageShow("2");
	}
}
