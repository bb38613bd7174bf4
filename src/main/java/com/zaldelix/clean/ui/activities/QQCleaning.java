/*
 * Runs junk deletion through JunkDeleteViewModel and shows the bytes still to be removed, counting
 * down from the total passed in the "total" extra. A CleanCountDownTimer whose length is derived
 * from that total updates remainingSeconds once per second. Leaving the screen is driven only by
 * the deletion callback: its onFinish opens CleanComplete with 2 and closes this activity. The
 * timer's own onFinish does nothing. onDestroy cancels the timer so it stops ticking once the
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
import com.zaldelix.clean.viewmodel.JunkDeleteViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.dp.R;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

public class QQCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    public ObservableLong remainingSeconds = new ObservableLong();
    private CleanCountDownTimer countDownTimer;

    public ObservableInt progressWidth = new ObservableInt();
    //清理动画
    public ObservableField<String> animationFile = new ObservableField<>("nature_clean.svga");

    private JunkDeleteViewModel cleanViewModel;

    public ObservableField<String> sizeText = new ObservableField<>("0");
    public ObservableField<String> unitText = new ObservableField<>("B");
    /**
     * Despite its name this holds bytes: it starts as the "total" extra and is reduced by each
     * progress report.
     */
    long totalMillis;

    /**
     * The total is stored under "total", the same key initOthers reads back with a default of 0.
     */
    public static void start2(Activity activity, long total){
        if(ObjectUtil.isEmpty(activity)){
            return;
        }
        Intent intent = new Intent(activity, QQCleaning.class);
        intent.putExtra("total", total);
        activity.startActivity(intent);
    }

    class CleanCountDownTimer extends CountDownTimer {

        public CleanCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds, e.g. 4500 ms left shows 4.
            remainingSeconds.set(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {

        }

    }
    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(LogLevel.VERBOSE, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        cleanViewModel = viewModelProvider.get(JunkDeleteViewModel.class);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // Half of the window width left after subtracting the dp_438 dimension; e.g. a width of
        // 1080 px and a dimension of 876 px give 102.
        progressWidth.set((ScreenManager.getWindowWidth() - getResources().getDimensionPixelSize(R.dimen.dp_438))>>1);
        Intent intent = getIntent();
        if(!ObjectUtil.isEmpty(intent)){
            totalMillis = intent.getLongExtra("total", 0);
            String[] ss = SpeedTest.formatBytesParts(totalMillis);
            sizeText.set(ss[0]);
            unitText.set(ss[1]);
            // 按字节数折算倒计时时长（毫秒）
            long spaceToTime = totalMillis / 1000;
            // 倒计时限制在3秒到9秒之间
            if (spaceToTime > 9000) spaceToTime = 9000; // 最大9秒
            if (spaceToTime < 3000) spaceToTime = 3000; // 最小3秒
            countDownTimer = new CleanCountDownTimer(spaceToTime, 1000);
            countDownTimer.start();
        }
        // Deletion starts whether or not an intent was present; without one totalMillis stays 0
        // and no timer runs.
        cleanViewModel.deleteJunk(new CleanViewModel.CleanCallback() {
            @Override
            public void onFinish() {
                CleanComplete.start(QQCleaning.this, 2);
                finish();
            }

            @Override
            public void onProgress(long size) {
                // Each reported chunk is subtracted from the remaining bytes; e.g. 5,000,000 minus
                // a 1,200,000-byte report shows 3,800,000 bytes formatted.
                totalMillis-=size;
                String[] ss = SpeedTest.formatBytesParts(totalMillis);
                sizeText.set(ss[0]);
                unitText.set(ss[1]);
            }
        });
    }

    @Override
    public int layout() {
        return AppResources.DimenIds.progressWidth;
    }

    @Override
    public void onClick(int i) {
        // Any clickable control simply closes the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from updating remainingSeconds after the activity is destroyed,
        // and nulling guards against a second cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
