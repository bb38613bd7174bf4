/*
 * Shows the videos that a VideoCleanViewModel reports, with a title and a size label, and lets the
 * user leave or move on to the SelectVideo screen. Three LiveData observers push list, size and
 * title updates into the adapter and into observable fields, and the layout reads those fields
 * through the BR.activity binding. When ads are enabled, a native ad is requested once the
 * container has been laid out and is placed inside it.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.Application;
import com.tortazo.image.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.VideoCleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

import adapters.VideoAdapter;
import app.settings.AdSwitch;

public class CleanVideoMain extends BaseActivity implements StatusBarColor, StatusBarTextColorBlack, BindData.OnClickListener {

    private VideoCleanViewModel viewModel;
    public VideoAdapter videoAdapter;
    public VideoAdapter secondAdapter;
    ViewGroup adContainer;
    /**
     * These fields are read by the layout through the BR.activity binding, so calling set on them
     * refreshes the bound views.
     */
    public ObservableField<String> sizeText = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();

    @Override
    public int layout() {
        return R.layout.activity_clean_video_main;
    }

    private void updateTitle(String title) {
        titleText.set(title);
    }

    /**
     * The number is wrapped in fixed label text, so a value of 120 gives a label ending in
     * "（120MB）".
     */
    private void updateSize(Long sizeMb) {
        sizeText.set("过大视频（" + sizeMb + "MB）");
    }

    /**
     * Clearing first makes each emission replace the list rather than append to it; videoAdapter
     * must already exist from initOthers.
     */
    private void showVideos(List videos) {
        videoAdapter.clean();
        videoAdapter.addItem(videos);
    }

    private void initAd() {
        if (AdSwitch.isAdDisabled()) {
            return;
        }
        // Posting defers the request until after layout, so getWidth and getHeight return measured
        // sizes rather than 0.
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
                        // Clearing first keeps at most one ad view in the container.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onClose() {
                        // Closing the ad empties the container and leaves no placeholder.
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
    public int statusBarColor() {
        return Color.WHITE;
    }
    @Override
    protected void bindModel() {
        super.bindModel();
        // Registers this activity as the layout's activity variable, which gives the layout access
        // to the public fields and adapters.
        bindModel(BR.activity, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        viewModel =viewModelProvider.get(VideoCleanViewModel.class);
        // Each observer is tied to this activity's lifecycle, so updates stop when it is
        // destroyed.
        viewModel.getVideoList().observe(this, videos -> showVideos(videos));
        viewModel.getTotalSizeMb().observe(this, sizeMb -> updateSize(sizeMb));
        viewModel.getCountText().observe(this,title -> updateTitle(title));
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        videoAdapter = new VideoAdapter(this);
        // secondAdapter is created alongside the main one but is not filled anywhere in this
        // class.
        secondAdapter = new VideoAdapter(this);
        adContainer = findViewById(R.id.adContainer);
        initAd();
    }

    @Override
    public void onClick(int i) {
        // Click code 0 closes the screen, code 1 opens the selection screen, and any other code
        // does nothing.
        if (i == 0) {
            finish();
        }else if(i==1){
            // The adapter's item count decides whether there is anything to select; when it is
            // empty, only a toast is shown.
            if(videoAdapter.getItemCount() ==0){
                Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, SelectVideo.class);
            startActivity(intent);

        }
    }
}
