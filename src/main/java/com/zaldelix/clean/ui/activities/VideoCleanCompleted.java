/*
 * Displays the result of a video clean by mirroring the view model's size value, size unit and
 * deleted count into observable fields bound to the layout. Unless ads are switched off, a native
 * ad is loaded and its view placed into the ad container. Loading is posted to the container so
 * that its measured width and height, converted to dp, can be passed as the requested ad size.
 * Both handled click ids simply close the screen.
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
import com.zaldelix.clean.viewmodel.VideoCleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.image.BR;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;

public class VideoCleanCompleted extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener
{
    /**
     * Ids 0 and 1 both finish the activity; any other id does nothing.
     */
    @Override
    public void onClick(int id) {
        if(id == 0){
            finish();
        }else if(id == 1)
        {
            finish();
        }
    }

    private VideoCleanViewModel viewModel;
    /**
     * The defaults 0, "0" and "MB" stay on screen until the view model's LiveData delivers values.
     */
    public ObservableInt count=new ObservableInt(0);
    public ObservableField<String> size=new ObservableField<>("0");
    public ObservableField<String> unit=new ObservableField<>("MB");
    ViewGroup adContainer;

    private void setCount(Integer count) {
        this.count.set(count);
    }

    private void setUnit(String unit) {
        this.unit.set(unit);
    }

    private void setSize(String size) {
        this.size.set(size);
    }

    @Override
    protected void bindModel()
    {
        super.bindModel();
        bindModel(BR.activity,this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider)
    {
        super.initAppViewModel(provider);
        // The three observers copy each LiveData update into the matching observable field through
        // the setters above.
        viewModel =provider.get(VideoCleanViewModel.class);
        viewModel.getSizeValue().observe(this,this::setSize);
        viewModel.getSizeUnit().observe(this,this::setUnit);
        viewModel.getDeletedCount().observe(this,this::setCount);
    }

    @Override
    protected void initOthers()
    {
        super.initOthers();
        // The layout must already be inflated here, since checkAndLoadAd dereferences adContainer
        // right away.
        adContainer = findViewById(AppResources.IdIds.adContainer);
        checkAndLoadAd();
    }


    /**
     * 检查广告开关并加载原生广告
     */
    private void checkAndLoadAd()
    {
        // When ads are off this returns before posting anything, so the container stays empty.
        if (AdSwitch.isAdDisabled())
            return;

        // 延迟加载广告，确保容器已经布局完成
        adContainer.post(this::loadNativeAd);
    }

    /**
     * 加载原生广告
     */
    private void loadNativeAd()
    {
        // The cast relies on the app's own Application subclass, which holds the adLoader used
        // here.
        Application application = (Application) getApplication();

        // Width and height are read only when this posted runnable runs after layout; a container
        // still at 0 px would request a 0 dp ad.
        application.adLoader.loadNative( new AdLoadListener()
        {
            @Override
            public void onSuccess(Ad ad)
            {
                // Once loading succeeds the ad renders itself and hands its view back through this
                // listener.
                ad.show(new NativeAdListener()
                {

                    @Override
                    public void onClose()
                    {
                        // Closing the ad empties the container.
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onSuccess(View adView)
                    {
                        // 添加广告View到容器
                        adContainer.removeAllViews();
                        // removeAllViews runs first, so a repeated success callback replaces the
                        // old ad view instead of adding a second one.
                        adContainer.addView(adView);
                    }

                    @Override
                    public void onClick()
                    {

                    }

                    @Override
                    public void onError()
                    {

                    }
                });
            }

            @Override
            public void onError()
            {

            }
        }, this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
    }

    @Override
    public int layout()
    {
        return AppResources.DimenIds.activityVideoCleanCompleted;
    }
}
