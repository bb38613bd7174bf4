/*
 * Shows the result of a cache scan: how many items were scanned and the size with its unit, all
 * taken from a CacheScanViewModel through LiveData observers. The observers copy each value into
 * observable fields that the layout reads through the BR.activity binding. Until the view model
 * emits, the fields show 0, "0" and "MB". When ads are enabled, a native ad is loaded into the
 * completion container after layout, and both handled click codes simply close the screen.
 */
package com.zaldelix.clean.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.CacheScanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.image.BR;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;

public class FastCleanCompleted extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * These defaults are shown until the first LiveData value arrives.
     */
    public ObservableInt count = new ObservableInt(0);
    public ObservableField<String> sizeText = new ObservableField<String>("0");
    public ObservableField<String> unitText = new ObservableField<String>("MB");
    private CacheScanViewModel viewModel;
    ViewGroup adContainer;

    @Override
    public int layout() {
        return R.layout.activity_fast_clean_completed;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(CacheScanViewModel.class);
        viewModel.getSizeText().observe(this, text -> updateSize(text));
        viewModel.getUnitText().observe(this, text -> updateUnit(text));
        viewModel.getScannedCount().observe(this, countInt -> updateCount(countInt));
    }

    private void updateCount(Integer countInt) {
        // Setting an ObservableInt unboxes the Integer, so a null scanned count would throw a
        // NullPointerException.
        count.set(countInt);
    }

    private void updateUnit(String unit) {
        unitText.set(unit);
    }

    private void updateSize(String size) {
        sizeText.set(size);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // This screen uses its own container id, completedAdContainer, for the ad.
        adContainer = findViewById(R.id.completedAdContainer);
        initAd();
    }

    private void initAd() {
        // When ads are switched off, no request is made and the container is never populated.
        if (AdSwitch.isAdDisabled()) {
            return;
        }
        // Waiting for the post lets the container measure itself, so the size sent to the ad
        // loader is not 0 by 0.
        adContainer.post(() -> requestNativeAd());
    }

    private void requestNativeAd() {
        Application application = (Application) getApplication();
        application.adLoader.loadNative(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {
                    @Override
                    public void onSuccess(View adView) {
                        // Removing earlier views ensures that a repeated success shows only the
                        // newest ad.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onClose() {
                        // The slot is emptied when the ad is closed.
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onClick() {

                    }
                });
            }

            @Override
            public void onError() {

            }
        }, this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
    }

    @Override
    public void onClick(int i) {
        // Codes 0 and 1 both finish the activity, and other codes are ignored.
        if (i == 0) {
            finish();
        } else if (i == 1) {
            finish();
        }
    }
}
