/*
 * Deletes photos, runs a countdown, then opens ImageCleanCompleted. bindModel asks CleanViewModel
 * to delete photos, and the deleted count it publishes starts a single Countdown whose length
 * depends on that count. When the countdown ends the screen moves on, unless a rewarded ad was
 * loaded. Click id 1 instead loads a rewarded ad behind a loading dialog, and that ad's close or
 * error moves on. goToCompleted is guarded by navigated, so these paths open the next screen at
 * most once, and a native ad fills adContainer when ads are on.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableLong;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.ad.NativeAdListener;
import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;

public class ImageCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private CleanViewModel viewModel;

    public ObservableLong seconds = new ObservableLong();

    ViewGroup adContainer;

    private AnimatorDialog loadingDialog;

    private Countdown timer; // 倒计时

    /**
     * Countdown.onFinish navigates only while this is false.
     */
    private boolean rewarded = false; // 标记是否已展示激励视频
    private boolean navigated = false; // 标记是否已经跳转了

    private void loadNativeAd() {
        Application application = (Application) getApplication();
        application.adLoader.loadNative(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {
                    @Override
                    public void onSuccess(View view) {
                        // Clearing before adding keeps only the newest ad view.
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

            @Override
            public void onError() {

            }
        }, this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
    }

    /**
     * 跳转至清理完成页
     */
    private void goToCompleted() {
        // Several callback paths can reach this method, and the flag lets only the first one open
        // the completed screen.
        if (navigated) {
            return; // 避免多次跳转
        }
        navigated = true; // 标记已跳转

        Intent intent = new Intent(this, ImageCleanCompleted.class);
        startActivity(intent); // 跳转至清理完成页
        // Finishing removes this screen, so going back from the completed screen does not return
        // to the countdown.
        finish(); // 关闭自己
    }

    /**
     * 显示加载中对话框
     */
    private void showLoadingDialog() {
        // The dialog is created once and reused on later clicks.
        if (loadingDialog == null) {
            loadingDialog = new AnimatorDialog(this);
        }
        loadingDialog.show();
    }

    private void loadAd() {
        if (AdSwitch.isAdDisabled()) {
            return;
        }
        adContainer.post(this::loadNativeAd);
    }

    private void startCountdown(Integer deletedPhotoCount) {
        // If the count is delivered again after the timer exists, no second countdown starts.
        if (timer == null) {
            // 倒计时秒数: 每张照片3秒, 最多12秒; 关闭广告时固定3秒
            long seconds = Math.min(deletedPhotoCount * 3, 12);
            if (AdSwitch.isAdDisabled()) {
                seconds = 3;
            }
            this.seconds.set(seconds);
            // The total run is converted to milliseconds, with one tick per second; for example, 6
            // seconds becomes 6000 ms.
            timer = new Countdown(seconds * 1000, 1000);
            timer.start(); // 启动倒计时
        }
    }

    /**
     * 隐藏加载中对话框
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(LogLevel.VERBOSE, this);
        // Deletion starts during binding, so initAppViewModel must already have assigned viewModel
        // by this point. The deleted count that the view model publishes then triggers
        // startCountdown.
        viewModel.deletePhotos(this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);

        viewModel = provider.get(CleanViewModel.class);
        viewModel.getDeletedPhotoCount().observe(this, this::startCountdown); // 监听照片删除完成事件, 启动倒计时
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        adContainer = findViewById(AppResources.IdIds.adContainer);

        // loadAd itself returns early when ads are switched off.
        loadAd();
    }

    @Override
    public void onClick(int viewId) {
        if (viewId == 0) {
            // 返回
            finish();
        } else if (viewId == 1) {
            // The dialog stays up until the rewarded ad either loads or fails to load.
            showLoadingDialog(); // 显示加载中对话框
            Application application = (Application) getApplication();
            application.adLoader.loadIncentive(new AdLoadListener() {
                @Override
                public void onError() {
                    // On a load failure nothing else happens: rewarded stays false, so the
                    // countdown can still move on.
                    dismissLoadingDialog(); // 隐藏加载中对话框
                }

                @Override
                public void onSuccess(Ad ad) {
                    dismissLoadingDialog(); // 隐藏加载中对话框

                    // This is set before the ad is shown, so the countdown's onFinish no longer
                    // navigates even if showing fails. The onError callback below covers that case
                    // by navigating itself.
                    rewarded = true;

                    ad.show(new IncentiveAdListener() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onClick() {

                        }

                        @Override
                        public void onSkipped() {

                        }

                        @Override
                        public void onIncentive() {

                        }

                        @Override
                        public void onClose() {
                            // 用户关闭, 转入下一页
                            goToCompleted();
                        }

                        @Override
                        public void onError() {
                            // 广告展示出错, 转入下一页
                            goToCompleted();
                        }
                    });
                }
            }, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            // Cancelling stops further onTick and onFinish calls, so a destroyed screen does not
            // navigate. Clearing the field matches the null check in startCountdown.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.imageCleaningLayout;
    }

    class Countdown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 5999 ms left shows 5.
            seconds.set(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // Once a rewarded ad has loaded, the timer ends without navigating, and the ad's close
            // or error callback moves on instead.
            if (!rewarded) {
                // 用户没有观看广告, 转入下一页
                goToCompleted();
            }
        }
    }
}
