package com.tortazo.databinding.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.App;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * Activity built from the data binding layout of layout(). onCreate inflates it, then calls
 * initAppViewModel(), initActivityViewModel(), initOthers() and bindModel() in that order: screens
 * use their view models and the views they look up in initOthers in bindModel.
 */
public abstract class BaseActivity extends FragmentActivity implements IUi {
    /**
     * Null until onCreate. bindModel(int, Object), getRoot and getDataBinding must not be used
     * before it.
     */
    private DataBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before the content view, so the first layout already uses them.
        applyScreen(this);
        dataBinding = new DataBinding(layout(), this);
        setContentView(dataBinding.getRoot());
        initAppViewModel(new ViewModelProvider(App.getInstance(this)));
        initActivityViewModel(new ViewModelProvider(this));
        initOthers();
        bindModel();
    }

    /**
     * 绑定布局中的变量
     */
    protected void bindModel() {
    }

    /**
     * @param appViewModelProvider 应用范围的ViewModel
     */
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
    }

    /**
     * @param activityViewModelProvider 当前Activity范围的ViewModel
     */
    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
    }

    /**
     * 其他初始化，在 bindModel 之前调用
     */
    protected void initOthers() {
    }

    @Override
    public IUi bindModel(int id, @Nullable Object model) {
        dataBinding.bindModel(id, model);
        return this;
    }

    @Override
    public View getRoot() {
        return dataBinding.getRoot();
    }

    public DataBinding getDataBinding() {
        return dataBinding;
    }

    /**
     * Applies the markers of com.tortazo.screen.inter that the activity implements to its window.
     * FullScreen lays the content out under a transparent status bar.
     */
    private static void applyScreen(Activity activity) {
        Window window = activity.getWindow();
        if (activity instanceof NotScreenShot) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Starts from the current bits, so flags set elsewhere are kept. This method only adds
        // bits and never clears them.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (activity instanceof FullScreen) {
            // The status bar color only applies without the translucent flag and with system bar
            // backgrounds drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // This runs after FullScreen, so when both are implemented this color replaces the
        // transparent one.
        if (activity instanceof StatusBarColor) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(((StatusBarColor) activity).statusBarColor());
        }
        // The light status bar flag exists from API 23. Below it, the marker has no effect.
        if (activity instanceof StatusBarTextColorBlack && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // All the marker bits are written in one call.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
