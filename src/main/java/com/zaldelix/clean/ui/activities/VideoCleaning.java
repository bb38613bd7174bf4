/*
 * Runs the countdown screen shown while selected videos are deleted, then opens the completed
 * screen. bindModel starts the deletion, and the deleted count it produces starts a countdown of
 * three seconds per video capped at twelve, or three seconds when ads are off; at the end the
 * screen moves on unless a rewarded ad has loaded. Click id 1 loads that rewarded ad behind a
 * loading dialog and moves on when the ad closes or fails, while id 0 just closes. The navigated
 * flag keeps these paths from opening the completed screen twice, and a native ad fills the ad
 * container when ads are on.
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
import com.zaldelix.clean.viewmodel.VideoCleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;

public class VideoCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener
{
    @Override
    public void onClick(int id) {
        // Id 0 leaves without opening the completed screen.
        if(id == 0){

            finish();

        }else if(id == 1)
        {
            // Both load callbacks below dismiss this dialog, so either outcome of the load closes
            // it.
            showLoadingDialog();

            Application application = (Application) getApplication();

            application.adLoader.loadIncentive(new AdLoadListener()
            {
                @Override
                public void onError()
                {
                    // A failed load navigates nowhere; rewarded stays false, so a countdown still
                    // running moves on by itself when it ends.
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(Ad ad)
                {
                    dismissLoadingDialog();
                    // Set before showing, so a countdown that ends while the ad plays no longer
                    // navigates and the ad's close or error callback takes over.
                    rewarded = true;
                    ad.show(new IncentiveAdListener()
                    {
                        @Override
                        public void onIncentive()
                        {

                        }

                        @Override
                        public void onSkipped()
                        {

                        }

                        @Override
                        public void onSuccess()
                        {

                        }

                        @Override
                        public void onError()
                        {
                            // Error and close both navigate; the navigated flag in goToCompleted
                            // absorbs the case where both fire.
                            goToCompleted();
                        }

                        @Override
                        public void onClose()
                        {
                            goToCompleted();
                        }

                        @Override
                        public void onClick()
                        {

                        }
                    });
                }

            }, this);
        }
    }

    /**
     * Inner class, so it can read the activity's rewarded flag and write the bound countdown field
     * on each tick.
     */
    class CountDown extends CountDownTimer
    {
        /**
         * @param millisInFuture The number of millis in the future from the call
         *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                       is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CountDown(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval );



        }

        @Override
        public void onFinish()
        {
            // When rewarded is true, leaving the screen is left to the rewarded ad's listener.
            if(!rewarded)
            {
                goToCompleted();
            }

        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Integer division rounds down, e.g. 5400 ms remaining shows 5.
            countdown.set(millisUntilFinished / 1000);
        }
    }

    private VideoCleanViewModel viewModel;
    ViewGroup adContainer;
    public ObservableLong countdown = new ObservableLong();
    private CountDown timer;

    private boolean rewarded=false;//激励广告已加载，倒计时结束时不再自动跳转

    private boolean navigated=false;//避免重复跳转

    /**
     * Created on first use and reused for later clicks.
     */
    private AnimatorDialog loadingDialog;

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Cancelling stops onFinish from firing after destruction and calling goToCompleted on a
        // destroyed screen.
        if(timer != null)
        {
            timer.cancel();
            timer = null;
        }

    }


    @Override
    protected void bindModel()
    {
        super.bindModel();
        bindModel(LogLevel.VERBOSE,this);

        // Needs viewModel already set by initAppViewModel; the deleted count produced by this call
        // is what starts the countdown.
        viewModel.deleteSelected(this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider)
    {
        super.initAppViewModel(provider);
        viewModel=provider.get(VideoCleanViewModel.class);
        // Each emitted count builds and starts a new timer.
        viewModel.getDeletedCount().observe(this,this::startCountdown);
    }

    /**
     * Example: 2 deleted videos give min(6, 12) = 6 s, and 5 give min(15, 12) = 12 s; with ads off
     * it is 3 s whatever the count, while a count of 0 with ads on gives a 0 ms timer that
     * finishes at once.
     */
    private void startCountdown(Integer count)
    {
        // 根据删除的视频数量计算倒计时时间
        // 每个视频 3 秒，最多 12 秒
        int countdownTime = Math.min(count * 3, 12);
        // 如果广告开关关闭，使用默认倒计时 3 秒
        if (AdSwitch.isAdDisabled())
        {
            countdownTime = 3;
        }

        // Seeds the displayed seconds before the first tick arrives.
        countdown.set(countdownTime);

        // Seconds become milliseconds, with one tick per second.
        timer = new CountDown(countdownTime * 1000, 1000);
        timer.start();
    }


    @Override
    protected void initOthers()
    {
        super.initOthers();
        adContainer=findViewById(AppResources.IdIds.adContainer);
        scheduleNativeAd();
    }

    /**
     * 检查广告开关并在合适时机加载原生广告
     */
    private void scheduleNativeAd()
    {
        // When ads are off this returns early; otherwise posting defers loading until the
        // container has been laid out and its size is known.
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
        Application application = (Application) getApplication();

        // The requested ad size is the container's measured size converted from px to dp.
        application.adLoader.loadNative(new AdLoadListener()
        {
            @Override
            public void onSuccess(Ad ad)
            {
                ad.show(new NativeAdListener()
                {

                    @Override
                    public void onClose()
                    {
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onSuccess(View adView)
                    {
                        // 添加广告View到容器
                        adContainer.removeAllViews();
                        // removeAllViews runs first, so a repeated success callback replaces the
                        // old ad view rather than adding another.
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

    /**
     * 跳转到完成页面
     */
    private void goToCompleted()
    {
        // Only the first call navigates; later calls from the timer or the ad callbacks return
        // here.
        if (navigated)
            return;

        navigated = true;
        startActivity(new Intent(this, VideoCleanCompleted.class));
        // 完成当前Activity，避免返回时重复显示
        finish();
    }

    @Override
    public int layout()
    {
        return AppResources.DimenIds.activityVideoCleaning;
    }

    /**
     * 显示加载弹窗
     */
    private void showLoadingDialog()
    {
        if (loadingDialog == null)
        {
            loadingDialog = new AnimatorDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载弹窗
     */
    private void dismissLoadingDialog()
    {
        // The null check covers a dismissal before any dialog has been created.
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
    }
}
