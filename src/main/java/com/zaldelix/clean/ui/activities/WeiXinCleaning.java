/*
 * Runs the cleaning screen. It starts a cleaning pass on the shared JunkCleanViewModel, shows the
 * remaining junk size shrinking as progress arrives, and runs a short countdown for display. start
 * passes the scanned byte total as the "total" extra. initOthers reads that extra, formats it into
 * value and unit fields bound to the layout, and derives the timer length from it. Each progress
 * callback subtracts cleaned bytes from the running figure. On completion the screen opens
 * CleanComplete and finishes. onDestroy cancels the timer so it stops setting fields once the
 * screen is gone.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.AppResources;
import com.zaldelix.clean.LogLevel;
import com.zaldelix.clean.utils.SpeedTest;
import com.zaldelix.clean.viewmodel.CleanViewModel;
import com.zaldelix.clean.viewmodel.JunkCleanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.dp.R;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

public class WeiXinCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private JunkCleanViewModel viewModel;

    public ObservableLong remainingSeconds = new ObservableLong();
    public ObservableInt centerOffset = new ObservableInt();
    public ObservableField<String> animationFile = new ObservableField<>("nature_clean.svga");
    public ObservableField<String> sizeValue = new ObservableField<>("0");
    public ObservableField<String> sizeUnit = new ObservableField<>("B");

    /**
     * Holds the byte count from the "total" extra, reduced by every progress value, and is
     * formatted with formatBytesParts.
     */
    long totalMillis;
    private CountdownTicker timer;

    class CountdownTicker extends CountDownTimer {
        public CountdownTicker(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // l is the remaining milliseconds. Integer division floors it, so 4999 ms shows 4.
            remainingSeconds.set(l / 1000);
        }

        @Override
        public void onFinish() {
        }

    }

    public static void start(Activity activity, long total) {
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }
        Intent intent = new Intent(activity, WeiXinCleaning.class);
        intent.putExtra("total", total);
        activity.startActivity(intent);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(LogLevel.VERBOSE, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        viewModel = appViewModelProvider.get(JunkCleanViewModel.class);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // Gives half the width left over beside a dp_438 dimension. For example, a 1080 px window
        // and an 876 px dimension give (1080 - 876) >> 1 = 102.
        centerOffset.set(((ScreenManager.getWindowWidth() - getResources().getDimensionPixelSize(R.dimen.dp_438)) >> 1));
        Intent intent = getIntent();
        if (!ObjectUtil.isEmpty(intent)) {
            totalMillis = intent.getLongExtra("total", 0L);
            String[] w2 = SpeedTest.formatBytesParts(totalMillis);
            sizeValue.set(w2[0]);
            sizeUnit.set(w2[1]);
            // The value is divided by 1000, clamped to 3000..9000 and used as millisInFuture, so
            // the countdown lasts 3 to 9 seconds. For example, 50,000,000 gives 50,000, which
            // clamps to 9000 ms, while 0 rises to 3000 ms.
            long totalSeconds = totalMillis/1000;
            if (totalSeconds > 90_00) {
                totalSeconds = 90_00;
            }
            if (totalSeconds < 30_00) {
                totalSeconds = 30_00;
            }
            // A 1000 ms interval makes onTick fire about once per second.
            timer = new CountdownTicker(totalSeconds, 1000);
            timer.start();
        }
        // Cleaning starts even when the intent was missing. In that case totalMillis stays 0 and
        // no timer exists.
        viewModel.clean(new CleanViewModel.CleanCallback() {
            @Override
            public void onFinish() {
                // Opens the completion screen, then finishes so that going back skips this one.
                CleanComplete.start(WeiXinCleaning.this, 1);
                finish();
            }

            @Override
            public void onProgress(long value) {
                // Each callback value is subtracted, so it is treated as an increment rather than
                // a cumulative amount.
                totalMillis -= value;
                String[] w = SpeedTest.formatBytesParts(totalMillis);
                sizeValue.set(w[0]);
                sizeUnit.set(w[1]);
            }
        });
    }

    @Override
    public int layout() {
        return AppResources.layout.activity_wei_xin_cleaning;
    }

    @Override
    public void onClick(int id) {
        // Every click id closes the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null when the intent was missing, hence the check. Cancelling stops onTick
        // from writing remainingSeconds after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
