/*
 * Shows the result of screenshot cleaning, with the freed size, its unit and the deleted count.
 * The values come from CleanViewModel LiveData that is observed into bindable fields. After the
 * content is set up, a native ad is requested unless AdSwitch disables ads. The ad is sized to the
 * ad container and placed in it.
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
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.image.BR;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;

public class ScreenCleanCompleted extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    public ObservableInt count = new ObservableInt(0);
    private CleanViewModel completedViewModel;
    public ObservableField<String> sizeText = new ObservableField<>("0");
    public ObservableField<String> unitText = new ObservableField<>("MB");

    /**
     * Used as LiveData observer method references; the observable fields push each new value to
     * the bound layout.
     */
    private void setCount(Integer integer) {
        this.count.set(integer);
    }

    private void setUnit(String size){
        this.unitText.set(size);
    }

    private void setSize(String size){
        this.sizeText.set(size);
    }

    ViewGroup adContainer;
    /**
     * Posting to the container delays loading until pending UI work such as layout has run, so the
     * width and height read in loadNativeAd reflect the measured container.
     */
    private void showAd(){
        if (AdSwitch.isAdDisabled()) return;
        adContainer.post(() -> {
            loadNativeAd();
        });
    }

    private void loadNativeAd(){
        // The ad request is sized in dp, converted from the container's pixel width and height.
        Application application = (Application) getApplication();
        application.adLoader.loadNative(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        // Closing the ad empties the container.
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(View view) {
                        // Clearing first keeps at most one ad view in the container.
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }
                });
            }

            @Override
            public void onError() {

            }
        }, this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        completedViewModel = viewModelProvider.get(CleanViewModel.class);
        completedViewModel.getScreenshotSizeValue().observe(this, this::setSize);
        completedViewModel.getScreenshotSizeUnit().observe(this, this::setUnit);
        completedViewModel.getDeletedScreenshotCount().observe(this, this::setCount);
    }
    @Override
    protected void initOthers() {
        super.initOthers();
        // adContainer must be looked up before showAd, which posts to it and later reads its size.
        adContainer = findViewById(AppResources.IdIds.adContainer);
        showAd();
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.screenshotCountText;
    }

    @Override
    public void onClick(int i) {
        // Indices 0 and 1 both close the screen; any other index is ignored.
        if(i == 0){
            finish();
        }else if(i == 1){
            finish();
        }
    }
}
