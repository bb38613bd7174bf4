/*
 * Drives the photo cleaning screen: CleanViewModel publishes photo and screenshot lists plus size
 * and count strings, and each observer in initAppViewModel copies one of them into an adapter or a
 * bound text field. The refresh methods dereference adapters that initOthers creates, so updates
 * must not arrive before initOthers has run. Two buttons open SelectPhoto or SelectScreen, but
 * only when the matching adapter holds items, otherwise a toast is shown. A native ad is placed in
 * the ad container unless ads are switched off.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.image.BR;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

import app.settings.AdSwitch;

import adapters.ImageInfoAdapter;

/***
 * 相册清理界面
 */
public class CleanImageMain extends BaseActivity implements StatusBarColor, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * Filled only from the view model's emissions; their item counts gate the buttons in onClick.
     */
    public ImageInfoAdapter photoAdapter,screenshotAdapter;
    private CleanViewModel viewModel;
    public ViewGroup adContainer;
    public ObservableField<String> largePhotoText=new ObservableField<>();//过大图片的大小
    public ObservableField<String> title=new ObservableField<>(); //显示的标题
    public ObservableField<String> screenshotText=new ObservableField<>();//屏幕截图大小文本
    public ObservableField<String> statusText=new ObservableField<>();//状态文本
    /**
     * Clearing before adding makes each emission replace the list rather than append to it, so
     * repeated updates do not duplicate entries.
     */
    private void refreshScreenshotList(List data) {
        screenshotAdapter.clean();
        screenshotAdapter.addItem(data);
    }
    private void setStatus(String status){
        statusText.set(status);
    }
    private void refreshPhotoList(List fileInfos) {
        photoAdapter.clean();
        photoAdapter.addItem(fileInfos);
    }
    private void setTitle(String title) {
        this.title.set(title);
    }
    private void setScreenshotText(String screenshotText) {
        // Wraps the size string from the view model, so "12.5" becomes "截图（12.5）".
        this.screenshotText.set("截图（"+screenshotText+"）");
    }
    private void setLargePhotoText(String largePhotoText) {
        // Same wrapping as the screenshot text, so "30" becomes "过大照片（30）".
        this.largePhotoText.set("过大照片（"+largePhotoText+"）");
    }
    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity,this);
    }
    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel=provider.get(CleanViewModel.class);
        // Each LiveData feeds exactly one setter; photo count text drives the title and total size
        // drives the status line.
        viewModel.getPhotos().observe(this,this::refreshPhotoList);
        viewModel.getScreenshots().observe(this,this::refreshScreenshotList);
        viewModel.getPhotoSizeMb().observe(this,this::setLargePhotoText);
        viewModel.getPhotoCountText().observe(this,this::setTitle);
        viewModel.getScreenshotSizeMb().observe(this,this::setScreenshotText);
        viewModel.getTotalSizeMb().observe(this,this::setStatus);
    }
    @Override
    protected void initOthers() {
        super.initOthers();
        photoAdapter=new ImageInfoAdapter(this);
        screenshotAdapter=new ImageInfoAdapter(this);
        adContainer = findViewById(R.id.ad_container);
        // Always queued here because the ad switch is checked inside loadNativeAd; post defers the
        // load so the container's size is read after initOthers returns.
        adContainer.post(this::loadAd);
    }

    private void loadAd() {
        loadNativeAd();
    }
    private void loadNativeAd() {
        // When ads are off the method returns before touching the Application's ad loader, so the
        // container stays empty.
        if(AdSwitch.isAdDisabled()) return;
        Application application= (Application) getApplication();
        // The container's width and height in pixels are converted to dip for the request; a 720
        // px container on a 2x screen asks for 360 dip.
        application.adLoader.loadNative(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {
                    @Override
                    public void onClose() {
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onSuccess(View view) {
                        // Old views are removed first so the container shows a single ad.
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
    public int statusBarColor() {
        // Opaque white in ARGB, with the alpha byte at ff.
        return 0xffffffff;
    }
    @Override
    public int layout() {
        return R.layout.activity_clean_image_main;
    }

    @Override
    public void onClick(int viewId) {
        // Id 0 closes the screen, 1 opens photo selection and 2 opens screenshot selection.
        if (viewId==0){
            finish();
        }else if (viewId==1){
            // An empty photo adapter shows a toast and returns, so SelectPhoto is never opened
            // with nothing to clean.
            if (photoAdapter.getItemCount()==0){
                Toast.makeText(this,"您的手机没有需要清理的照片",Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(this,SelectPhoto.class));
        }else if (viewId==2){
            // The same empty check guards SelectScreen using the screenshot adapter's count.
            if (screenshotAdapter.getItemCount()==0){
                Toast.makeText(this,"您的手机没有需要清理的截图",Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(this,SelectScreen.class));
        }
    }
}
