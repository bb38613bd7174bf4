/*
 * Result screen shown after photo cleaning. It observes the deleted count, size value and unit
 * published by CleanViewModel and copies each into an observable field that the layout binds
 * through BR.activity. Unless ads are switched off, it fills adContainer with a native ad sized to
 * that container. initOthers must look up adContainer before calling loadAd, because the posted
 * load and its callbacks use it. Either handled click id closes the screen.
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
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.image.BR;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;

public class ImageCleanCompleted extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private CleanViewModel viewModel;

    ViewGroup adContainer;

    /**
     * These start values are shown until the view model's LiveData delivers; the observers then
     * replace them.
     */
    public ObservableInt count = new ObservableInt(0);
    public ObservableField<String> size = new ObservableField<>("0");
    public ObservableField<String> unit = new ObservableField<>("MB");

    private void setCount(Integer count) {
        this.count.set(count);
    }

    private void setUnit(String unit) {
        this.unit.set(unit);
    }

    private void setSize(String size) {
        this.size.set(size);
    }

    private void loadAd() {
        if (AdSwitch.isAdDisabled()) {
            return;
        }
        // Posting defers the load until the container has been laid out. Its width and height are
        // then measured values rather than 0 when they are converted to dp for the ad request.
        adContainer.post(this::loadNativeAd);
    }

    private void loadNativeAd() {
        // If the Application has no loader, the native ad is skipped and the container keeps
        // whatever the layout put in it.
        if (((Application) getApplication()).adLoader == null) {
            return;
        }
        ((Application) getApplication()).adLoader.loadNative(new AdLoadListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {
                    @Override
                    public void onSuccess(View view) {
                        // Clearing first keeps only the newest ad view in the container.
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }, this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);

        viewModel = provider.get(CleanViewModel.class);
        // Each observer copies the delivered value into its bound field, so the layout updates
        // whenever the view model posts a new size, unit or count.
        viewModel.getPhotoSizeValue().observe(this, this::setSize);
        viewModel.getPhotoSizeUnit().observe(this, this::setUnit);
        viewModel.getDeletedPhotoCount().observe(this, this::setCount);
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        adContainer = findViewById(AppResources.IdIds.adContainer);

        if (!AdSwitch.isAdDisabled()) {
            loadAd();
        }
    }

    @Override
    public void onClick(int viewId) {
        // Ids 0 and 1 both close the screen; any other id is ignored.
        if (viewId == 0) {
            finish();
        } else if (viewId == 1) {
            finish();
        }
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.imageCleanCompletedLayout;
    }
}
