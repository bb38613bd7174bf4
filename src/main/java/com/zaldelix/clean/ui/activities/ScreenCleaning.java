/*
 * Runs a timed cleaning screen. It asks the shared CleanViewModel to delete screenshots, then
 * starts a one-shot countdown sized from the deleted count that reports whole seconds left through
 * remainingSeconds. It also fills adContainer with a native ad unless ads are switched off, and
 * offers a rewarded ad on click id 1. The screen moves to ScreenCleanCompleted either when the
 * countdown ends with no rewarded ad in progress or when that ad closes or fails. The navigated
 * flag makes sure only the first of these paths starts it.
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
import com.zaldelix.clean.Application;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.widgets.AnimatorDialog;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.settings.AdSwitch;

public class ScreenCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * Holds the native ad view; it is filled or emptied only from the native ad callbacks.
     */
    ViewGroup adContainer;

    private CleanViewModel viewModel;
    private AnimatorDialog loadingDialog;
    private Countdown countdown;
    /**
     * Bound to the layout through BR.self; set once to the starting seconds and then on every
     * tick.
     */
    public ObservableLong remainingSeconds = new ObservableLong();
    /**
     * Set as soon as a rewarded ad loads, so the countdown's finish no longer navigates and the
     * ad's close or error does instead.
     */
    private boolean rewarded = false;
    /**
     * Guards openCompleted so a countdown finish and an ad callback cannot both start the next
     * screen.
     */
    private boolean navigated = false;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.self, this);
        // Uses viewModel, which is only assigned in initAppViewModel, so that method must already
        // have run.
        viewModel.deleteScreenshots(this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        viewModel = appViewModelProvider.get(CleanViewModel.class);
        // The observer is tied to this activity's lifecycle; startCountdown ignores every value
        // after the first.
        viewModel.getDeletedScreenshotCount().observe(this, this::startCountdown);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adContainer = findViewById(R.id.adContainer);
        scheduleNativeAd();
    }

    private void scheduleNativeAd() {
        if (AdSwitch.isAdFree()) {
            return;
        }
        // wait for layout so the container has its final size
        adContainer.post(this::loadNativeAd);
    }

    /**
     * Asks for a native ad sized to the container by converting its measured pixel width and
     * height to dip. This is why the call waits for layout; before it, both sizes would be zero.
     */
    private void loadNativeAd() {
        Application application = (Application) getApplication();
        application.adLoader.loadNative(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                ad.show(new NativeAdListener() {

                    @Override
                    public void onSuccess(View view) {
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }

                    @Override
                    public void onClose() {
                        // Removes the ad view when the ad is closed, leaving the container empty.
                        adContainer.removeAllViews();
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
        }, this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));
    }

    @Override
    public int layout() {
        return R.layout.activity_screen_cleaning;
    }

    @Override
    public void onClick(int id) {
        // Id 0 leaves the screen; id 1 shows the loading dialog while a rewarded ad loads, and
        // dismisses it whether the load works or fails.
        if (id == 0) {
            finish();
        } else if (id == 1) {
            showLoadingDialog();
            Application application = (Application) getApplication();
            application.adLoader.loadIncentive(new AdLoadListener() {
                @Override
                public void onSuccess(Ad ad) {
                    dismissLoadingDialog();
                    rewarded = true;
                    ad.show(new IncentiveAdListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onClose() {
                            openCompleted();
                        }

                        @Override
                        public void onClick() {
                        }

                        @Override
                        public void onIncentive() {
                        }

                        @Override
                        public void onError() {
                            openCompleted();
                        }

                        @Override
                        public void onSkipped() {
                        }
                    });
                }

                @Override
                public void onError() {
                    // A failed load leaves rewarded false, so the countdown still navigates when
                    // it finishes.
                    dismissLoadingDialog();
                }
            }, this);
        }
    }

    private void showLoadingDialog() {
        // Creates the dialog lazily and reuses it on later taps.
        if (loadingDialog == null) {
            loadingDialog = new AnimatorDialog(this);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void openCompleted() {
        if (navigated) {
            return;
        }
        navigated = true;
        startActivity(new Intent(this, ScreenCleanCompleted.class));
        finish();
    }

    /**
     * Gives 3 seconds per deleted screenshot, capped at 12. For example, 2 deleted gives 6 seconds
     * and 5 deleted gives 15, capped to 12. Zero deleted gives a zero-length timer. Ad-free mode
     * always uses 3 seconds.
     */
    private void startCountdown(Integer deletedCount) {
        if (countdown == null) {
            int initialSeconds = Math.min(deletedCount * 3, 12);
            if (AdSwitch.isAdFree()) {
                initialSeconds = 3;
            }
            remainingSeconds.set(initialSeconds);
            // CountDownTimer takes milliseconds, so 6 seconds becomes 6000 ms ticking every 1000
            // ms.
            countdown = new Countdown(initialSeconds * 1000, 1000);
            countdown.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdown != null) {
            // Cancelling here stops onFinish from starting the next screen after this activity is
            // gone.
            countdown.cancel();
            countdown = null;
        }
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
        public void onFinish() {
            // While a rewarded ad is active, navigation is left to that ad's close or error
            // callback.
            if (!rewarded) {
                openCompleted();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 5999 ms left shows as 5.
            remainingSeconds.set(millisUntilFinished / 1000);
        }
    }
}
