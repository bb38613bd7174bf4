/*
 * Shows a scanning screen while RunningAppViewModel loads the running apps, then hands off to
 * CPUList once a list arrives. initAppViewModel gets the view model and observes its app list, and
 * bindModel starts the load, so bindModel relies on initAppViewModel having set viewModel first.
 * Unless ads are switched off, a native ad sized to the ad container is loaded and placed in it.
 */
package com.zaldelix.clean.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.RunningAppViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.image.BR;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

import app.settings.AdSwitch;

public class CPUScan extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    public RunningAppViewModel viewModel;
    ViewGroup adContainer;
    /**
     * A null emission is ignored and the screen stays up; any non-null list, even an empty one,
     * opens CPUList and closes this scan screen so Back does not return to it.
     */
    private void openCpuList(List apps) {
        if (apps!=null){
            startActivity(new Intent(this,CPUList.class));
            finish();
        }
    }
    private void loadAd(){
        Application application= (Application) getApplication();
        // The container's pixel width and height are converted to dip for the ad request, so a
        // 1080 px wide container on a 3x screen asks for 360 dip.
        application.adLoader.loadNative(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {
                    @Override
                    public void onClose() {
                        // Closing the ad empties the container instead of leaving a stale view
                        // behind.
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onSuccess(View view) {
                        // Old views are removed first so a repeated success shows only one ad.
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onError() {

                    }


                });
            }

            @Override
            public void onError() {

            }
        },this, ScreenManager.px2dip(adContainer.getWidth()),ScreenManager.px2dip(adContainer.getHeight()));
    }
    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity,this);
        // Starts the load whose result reaches openCpuList through the observer set up in
        // initAppViewModel.
        viewModel.loadApps(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel=provider.get(RunningAppViewModel.class);
        viewModel.getApps().observe(this,apps -> openCpuList(apps));
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adContainer = findViewById(R.id.ad_container);
        // The load is queued with post rather than run here, so the container's size is read later
        // instead of during initOthers.
        if(!AdSwitch.isAdDisabled()) adContainer.post(this::loadAd);
    }

    @Override
    public int layout() {
        return R.layout.activity_cpu_scan;
    }
    @Override
    public void onClick(int viewId) {
        // Click id 0 is the back action and just closes the screen.
        if (viewId==0){
            finish();
        }
    }
}
